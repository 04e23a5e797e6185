/*
 * Shows the user's badge collection: a three-column grid of badge cells when at least one badge is
 * completed, otherwise an empty-state prompt with a lock button that navigates back. The selected
 * badge lives in local state in BadgeViewScreen; while it is set, the screen content is blurred
 * and BadgeDetailDialog is drawn as a full-screen overlay that clears the state when closed. Each
 * cell is a BadgeView, which plays a Lottie animation for ".json" image paths, shows an AsyncImage
 * otherwise, and shows a lock icon for badges not yet completed. Back navigation goes through the
 * activity's back-pressed dispatcher.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.TopBar
import com.brisazo.lucid.ui.components.rememberResizedFirstImage
import com.brisazo.lucid.util.MediaManager
import app.ui.theme.AppFonts.gotham

@Composable
fun BadgeViewScreen(badges: List<BadgeViewViewModel.BadgeUi>) {
    // Holds the badge whose detail overlay is open; null means no overlay. Because it uses plain
    // remember, the selection survives recomposition but is dropped when the composition is
    // recreated.
    val showBadge = remember { mutableStateOf<BadgeViewViewModel.BadgeUi?>(null) }
    // The 6.dp blur applies only to this Column, so the overlay emitted after it stays sharp while
    // everything behind it is blurred.
    Column (
        modifier = Modifier
            .statusBarsPadding()
            .blur(if (showBadge.value != null) 6.dp else 0.dp)
    ) {

        // The owner can be absent, and the safe calls then make the back press do nothing.
        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        TopBar(
            onBackPress = {
                onBackPressedDispatcher?.onBackPressed()
            },
            title = "Your Badges"
        )
        // The grid needs at least one completed badge, so a list made up only of locked badges
        // falls through to the empty state below.
        if (badges.isNotEmpty() && badges.find { it.isCompleted } != null) {
            LazyVerticalGrid(
                GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .padding(top = 40.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Cells are addressed by index with no stable key, so state held inside a
                // BadgeView, such as its Lottie progress, belongs to the position rather than to
                // the badge.
                items(badges.size) { index ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(CircleShape)
                    ) {
                        // BadgeView calls this handler only for completed badges, so locked cells
                        // can never open the overlay.
                        BadgeView(badges[index]) {
                            // Tapping the badge that is already shown hides it again
                            if (showBadge.value == badges[index]) {
                                showBadge.value = null
                            } else {
                                showBadge.value = badges[index]
                            }
                        }
                    }
                }
            }
        } else {
            // Empty state, shown when there are no badges or none is completed.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Earn Badges",
                        color = colorResource(id = R.color.slate_t1),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = gotham,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "Collect a unique badge each time you" +
                            "\ncomplete a unit.",
                        color = colorResource(id = R.color.slate_t1),
                        fontSize = 14.sp,
                        fontFamily = gotham,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 24.dp)
                    )
                    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                    // The lock button performs the same back navigation as the top bar.
                    ClickAnimationOverlay(
                        onClick = {
                            onBackPressedDispatcher?.onBackPressed()
                        },
                        content = {
                            Image(
                                painter = painterResource(id = R.drawable.ic_lock),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(36.dp)
                            )
                        }
                    )
                }
            }
        }
    }

    // Emitted outside the blurred Column. The !! holds because the value was checked just above in
    // the same composition.
    if (showBadge.value != null) {
        BadgeDetailDialog(showBadge.value!!) {
            showBadge.value = null
        }
    }
}

/**
 * Draws one badge as a square that fills the available width. The Lottie composition and its
 * progress are set up before the completed check, so every badge requests a composition from its
 * resolved URL, whether or not it ends up being played.
 */
@Composable
fun BadgeView(
    badge: BadgeViewViewModel.BadgeUi,
    onClick: () -> Unit
) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Url(
            MediaManager.getFirebaseUrlOrEmptyString(badge.imageUrl)
        )
    )
    // With iterations = 1 the animation plays once and then stays on its final frame.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = 1
    )
    // Only completed badges get a click target; locked badges draw a grey circle with a lock and
    // ignore taps.
    if (badge.isCompleted) {
        ClickAnimationOverlay(
            onClick = onClick,
            content = {
                val isLottie = badge.imageUrl.endsWith(".json")
                if (isLottie) {
                    // This branch is chosen when imageUrl ends in ".json". For example,
                    // "badge.json" plays here, while "badge.png" goes to the AsyncImage branch.
                    LottieAnimation(
                        composition,
                        { progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                    )
                } else {
                    // The image state supplies the model that AsyncImage loads, and its onError is
                    // passed through so it can react when loading fails.
                    val imageState = rememberResizedFirstImage(badge.imageUrl)
                    AsyncImage(
                        model = imageState.model,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f),
                        onError = imageState::onError,
                        contentScale = ContentScale.Crop
                    )
                }
            }
        )
    } else {
        Box(
            modifier = Modifier
                .background(color = colorResource(id = R.color.gray_s), shape = CircleShape)
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = "",
                modifier = Modifier
                    .size(36.dp)
            )
        }
    }
}

/**
 * Full-screen overlay for one badge. Tapping the dimmed background, the close button or the badge
 * itself all call onClose, which the screen uses to clear its selection.
 */
@Composable
fun BadgeDetailDialog(badge: BadgeViewViewModel.BadgeUi, onClose: () -> Unit) {
    // The background is black at 50% alpha. The click is added inside composed so that remember
    // can create the interaction source there, and indication = null removes the ripple from taps
    // on the dim area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.black).copy(alpha = 0.5f))
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClose
                )
            },
        contentAlignment = Alignment.TopStart
    ) {

        // Close button pinned to the top-left corner through the Box's TopStart alignment, while
        // the Column below overrides this with Center.
        ClickAnimationOverlay(
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp),
            onClick = onClose,
            content = {
                closeButton()
            }
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.Center)
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(CircleShape)
            ) {
                // The enlarged badge reuses BadgeView with onClose as its click handler. Since
                // only completed badges can be selected, this always takes the completed branch,
                // and a tap closes the overlay.
                BadgeView(badge, onClose)
            }
            // The title label is left out entirely when the title is an empty string.
            if (badge.title.isNotEmpty()) {
                Text(
                    text = badge.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .background(colorResource(id = R.color.white), RoundedCornerShape(12.dp))
                        .padding(vertical = 8.dp),
                    color = colorResource(id = R.color.slate_s),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * White close icon at 22.dp, used only by the detail overlay.
 */
@Composable
private fun closeButton() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "CloseButton",
        modifier = Modifier.size(22.dp),
        tint = colorResource(id = R.color.white_m),
    )
}
