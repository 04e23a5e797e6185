/*
 * Renders a weekly course screen with Jetpack Compose. It shows a top bar in the book color, then
 * a lazy list with a header, an action section, the about text, the latest published episode and
 * every episode card. Each card reads its progress from the view model's allEpisodeProgress flow
 * by node id, and the locked and coming-soon flags set its colors, badge and click result. A click
 * opens the card, opens the subscription screen, or does nothing. While composing the list,
 * AllEpisodes also asks the view model to remove coming-soon episodes whose publish date has
 * passed.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.BackButton
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.ProgressBar
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseViewModel.WeeklyCourseItemUiState
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseViewModel.WeeklyCourseUiState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.util.NavigationHelper
import com.brisazo.lucid.util.ShareUtils
import com.brisazo.lucid.util.parseHexString
import java.time.LocalDate
import kotlinx.coroutines.launch
import progress.ProgressValue

@Composable
fun AllEpisodes(
    episodes: List<WeeklyCourseItemUiState>,
    color: Color,
    viewModel: WeeklyCourseViewModel
) {
    // Read once per composition from the system clock in the default time zone, so the cutoff
    // moves only when this composable recomposes.
    val today = LocalDate.now()

    // The comparison is strict, so an episode stays visible as coming soon on its own publish
    // date. Example: with publishedDate 10 March, on 10 March the card still renders, and on 11
    // March it is dropped and removal is requested. A null comingSoon never counts as coming soon.
    episodes.forEach { episode ->
        if(episode.comingSoon == true && today.isAfter(episode.publishedDate)) {
            // This call runs in the composition body, not in an effect, so it repeats on every
            // recomposition while the episode is still in the list. An expired episode with a null
            // nodeId is neither removed nor shown.
            episode.nodeId?.let { viewModel.removeNodeFromDatabase(it) }
        } else {
            // The flag is nullable here, so null is passed on as false and the card renders as a
            // normal episode.
            EpisodeItem(
                nodeId = episode.nodeId,
                date = episode.date,
                title = episode.title,
                subtitle = episode.subtitle,
                color = color,
                imageUrl = episode.imageUrl,
                progress = episode.progress,
                viewModel = viewModel,
                isLocked = episode.isLocked,
                isComingSoon = episode.comingSoon ?: false
            )
        }
    }
}

@Composable
fun EpisodeItem(
    nodeId: String?,
    date: String?,
    title: String?,
    subtitle: String?,
    color: Color,
    imageUrl: String?,
    progress: Float,
    viewModel: WeeklyCourseViewModel,
    isLocked: Boolean,
    isComingSoon: Boolean = false,
) {
    // The context is captured for the click handler, which starts activities from it.
    val context = LocalContext.current
    // Locked and upcoming episodes are shown greyed out
    val backgroundColor = if (!isLocked && !isComingSoon) color else colorResource(id = R.color.gray_t1)
    // Collecting the flow here recomposes the card whenever any episode's stored progress changes,
    // not only this one's.
    val allProgress = viewModel.allEpisodeProgress.collectAsState()
    // This is the first stored entry whose nodeId equals this card's. With no match, progress
    // falls back to 0.0, so the card shows as not started.
    val episodeProgressEntity = allProgress.value.firstOrNull { it.nodeId == nodeId }
    // Used only for the completion badge test below, with the same 0.0 fallback.
    val progressBarDouble = ProgressValue(episodeProgressEntity?.progress ?: 0.0)
    val textColor = if (!isLocked && !isComingSoon) {
        colorResource(id = R.color.white_m)
    } else {
        colorResource(id = R.color.slate_t2)
    }
    // The scope is tied to this card's composition, so a launched click handler is cancelled if
    // the card leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    ClickAnimationOverlay(
        modifier = Modifier.fillMaxWidth(),
        title,
        onClick = {
            coroutineScope.launch {
                // The order of the branches matters. Coming soon is checked first, so such cards
                // ignore clicks even when unlocked. An unlocked card can still reach the paywall
                // if shouldShowPaywall returns true for its node.
                when {
                    isComingSoon -> {
                        // Do nothing for coming soon episodes
                    }
                    !isLocked && !viewModel.shouldShowPaywall(nodeId) -> {
                        // Tracking runs before navigation and only with a non-null nodeId, while
                        // launchCard still receives the nullable id.
                        nodeId?.let { viewModel.addParamsToMixpanel(it) }
                        NavigationHelper.launchCard(context, nodeId)
                    }
                    else -> {
                        // Tracking is skipped for a null nodeId, but the subscription screen still
                        // opens with that null id.
                        nodeId?.let { viewModel.trackSubscriptionOpen(it, title) }
                        context.startActivity(
                            SubscriptionScreenActivity.getIntent(context, nodeId = nodeId)
                        )
                    }
                }
            }

        }
    ) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(backgroundColor)
                .then(
                    if (isSystemInDarkTheme()) {
                        // In dark theme two 2.dp borders with the same rounded shape are stacked:
                        // a translucent white one, then one in the episode color. The light theme
                        // adds no border.
                        Modifier
                            .border(
                                2.dp,
                                colorResource(id = R.color.white_m).copy(alpha = 0.3f),
                                RoundedCornerShape(16.dp)
                            )
                            .border(2.dp, color, RoundedCornerShape(16.dp))
                    } else {
                        Modifier
                    }
                )
                .fillMaxWidth()
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                        .defaultMinSize(minHeight = 32.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Coming-soon cards show the uppercased string resource in place of the date.
                    // A null date renders as empty text.
                    Text(
                        text = if (isComingSoon) stringResource(id = R.string.coming_soon)
                            .uppercase() else date ?: "",
                        modifier = Modifier.weight(1f),
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = gotham
                    )
                    // Coming-soon cards never get a badge. Otherwise completion wins over locking.
                    // Example: a locked episode with stored progress 1.0 shows the complete badge,
                    // not the lock.
                    if (!isComingSoon) {
                        if (progressBarDouble.value >= 1.0) {
                            Image(
                                painter = painterResource(R.drawable.ic_complete_badge),
                                contentDescription = "Complete"
                            )
                        } else if (isLocked) {
                            Image(
                                painter = painterResource(R.drawable.ic_lock_badge),
                                contentDescription = "Locked"
                            )
                        }
                    }
                }
                Row(modifier = Modifier.padding(top = 10.dp)) {
                    // Coil loads the image asynchronously, with a gray_s fill while loading and a
                    // gray_t1 fill if loading fails.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(46.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        placeholder = ColorPainter(colorResource(id = R.color.gray_s)),
                        error = ColorPainter(colorResource(id = R.color.gray_t1)),
                        contentScale = ContentScale.Crop
                    )
                    Column(modifier = Modifier.padding(start = 20.dp)) {
                        Text(
                            text = title ?: "",
                            modifier = Modifier.padding(end = 32.dp),
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = gotham
                        )
                        Text(
                            text = subtitle ?: "",
                            modifier = Modifier.padding(top = 6.dp, end = 32.dp),
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = gotham
                        )
                    }
                }
                // The progress is looked up again with the same nodeId match as above. It is
                // grayed for locked cards only, so a coming-soon card keeps a normal bar.
                ProgressBar(
                    modifier = Modifier
                        .padding(start = 18.dp, top = 18.dp, end = 18.dp, bottom = 10.dp)
                        .fillMaxWidth()
                        .height(6.dp),
                    progress = allProgress.value.firstOrNull { it.nodeId == nodeId }?.progress ?: 0.0,
                    grayed = isLocked
                )
            }
        }
    }
}



@Composable
fun WeeklyCourseScreen(
    weeklyCourseUiState: WeeklyCourseUiState,
    weeklyCourseItemsUiState: List<WeeklyCourseItemUiState>,
    viewModel: WeeklyCourseViewModel
) {
    val context = LocalContext.current

    // The save state is collected as Compose state, so toggling save or delete recomposes the
    // library button.
    val isSaved by viewModel.isSaved.collectAsState()

    // This fixed color replaces the book color for the action section and the episode cards in
    // dark theme. The top bar keeps the book color.
    val darkModeColor = Color.parseHexString("#292032")

    val backgroundColor = AppColors.backgroundColor

    Column(
        modifier = Modifier
            .background(backgroundColor)
    ) {
        // The background comes before statusBarsPadding, so the book color also fills the area
        // behind the status bar.
        Row(modifier = Modifier
                .background(weeklyCourseUiState.bookColor)
                .fillMaxWidth()
                .statusBarsPadding()
        ) {
            BackButton(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 16.dp
                ),
                viewModel = viewModel
            )
            Text(
                text = weeklyCourseUiState.title ?: "",
                fontFamily = gotham,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.white),
                fontSize = 20.sp,
                modifier = Modifier
                    .padding(start = 32.dp, end = 16.dp)
                    .align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        LazyColumn {
            item {
                // Without a book image URL, the header is skipped entirely, including its title
                // and author.
                weeklyCourseUiState.bookImageUrl?.let {
                    Header(
                        chapterTitle = weeklyCourseUiState.title,
                        bookName = weeklyCourseUiState.author,
                        imageUrl = it,
                        bookColor = weeklyCourseUiState.bookColor,
                        isAdaptation = weeklyCourseUiState.showVisualGuideText
                    )
                }
            }
            item {
                // The share link uses the first episode's nodeId, or an empty string when the list
                // is empty.
                StartChapterSection(
                    buttonText = stringResource(id = R.string.continue_text),
                    bookColor = if (isSystemInDarkTheme()) darkModeColor else weeklyCourseUiState.bookColor,
                    onShare = {
                        shareCourse(
                            context,
                            weeklyCourseUiState.title ?: "",
                            weeklyCourseUiState.author ?: "",
                            weeklyCourseItemsUiState.firstOrNull()?.nodeId ?: ""
                        )
                    },
                    onSave = { viewModel.saveBook() },
                    onContinue = { viewModel.continueOnclick(context) },
                    onAddToLibrary = { viewModel.deleteSavedBook() },
                    inLibrary = isSaved,
                )
            }
            item {
                AboutTheBookSection(weeklyCourseUiState.aboutTheBook)
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            item {
                // Latest episode that has already been published
                val episode = weeklyCourseItemsUiState.lastOrNull { it.comingSoon != true } ?: return@item
                EpisodeItem(
                    nodeId = episode.nodeId,
                    date = episode.date,
                    title = episode.title,
                    subtitle = episode.subtitle,
                    color = if (isSystemInDarkTheme()) darkModeColor else weeklyCourseUiState.bookColor,
                    imageUrl = episode.imageUrl,
                    progress = episode.progress,
                    viewModel = viewModel,
                    isLocked = episode.isLocked
                )
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            // All episode cards sit inside one lazy item, so they are composed together instead of
            // one by one as they scroll into view.
            item {
                AllEpisodes(
                    episodes = weeklyCourseItemsUiState,
                    color = if (isSystemInDarkTheme()) darkModeColor else weeklyCourseUiState.bookColor,
                    viewModel = viewModel,
                )
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}


/**
 * The share message combines title, author and a chapter link built from nodeId, and it is handed
 * to ShareUtils.share. An empty nodeId produces a link ending in "/chapter/".
 */
private fun shareCourse(context: Context, title: String, author: String, nodeId: String) {
    val fullUrl = "https://viewer.pageturn.example/chapter/${nodeId}"
    val message = "I'm reading $title by $author on Pageturn. $fullUrl"
    ShareUtils.share(context, message)
}
