/*
 * Shows a scrolling detail page for one book-backed course, with a cover header, progress or
 * description text, accolades, an author section and a purchase link. The activity reads a node id
 * from its intent, hands it to the view model, then collects the view model's state flow and
 * rebuilds the list from it. Each section composable takes nullable pieces of that state and draws
 * nothing when its data is missing, so the page renders before the state arrives. The header keeps
 * its own saved state for the image URL, falling back from a resized image to the full-size one
 * when the resized one returns 404.
 */
package com.brisazo.lucid.ui.screens.about_the_course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.network.HttpException
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedButton
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.MediaManager
import com.brisazo.lucid.util.PaywallHelper
import app.ui.theme.DarkModeChecker
import app.markdown.ui.MarkdownText
import app.content.Accolade
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutTheCourseActivity : Hilt_AboutTheCourseActivity() {

    companion object {

        /**
         * Sets the "NODE_ID" extra that onCreate requires; the key string must match the one read
         * there.
         */
        fun launch(context: Context, nodeId: String) {
            val intent = Intent(context, AboutTheCourseActivity::class.java).apply {
                putExtra("NODE_ID", nodeId)
            }
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var mixpanel: MixpanelAnalyticsManager

    @Inject
    lateinit var paywallManager: PaywallHelper

    /**
     * The view model is scoped to this activity and survives configuration changes, but onCreate
     * calls load again after each recreation because nothing checks savedInstanceState.
     */
    private val viewModel: AboutTheCourseViewModel by viewModels()

    @Inject
    lateinit var sharedPref: ImprintPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra throws before any content is set, so this screen cannot open without a
        // node id.
        val nodeId = intent.getStringExtra("NODE_ID") ?: throw NodeIdRequiredException()
        // Loading starts before the UI is composed; until the view model publishes, state is null
        // and every section below renders nothing or falls back to defaults.
        viewModel.load(nodeId)

        setContent {

            // Collection pauses while the lifecycle is below STARTED; the value is read directly,
            // so each change to the flow recomposes this whole block.
            val state = viewModel.aboutTheCourseState.collectAsStateWithLifecycle().value

            val topBarColor = if (DarkModeChecker.isDarkMode() && state?.bookColorDark != null) {
                state.bookColorDark
            } else {
                state?.bookColor ?: colorResource(R.color.imprint_green)
            }

            val screenBgColor = AppColors.backgroundColor

            Box(
                modifier = Modifier
                    .background(screenBgColor)
            ) {
                // zIndex(1f) draws the back button above the LazyColumn, which is declared later
                // in the Box and would otherwise cover it as the header scrolls beneath.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .zIndex(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BackButton(modifier = Modifier.padding(top = 16.dp, start = 16.dp, bottom = 16.dp))
                }

                // Only navigation-bar padding is applied, so the header image extends under the
                // status bar while the last items stay clear of the navigation bar.
                LazyColumn(modifier = Modifier.navigationBarsPadding()) {
                    item {
                        // The header is shown only when an image URL exists; without one, the
                        // title and author header is skipped entirely.
                        state?.bookImageUrl?.let {
                            Header(
                                state.title,
                                state.author,
                                it,
                                if (DarkModeChecker.isDarkMode() && state.bookColorDark != null) {
                                    state.bookColorDark
                                } else {
                                    state.bookColor
                                }
                            )
                        }
                    }
                    item {
                        Column(
                            modifier = Modifier.padding(
                                start = 24.dp,
                                end = 24.dp,
                                top = 24.dp,
                                bottom = 16.dp
                            )
                        ) {
                            Text(
                                text = "About The Course",
                                color = AppColors.primaryTextColor,
                                fontSize = 28.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.gotham
                            )
                        }
                    }

                    // This is an exact Double comparison, so only a progress of exactly 0.0 takes
                    // this branch. A null state or null progress counts as 0.0 and also takes this
                    // branch. Without progress, the book text shows here with no heading of its own.
                    if((state?.progress ?: 0.0) == 0.0) {

                        item {
                            AboutTheBookSection(text = state?.aboutTheBook)
                        }

                    } else {

                        item {
                            // The fraction becomes a whole-number percent by truncation, e.g.
                            // 0.456 becomes 45.6, then 45, then "45".
                            ChapterProgressSection(state?.progress?.let { p ->
                                (p * 100).toInt().toString()
                            } ?: "null")
                        }
                    }

                    item {
                        // Divider maps end to bottom padding, so this line has no space above it
                        // and 24dp below it.
                        Divider(end = 24.dp)
                    }

                    // This inverts the earlier check so the book heading and text appear below the
                    // divider only when progress is shown; in either case the book text appears
                    // exactly once.
                    if ((state?.progress ?: 0.0) != 0.0) {
                        item {
                            Column(
                                modifier = Modifier.padding(
                                    start = 24.dp,
                                    end = 24.dp
                                )
                            ) {
                                Text(
                                    text = stringResource(R.string.about_the_book),
                                    color = AppColors.primaryTextColor,
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.gotham
                                )
                            }
                        }

                        item {
                            AboutTheBookSection(text = state?.aboutTheBook)
                        }
                    }

                    item {
                        AccoladesSection(state?.accolades)
                    }

                    item {
                        AboutTheAuthorSection(state?.author, state?.aboutTheAuthor)
                    }

                    item {
                        BuyTheBookSection(state?.buyTheBookUrl)
                    }

                    item {
                        // An empty column whose top padding leaves 24dp of space at the end of the
                        // list.
                        Column(modifier = Modifier.padding(top = 24.dp)) {}
                    }
                }
            }
        }
    }

    @Composable
    fun AccoladesSection(list: List<Accolade>?) {
        // A null or empty list draws nothing, but a non-empty list still draws the heading even if
        // every accolade lacks a description.
        list?.let { accolades ->
            if (accolades.isNotEmpty()) {
                Column {
                    Text(
                        text = stringResource(R.string.more_info),
                        color = AppColors.primaryTextColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.gotham,
                        modifier = Modifier.padding(
                            start = 24.dp,
                            end = 24.dp,
                            top = 24.dp
                        )
                    )

                    accolades.forEach {
                        // Accolades with a null description are skipped without leaving a gap.
                        it.accoladeDescription?.let {
                            MarkdownText(
                                markdown = it,
                                modifier = Modifier.padding(
                                    start = 24.dp,
                                    end = 24.dp,
                                    top = 16.dp
                                ),
                                color = AppColors.secondaryTextColor,
                                fontSize = 15.sp,
                                fontFamily = R.font.gotham_book
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun AboutTheAuthorSection(author: String?, aboutTheAuthor: String?) {
        // Both values must be non-null; if either is missing, the whole section, heading included,
        // is hidden.
        author?.let {
            aboutTheAuthor?.let {
                Column {
                    Text(
                        text = "${stringResource(R.string.about)} ${author}",
                        color = AppColors.primaryTextColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.gotham,
                        modifier = Modifier.padding(
                            start = 24.dp,
                            end = 24.dp,
                            top = 24.dp
                        )
                    )
                    MarkdownText(
                        markdown = aboutTheAuthor,
                        modifier = Modifier.padding(
                            start = 24.dp,
                            end = 24.dp,
                            top = 16.dp
                        ),
                        color = AppColors.secondaryTextColor,
                        fontSize = 15.sp,
                        fontFamily = R.font.gotham_book
                    )
                }
            }
        }
    }

    @Composable
    fun AboutTheBookSection(text: String?) {
        // Null text draws nothing; there is no top padding because the heading or progress line
        // above supplies the spacing.
        text?.let {
            MarkdownText(
                markdown = it,
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 24.dp
                ),
                color = AppColors.secondaryTextColor,
                fontSize = 15.sp,
                fontFamily = R.font.gotham_book
            )
        }
    }

    @Composable
    fun BackButton(modifier: Modifier = Modifier) {
        // The !! throws if composed where no back dispatcher owner can be found.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
        // Keyed on the dispatcher, so the same lambda instance is reused across recompositions;
        // with no other callbacks registered, pressing it reaches the activity's default back
        // handling, which closes this screen.
        val onClick = remember(dispatcher) { {
            dispatcher.onBackPressed()
        } }

        ClickAnimationOverlay(
            key = "backButton",
            onClick = onClick,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Back",
                modifier = modifier
            )
        }
    }

    @Composable
    fun BuyTheBookSection(text: String?) {
        // Both colors are resolved before the null check, so they are computed even when no button
        // is drawn.
        val bgColor = if (DarkModeChecker.isDarkMode()) {
            colorResource(id = R.color.dark_mode_bg)
        } else {
            colorResource(id = R.color.white_m)
        }

        val textColor = if (DarkModeChecker.isDarkMode()) {
            colorResource(id = R.color.gray_t1)
        } else {
            colorResource(id = R.color.slate_m)
        }

        text?.let {
            // A blank URL hides the button just as a null one does.
            if (text.isNotBlank()) {
                val uriHandler = LocalUriHandler.current

                Box(modifier = Modifier
                    .padding(24.dp)
                ) {
                    RoundedButton(
                        modifier = Modifier
                            .border(2.dp, colorResource(id = R.color.gray_t1), RoundedCornerShape(32.dp))
                            .fillMaxWidth(),
                        color = bgColor,
                        onClick = { uriHandler.openUri(text )
                        },
                        text
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_cart),
                                contentDescription = "Shopping cart",
                                modifier = Modifier.padding(end = 8.dp),
                                colorFilter =  ColorFilter.tint(textColor)
                            )
                            Text(
                                text = stringResource(R.string.buy_the_book),
                                color = textColor,
                                fontSize = 17.sp,
                                fontFamily = AppFonts.gotham,
                                fontWeight = FontWeight.Normal,
                                modifier = Modifier
                                    .wrapContentWidth()
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun ChapterProgressSection(percentComplete: String) {
        Column(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 24.dp
            )
        ) {
            // The percent string fills the format argument of the resource, e.g. "45" is
            // substituted into the x_percent_complete text.
            val chapterText = stringResource(R.string.x_percent_complete, percentComplete)
            Text(
                text = chapterText,
                color = AppColors.secondaryTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.gotham
            )
        }
    }

    @Composable
    fun Divider(start: Dp = 0.dp, end: Dp = 0.dp) {
        // The start and end parameters set top and bottom padding, not horizontal insets, which
        // stay fixed at 24dp; Divider(end = 24.dp) gives 0dp above and 24dp below.
        androidx.compose.material.Divider(modifier = Modifier.padding(
            start = 24.dp,
            top = start,
            end = 24.dp,
            bottom = end
        ), color = if (DarkModeChecker.isDarkMode()) {
            colorResource(id = R.color.slate_t2)
        } else {
            colorResource(id = R.color.gray_t1)
        }, thickness = 2.dp)
    }

    @Composable
    fun Header(title: String?, author: String?, imageUrl: String, bookColor: Color) {
        // A fixed 400dp block whose background shows the book color around the image and while it
        // loads.
        Box(modifier = Modifier
            .height(400.dp)
            .background(bookColor, RectangleShape)) {
            // Both URLs are recomputed on every recomposition; the resized one requests Size1024,
            // and the other is requested without a size.
            val resizedImageUrl = MediaManager.getFirebaseUrlOrEmptyString(imageUrl, MediaManager.ImageSize.Size1024)
            val hiResImageUrl = MediaManager.getFirebaseUrlOrEmptyString(imageUrl)
            // Only the first resized URL is stored, and the saved value survives recreation, so
            // once the fallback happens, a rotation keeps showing the full-size URL instead of
            // retrying the resized one.
            var displayedImageUrl by rememberSaveable { mutableStateOf(resizedImageUrl) }

            AsyncImage(
                model = displayedImageUrl,
                contentDescription = "Book Image",
                modifier = Modifier.fillMaxSize(),
                placeholder = ColorPainter(bookColor),
                error = ColorPainter(colorResource(id = R.color.gray_t1)),
                onError = {
                    // Fall back to the original image when the resized one does not exist
                    if (it.result.throwable is HttpException && (it.result.throwable as HttpException).response.code == 404) {

                        // Only an HTTP 404 triggers the fallback; any other failure shows the gray
                        // error painter. If the full-size URL also fails with 404, this assigns an
                        // equal string, which mutableStateOf treats as no change, so requests do
                        // not loop.
                        displayedImageUrl = hiResImageUrl
                    }
                },
                contentScale = ContentScale.Crop
            )
            // Declared after the image so it draws on top; the 90% opaque book color keeps the
            // white text readable over any cover.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(bookColor.copy(alpha = 0.9f), RectangleShape)
                    .shadow(elevation = 20.dp)
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null title drops the line, and the band then starts with the author text.
                title?.let {
                    Text(
                        text = it,
                        color = colorResource(id = R.color.white),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.gotham,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top = 10.dp)
                    )
                }
                // The 20dp bottom padding is only on the author line, so with no author the band
                // ends right under the title.
                author?.let {
                    Text(
                        text = it,
                        color = colorResource(id = R.color.white),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.gotham,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top = 4.dp, bottom = 20.dp)
                    )
                }
            }
        }
    }
}
