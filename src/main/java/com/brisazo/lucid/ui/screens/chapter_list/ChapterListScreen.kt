/*
 * Renders the chapter list screen for one book with Jetpack Compose: a colored top bar with the
 * title, then one lazy column holding a cover header, action buttons, progress or description,
 * chapter cards, and closing sections for accolades, the author and a purchase link.
 * ChapterListScreen reads everything from the ChapterScreenUiState it is given and sends clicks
 * back through the saveBook and deleteBook lambdas and view-model calls. The section composables
 * only draw what they receive, and most of them draw nothing when their data is null. Many colors
 * are picked per call by checking isSystemInDarkTheme.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import coil.network.HttpException
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.BackButton
import com.brisazo.lucid.ui.components.CircularButton
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.ProgressBar
import com.brisazo.lucid.ui.components.RoundedButton
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.NavigationHelper
import com.brisazo.lucid.util.ShareUtils
import app.content.Accolade
import kotlinx.coroutines.launch
import app.markdown.ui.MarkdownText
import app.ui.theme.AppFonts
import app.ui.theme.AppColors

/**
 * The screen keeps no book data of its own: chapterUiState is a snapshot, so the screen changes
 * only when the caller recomposes it with a new state. viewModel is used for analytics and
 * subscription tracking, and it is passed down to every chapter card. deleteBook is wired to the
 * library button when the book is already saved.
 */
@Composable
fun ChapterListScreen(
    chapterUiState: ChapterListViewModel.ChapterScreenUiState,
    saveBook: () -> Unit,
    deleteBook: () -> Unit,
    viewModel: ChapterListViewModel
) {
    // Composition locals can only be read during composition, so the context is captured here for
    // use inside the click lambdas that share, launch cards or open the paywall.
    val context = LocalContext.current
    // Coroutines started from the continue button run in this scope and are cancelled when the
    // screen leaves the composition.
    val scope = rememberCoroutineScope()
    // rememberLazyListState stores the scroll position with a saver, so it survives recomposition
    // and state restoration.
    val listState = rememberLazyListState()

    // In dark theme bookColorDark is used when it is non-null, otherwise bookColor. Light theme
    // always uses bookColor. This resolved color drives the top bar and the continue button.
    val bookColor = when {
        isSystemInDarkTheme() -> {
            chapterUiState.bookColorDark ?: chapterUiState.bookColor
        }
        else -> {
            chapterUiState.bookColor
        }
    }

    val backgroundColor = AppColors.backgroundColor

    // The top bar sits outside the LazyColumn, so it stays fixed while the list scrolls under it.
    Column(modifier = Modifier
        .background(backgroundColor)) {
        // background comes before statusBarsPadding in the chain, so the book color also fills the
        // area behind the status bar.
        Row(
            modifier = Modifier
                .background(bookColor)
                .fillMaxWidth()
                .statusBarsPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BackButton(modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp))
            // A null title shows as empty text, and long titles are cut to one line with an
            // ellipsis.
            Text(text = chapterUiState.title?:"", modifier = Modifier.padding(
                start = 32.dp, end = 16.dp
            ).fillMaxWidth(), color = colorResource(R.color.white), fontSize = 20.sp, fontFamily = AppFonts.gotham, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        // navigationBarsPadding keeps the last items clear of the system navigation bar.
        LazyColumn(modifier = Modifier.navigationBarsPadding(), state = listState) {
            item {
                // The header gets the raw bookColor rather than the dark-theme color resolved
                // above. A missing image URL becomes an empty string.
                Header(
                    chapterUiState.title,
                    chapterUiState.author,
                    chapterUiState.bookImageUrl ?: "",
                    chapterUiState.bookColor,
                    chapterUiState.showVisualGuideText
                )
            }
            item {
                // When continueButtonState is null the button is still drawn, but with empty text.
                StartChapterSection(
                    buttonText = chapterUiState.continueButtonState?.text ?: "",
                    bookColor = bookColor,
                    onShare = {
                        viewModel.sendChapterListEventToMixPanel("ChapterList_Share")
                        // Shares the book through its first chapter
                        shareChapter(
                            context,
                            chapterUiState.title ?: "",
                            chapterUiState.author ?: "",
                            chapterUiState.chapters.getOrNull(0)?.nodeId ?: ""
                        )
                    },
                    onSave = saveBook,
                    onContinue = {
                        scope.launch {
                            // Without a button state or a node id, the coroutine returns and the
                            // tap does nothing.
                            val button = chapterUiState.continueButtonState ?: return@launch
                            val nodeIdToLaunch = button.nodeIdToLaunch ?: return@launch
                            // A locked target is tracked and then opens the subscription screen
                            // for that node. An unlocked one launches the card and then calls
                            // saveBook, so starting to read also saves the book.
                            if (button.isLocked) {
                                viewModel.trackSubscriptionOpenFromContinueButton(chapterUiState, nodeIdToLaunch)
                                context.startActivity(SubscriptionScreenActivity.getIntent(context, nodeId = nodeIdToLaunch))
                            } else {
                                NavigationHelper.launchCard(context, nodeIdToLaunch)
                                saveBook()
                            }
                        }
                    },
                    onAddToLibrary = deleteBook,
                    inLibrary = chapterUiState.isSaved,
                    viewModel = viewModel
                )
            }
            // A book not yet started shows its description before the chapters, otherwise its progress
            if (chapterUiState.progress.value == 0.0) {
                // Only an exact 0.0 counts as not started. For example, a progress of 0.004 takes
                // the other branch and shows 0 percent, because 0.4 truncates to 0.
                item {
                    AboutTheBookSection(chapterUiState.aboutTheBook)
                }
                item {
                    ChapterListImagesSection(
                        chapterUiState.chapterListImage1,
                        chapterUiState.chapterListImage2,
                        chapterUiState.chapterListImage3,
                        chapterUiState.chapterListImage4
                    )
                }
            } else {
                // The percentage is truncated, not rounded. For example, 0.375 becomes 37.5 and
                // then 37.
                item {
                    ChapterProgressSection((chapterUiState.progress.value * 100).toInt().toString(), chapterUiState.chaptersRemaining.toString())
                }
            }
            item {
                Divider()
            }
            // Each chapter becomes its own lazy item, in list order. No keys are given, so items
            // are matched by position.
            for (chapter in chapterUiState.chapters) {
                item {
                    ChapterListItem(viewModel, chapterUiState, chapter, saveBook)
                }
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            // This is the negation of the earlier condition, so the description and images appear
            // either above or below the chapters, never both.
            if (chapterUiState.progress.value != 0.0) {
                item {
                    Divider(bottomPadding = 24.dp)
                }
                item {
                    AboutTheBookSection(chapterUiState.aboutTheBook)
                }
                item {
                    ChapterListImagesSection(
                        chapterUiState.chapterListImage1,
                        chapterUiState.chapterListImage2,
                        chapterUiState.chapterListImage3,
                        chapterUiState.chapterListImage4
                    )
                }
            }
            // These three items are always added; each section composable decides for itself
            // whether to draw anything.
            item {
                AccoladesSection(chapterUiState.accolades)
            }
            item {
                AboutTheAuthorSection(chapterUiState.author, chapterUiState.aboutTheAuthor)
            }
            item {
                BuyTheBookSection(chapterUiState.buyTheBookUrl)
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * The link is a fixed base followed by the slug. With no chapters the slug is empty, so only the
 * base is shared. A missing name or author leaves a blank in the message text.
 */
private fun shareChapter(context: Context, bookName: String, bookAuthor: String, slug: String) {
    val baseUrl = "https://viewer.reader.example/chapter/"
    val fullUrl = "$baseUrl$slug"
    ShareUtils.share(context, "I'm reading $bookName by $bookAuthor on Bookshelf. $fullUrl")
}

/**
 * Draws a 400dp box in which the cover image fills the whole area, with a translucent band of
 * centered white labels over its bottom edge.
 */
@Composable
fun Header(chapterTitle: String?, bookName: String?, imageUrl: String, bookColor: Color, isAdaptation: Boolean) {
    Box(
        modifier = Modifier
            .height(400.dp)
            .background(bookColor)
    ) {
        // Both URLs come from the same source value: the 1024-size variant is tried first, and the
        // unsized one is kept for the 404 fallback below.
        val firebaseImageUrl = MediaManager.getFirebaseUrlOrEmptyString(imageUrl, MediaManager.ImageSize.Size1024)
        val fallbackImageUrl = MediaManager.getFirebaseUrlOrEmptyString(imageUrl)

        // rememberSaveable keeps the switched URL across recomposition and state restoration, so
        // the sized URL is not requested again after it has returned a 404.
        var currentImageUrl by rememberSaveable { mutableStateOf(firebaseImageUrl) }
        AsyncImage(
            model = currentImageUrl,
            contentDescription = "Book Image",
            modifier = Modifier.fillMaxSize(),
            placeholder = ColorPainter(bookColor),
            error = ColorPainter(colorResource(R.color.gray_t1)),
            onError = { error ->
                // The sized image may not exist yet; fall back to the original one
                val throwable = error.result.throwable
                if (throwable is HttpException && throwable.response.code == 404) {
                    // Only a 404 HTTP error switches the URL; any other failure leaves the gray
                    // error painter in place. Setting the state reloads the image with the
                    // fallback URL. If that also returns a 404, the same value is set again, so
                    // nothing changes.
                    currentImageUrl = fallbackImageUrl
                }
            },
            contentScale = ContentScale.Crop
        )
        // The band uses bookColor at 90% opacity and is aligned to the bottom of the box, on top
        // of the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(bookColor.copy(alpha = 0.9f))
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ChapterListScreen fills this flag from showVisualGuideText.
            if (isAdaptation) {
                Text(
                    text = stringResource(R.string.a_visual_guide_to),
                    modifier = Modifier.padding(top = 20.dp),
                    color = colorResource(R.color.white),
                    fontSize = 12.sp,
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            // Each label is left out when its value is null. ChapterListScreen passes the book
            // title here and the author as bookName.
            if (chapterTitle != null) {
                Text(
                    text = chapterTitle,
                    modifier = Modifier.padding(top = 10.dp),
                    color = colorResource(R.color.white),
                    fontSize = 22.sp,
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            // This label keeps the 20dp bottom padding of the band, so when bookName is null the
            // band ends without that margin.
            if (bookName != null) {
                Text(
                    text = bookName,
                    modifier = Modifier.padding(top = 4.dp, bottom = 20.dp),
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Wraps the Material divider with a 2dp line inset 24dp on both sides, in a theme-dependent color.
 * Top and bottom padding default to zero.
 */
@Composable
fun Divider(
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
) {
    val color = if(isSystemInDarkTheme())
        colorResource(R.color.slate_t2)
    else
        colorResource(R.color.gray_t1)

    MaterialDivider(
        modifier = Modifier.padding(
            start = 24.dp,
            top = topPadding,
            end = 24.dp,
            bottom = bottomPadding
        ),
        color = color,
        thickness = 2.dp,
    )
}


/**
 * Draws nothing when the URL is null or blank. The local composable helpers check the theme each
 * time they are called.
 */
@Composable
fun BuyTheBookSection(bookBuyUrl: String?) {
    // Colours
    @Composable
    fun getButtonBgColor() =
        if (isSystemInDarkTheme())
            colorResource(R.color.dark_mode_bg)
        else
            colorResource(R.color.white_m)

    @Composable
    fun getButtonContentColor() =
        if (isSystemInDarkTheme())
            colorResource(R.color.gray_t1)
        else
            colorResource(R.color.slate_m)

    if(bookBuyUrl != null && bookBuyUrl.isNotBlank()) {
        // The URI handler is taken during composition, because the click lambda cannot read
        // composition locals.
        val uriHandler = LocalUriHandler.current

        Box(
            modifier = Modifier
                .padding(24.dp),
        ) {

            // A click hands the URL to the platform URI handler, which opens it outside the app.
            RoundedButton(
                Modifier
                    .border(2.dp, colorResource(R.color.gray_t1), RoundedCornerShape(32.dp))
                    .fillMaxWidth(),
                getButtonBgColor(),
                { uriHandler.openUri(bookBuyUrl) },
                bookBuyUrl,
                content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The cart icon is tinted with the same color as the label, so both
                            // switch together with the theme.
                            Image(
                                painter = painterResource(id = R.drawable.ic_cart),
                                contentDescription = "Shopping cart",
                                modifier = Modifier.padding(end = 8.dp),
                                colorFilter = ColorFilter.tint(getButtonContentColor())
                            )
                            Text(
                                text = stringResource(id = R.string.buy_the_book),
                                modifier = Modifier.wrapContentHeight(),
                                color = getButtonContentColor(),
                                fontSize = 17.sp,
                                fontFamily = AppFonts.gotham,
                                fontWeight = FontWeight.Normal,
                            )
                        }
                    },
            )
        }
    }
}

/**
 * Both arguments are already-formatted strings that are put into the format resources as they are.
 * ChapterListScreen passes a truncated percentage and the remaining-chapter count.
 */
@Composable
fun ChapterProgressSection(percentComplete: String, chaptersRemaining: String) {
    Column(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
    ) {
        Text(text = stringResource(R.string.x_percent_complete, percentComplete), color = AppColors.secondaryTextColor, fontSize = 18.sp, fontFamily = AppFonts.gotham, fontWeight = FontWeight.Light)
        Text(text = stringResource(R.string.x_chapters_remaining, chaptersRemaining), modifier = Modifier.padding(top = 16.dp), color = AppColors.secondaryTextColor, fontSize = 18.sp, fontFamily = AppFonts.gotham, fontWeight = FontWeight.Light)
    }
}

/**
 * Both values are required: if either is null the section draws nothing. The heading is the
 * "about" string, a space, then the author name, and the body is rendered as markdown.
 */
@Composable
fun AboutTheAuthorSection(author: String?, aboutTheAuthor: String?) {

    if(author == null || aboutTheAuthor == null)
        return

    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.about) + " " + author,
            modifier = Modifier.padding(
                start = 24.dp, top = 24.dp, end = 24.dp
            ),
            color = AppColors.primaryTextColor,
            fontSize = 20.sp,
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Bold,
        )
        MarkdownText(
            markdown = aboutTheAuthor,
            modifier = Modifier.padding(
                start = 24.dp, top = 16.dp, end = 24.dp
            ),
            color = AppColors.secondaryTextColor,
            fontSize = 15.sp,
            fontFamily = R.font.gotham_book
        )
    }
}

/**
 * All parameters except the text and color have defaults, so the row can be drawn with no-op
 * actions. It shows the share button, a library toggle, and a continue button that takes up the
 * remaining width.
 */
@Composable
fun StartChapterSection(
    buttonText: String,
    bookColor: Color,
    onShare: () -> Unit = {},
    onSave: () -> Unit = {},
    onContinue: () ->Unit = {},
    onAddToLibrary: () -> Unit = {},
    inLibrary: Boolean = false,
    viewModel: ChapterListViewModel? = null
) {

    // The background and content colors swap between themes, so the icon always contrasts with its
    // circle.
    @Composable
    fun getCircularBgColor() =
        if(isSystemInDarkTheme())
            colorResource(R.color.white_m)
        else
            colorResource(R.color.slate_s)

    @Composable
    fun getCircularContentColor() =
        if(isSystemInDarkTheme())
            colorResource(R.color.slate_s)
        else
            colorResource(R.color.white_m)

    @Composable
    fun getCircularRimColor() =
        if (isSystemInDarkTheme())
            colorResource(R.color.slate_t2)
        else
            colorResource(R.color.gray_t1)

    Row(
        modifier = Modifier
            .padding(24.dp)
            .fillMaxWidth(),
    ) {

        CircularButton(
            Modifier.padding(end = 20.dp),
            painterResource(id = R.drawable.ic_share),
            "Share book",
            onShare,
            getCircularBgColor(),
            getCircularContentColor(),
            getCircularRimColor()
        )

        // inLibrary picks both the icon and the action. The saved icon calls onAddToLibrary, which
        // ChapterListScreen binds to deleteBook, so tapping it removes the book. The empty icon
        // saves the book.
        if(inLibrary)
            CircularButton(
                Modifier.padding(end = 24.dp),
                painterResource(id = R.drawable.ic_library_saved),
                "Save book",
                onAddToLibrary,
                getCircularBgColor(),
                getCircularContentColor(),
                getCircularRimColor()
            )
        else
            CircularButton(
                Modifier.padding(end = 24.dp),
                painterResource(id = R.drawable.ic_library),
                "Save book",
                {
                    // The analytics event is sent before saving. With the default null view model,
                    // onSave saves instead.
                    viewModel?.sendChapterListEventToMixPanel("ChapterList_AddToLibrary")
                    viewModel?.saveBook() ?: onSave()
                },
                getCircularBgColor(),
                getCircularContentColor(),
                getCircularRimColor()
            )

        // fillMaxWidth inside a Row takes only the width left after the two circular buttons. The
        // button is filled with bookColor and has light text.
        RoundedButton(
            Modifier.fillMaxWidth(),
            bookColor,
            onContinue,
            onContinue,
            content = {
                Text(
                    text = buttonText,
                    color = colorResource(R.color.white_m),
                    fontSize = 17.sp,
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
        )
    }
}

/**
 * A null description draws nothing. An empty string still draws an empty markdown block with its
 * bottom padding.
 */
@Composable
fun AboutTheBookSection(aboutTheBook: String?) {
    if(aboutTheBook == null)
        return

    MarkdownText(
        markdown = aboutTheBook,
        modifier = Modifier.padding(
            start = 24.dp, end = 24.dp, bottom = 24.dp,
        ),
        color = AppColors.secondaryTextColor,
        fontSize = 15.sp,
        fontFamily = R.font.gotham_book
    )
}

/**
 * A null or empty list draws nothing. If every accolade has a null description, the "more info"
 * heading is still shown on its own. For example, two accolades without descriptions give just the
 * heading.
 */
@Composable
fun AccoladesSection(accolades: List<Accolade>?) {
    if(accolades == null || accolades.isEmpty())
        return

    Column {
        Text(
            text = stringResource(R.string.more_info),
            modifier = Modifier.padding(
                start = 24.dp, top = 24.dp, end = 24.dp
            ),
            color = AppColors.primaryTextColor,
            fontSize = 20.sp,
            fontFamily = AppFonts.gotham,
            fontWeight = FontWeight.Bold,
        )
        // Accolades are drawn in list order, and any with a null description are skipped.
        for (accolade in accolades) {
            if (accolade.accoladeDescription != null) {
                MarkdownText(
                    markdown = accolade.accoladeDescription,
                    modifier = Modifier.padding(
                        start = 24.dp, top = 16.dp, end = 24.dp
                    ),
                    color = AppColors.secondaryTextColor,
                    fontSize = 15.sp,
                    fontFamily = R.font.gotham_book
                )
            }
        }
    }
}

/**
 * Draws one chapter card. Its color, text color and badge depend on whether the chapter is locked
 * and on the user's premium status from the view model.
 */
@Composable
fun ChapterListItem(
    viewModel: ChapterListViewModel,
    chapterUiState: ChapterListViewModel.ChapterScreenUiState,
    chapterListItemUiState: ChapterListViewModel.ChapterItemUiState,
    saveBook: () -> Unit) {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // collectAsState makes the card recompose when premium status changes. The State object, not
    // its value, is passed to the click handler, so the click reads the value current at tap time.
    val isPremium = viewModel.isPremium.collectAsState()

    // This is a var so that the locked, non-premium case below can replace the book color with
    // gray.
    var bookColor = when {
        isSystemInDarkTheme() -> {
            chapterUiState.bookColorDark ?: chapterUiState.bookColor
        }
        else -> {
            chapterUiState.bookColor
        }
    }
    // Premium users see locked chapters in the full book color. Only non-premium users get the
    // gray card and slate text.
    if (chapterListItemUiState.isLocked && !isPremium.value) {
        bookColor = colorResource(R.color.gray_t1)
    }

    val textColor = if (chapterListItemUiState.isLocked && !isPremium.value)
        colorResource(R.color.slate_t2)
    else
        colorResource(R.color.white_m)

    // Like isPremium, the view model's UI state is collected as State and passed on unread, so the
    // handler sees its value at click time.
    val uiState = viewModel.uiState.collectAsState()

    ClickAnimationOverlay(
        modifier = Modifier.fillMaxWidth(),
        chapterListItemUiState,
        onClick = {
            scope.launch {
                // The handler runs in the composition scope, so it may suspend, and it is
                // cancelled if the card leaves the composition.
                chapterListItemClick(
                    chapterItem = chapterListItemUiState,
                    isPremium = isPremium,
                    viewModel = viewModel,
                    chapterUiState = chapterUiState,
                    context = context,
                    uiState = uiState,
                    saveBook = saveBook,
                )
            }
        },
    ) {
        // In dark theme two 2dp borders with the same shape are stacked, first translucent white
        // and then bookColor. Light theme adds no border.
        val borderModifier = if (isSystemInDarkTheme()) {
            Modifier
                .border(2.dp, colorResource(R.color.white_m).copy(alpha = 0.3f), RoundedCornerShape(16.dp))
                .border(2.dp, bookColor, RoundedCornerShape(16.dp))
        } else {
            Modifier
        }
        // clip comes before background, so the fill follows the 16dp rounded corners.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(bookColor)
                .then(borderModifier)
                .fillMaxWidth()
        ) {
            Column {
                Text(
                    text = chapterListItemUiState.chapterTitle ?: "",
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 10.dp,
                        end = 32.dp,
                    ),
                    color = textColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = chapterListItemUiState.chapterSubtitle ?: "",
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 6.dp,
                        end = 48.dp,
                    ),
                    color = textColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Normal,
                )
                // The bar is grayed whenever the chapter is locked, even for premium users whose
                // card keeps the book color.
                ProgressBar(
                    modifier = Modifier
                        .padding(start = 18.dp, top = 18.dp, end = 18.dp, bottom = 10.dp)
                        .fillMaxWidth()
                        .height(6.dp),
                    progress = chapterListItemUiState.progress.value,
                    grayed = chapterListItemUiState.isLocked,
                )
            }
            // The complete badge needs an exact progress of 1.0 and no locked-and-non-premium
            // state. For example: premium, locked, progress 0.5 shows the lock badge; premium,
            // locked, 1.0 shows the check; non-premium, locked, 1.0 shows the lock; unlocked, 0.9
            // shows no badge.
            if ((chapterListItemUiState.isLocked && !isPremium.value) || chapterListItemUiState.progress.value != 1.0) {
                if (chapterListItemUiState.isLocked) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_lock_badge),
                        contentDescription = "Lock",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 16.dp)
                    )
                }
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_complete_badge),
                    contentDescription = "Complete check mark",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                )
            }
        }
    }
}

/**
 * Shows a 70dp rounded thumbnail, and tapping it opens a dialog with a square preview. showPreview
 * uses remember rather than rememberSaveable, so an open preview closes after state restoration.
 */
@Composable
fun ChapterListImage(modifier: Modifier = Modifier, imageUrl: String?) {
    val showPreview = remember { mutableStateOf(false) }

    if (imageUrl != null) {
        Box(modifier = modifier
            .padding(bottom = 24.dp)
            .size(70.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(2.dp, colorResource(R.color.gray_t1), RoundedCornerShape(16.dp))
            .clickable { showPreview.value = true }) {
            AsyncImage(
                model = imageUrl,
                contentDescription = "Book image",
                error = ColorPainter(colorResource(R.color.gray_t1)),
                contentScale = ContentScale.Crop
            )
        }
    }
    // The dialog is outside the null check, but it can only open from a thumbnail tap, and a
    // thumbnail exists only when imageUrl is non-null.
    if (showPreview.value) {
        // Tapping outside the dialog or pressing back clears the flag, which removes the dialog.
        Dialog(onDismissRequest = { showPreview.value = false }) {
            Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "Book image",
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(24.dp))
                        .background(colorResource(R.color.white)),
                    error = ColorPainter(colorResource(R.color.gray_t1)),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Shows up to four thumbnails in a row, skipping any URL that is null or blank. SpaceEvenly
 * spreads out only the ones that are shown; for example, two valid URLs give two evenly spaced
 * images.
 */
@Composable
fun ChapterListImagesSection(
    excerpt1: String?,
    excerpt2: String?,
    excerpt3: String?,
    excerpt4: String?
) {
    Row(
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        if (excerpt1 != null && excerpt1.isNotBlank()) ChapterListImage(imageUrl = excerpt1)
        if (excerpt2 != null && excerpt2.isNotBlank()) ChapterListImage(imageUrl = excerpt2)
        if (excerpt3 != null && excerpt3.isNotBlank()) ChapterListImage(imageUrl = excerpt3)
        if (excerpt4 != null && excerpt4.isNotBlank()) ChapterListImage(imageUrl = excerpt4)
    }
}
