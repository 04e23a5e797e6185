/*
 * Builds the end-of-chapter screen inside a ConstraintLayout, using the book image area as the
 * anchor for most other elements. When an image URL is present, it shows the book cover under a
 * translucent book-colour tint. A Lottie checkmark plays over the image, and the completed-chapter
 * content fades in only after that animation reaches its end. The chapter's rating state decides
 * whether the rating prompt or the progress content is visible. The same rating state also sets
 * the finish button's colour. Pressing the button runs the activity's finishChapter in a
 * coroutine.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Visibility
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedButton
import com.brisazo.lucid.util.MediaManager
import kotlinx.coroutines.launch
import app.ui.theme.AppFonts.gotham

@Composable
fun ConstraintLayoutScope.EndOfChapterContent2(
    bookImageUrl: String?,
    onChapterCloseClick: () -> Unit,
    state: EndOfChapterViewModel.EndOfChapterUiState,
    bookColorDark: Color?,
    bookColor: Color,
    activity: EndOfChapterActivity,
    chaptersReadToday: Int,
    currentStreak: Int,
) {
    // One reference per constrained element. Each reference must be attached through constrainAs
    // before other elements can link to it.
    val (
        closeButtonRef,
        bookImageRef,
        titleRef,
        subtitleRef,
        completedRef,
        finishButtonRef,
        ratedContentRef,
        checkmarkRef,
        ratingPromptRef,
    ) = createRefs()

    // The cover and its tint appear only when a URL exists, but later elements still link to
    // bookImageRef either way.
    if (bookImageUrl != null) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(bookImageRef) {
                    top.linkTo(parent.top)
                }
        ) {
            // The 1024 variant is tried first, and the default-size URL is the fallback.
            val firebaseImageUrl1024 = MediaManager.getFirebaseUrlOrEmptyString(bookImageUrl, MediaManager.ImageSize.Size1024)
            val firebaseImageUrl = MediaManager.getFirebaseUrlOrEmptyString(bookImageUrl)
            // Starts with the 1024 image and switches to the default one if it fails to load
            var imageUrl by rememberSaveable { mutableStateOf(firebaseImageUrl1024) }

            // If loading fails, onError switches imageUrl to the default-size URL, and AsyncImage
            // loads it again. rememberSaveable keeps that choice across configuration changes, so
            // the failed 1024 URL is not retried. If the fallback also fails, the state value does
            // not change and the gray error painter stays.
            AsyncImage(
                model = imageUrl,
                contentDescription = "Book Image",
                modifier = Modifier.fillMaxSize(),
                placeholder = ColorPainter(colorResource(R.color.gray_s)),
                error = ColorPainter(colorResource(R.color.gray_t1)),
                onError = { imageUrl = firebaseImageUrl },
                contentScale = ContentScale.Crop,
            )

            // Tinted overlay in the book color on top of the image
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (isSystemInDarkTheme() && bookColorDark != null) {
                            // In dark theme, the dark book colour is used at 75% alpha, so the
                            // cover still shows through the tint.
                            bookColorDark.copy(alpha = 0.75f)
                        } else {
                            bookColor.copy(alpha = 0.75f)
                        }
                    )
            )
        }
    }

    ClickAnimationOverlay(
        Modifier
            .statusBarsPadding()
            .constrainAs(closeButtonRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        "Close",
        onChapterCloseClick,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = ""
        )
    }

    // A null title becomes an empty string, so the Text keeps its slot in the layout.
    Text(
        text = state.title ?: "",
        modifier = Modifier
            .padding(horizontal = 60.dp)
            .constrainAs(titleRef) {
                top.linkTo(bookImageRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        color = colorResource(R.color.white_m),
        fontSize = 20.sp,
        fontWeight = FontWeight.W900,
        fontFamily = gotham,
        textAlign = TextAlign.Center,
        lineHeight = 30.sp,
    )

    Text(
        text = state.subtitle ?: "",
        modifier = Modifier
            .padding(horizontal = 40.dp)
            .padding(top = 16.dp)
            .constrainAs(subtitleRef) {
                top.linkTo(titleRef.bottom)
                // The subtitle is centred between the image's edges rather than the parent's
                // edges.
                start.linkTo(bookImageRef.start)
                end.linkTo(bookImageRef.end)
            },
        color = colorResource(R.color.white_m),
        fontSize = 14.sp,
        fontWeight = FontWeight.W600,
        fontFamily = gotham,
        textAlign = TextAlign.Center,
        lineHeight = 21.sp,
    )

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.checkmark_animation))
    // The progress runs from 0 to 1 and, with the default settings, plays through once.
    val progress by animateLottieCompositionAsState(composition)

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .constrainAs(checkmarkRef) {
                // The checkmark is centred on the image area at a fixed 96dp.
                centerTo(bookImageRef)
            }
            .size(96.dp),
    )

    // A plain remember resets this flag whenever the composable re-enters composition, so the
    // checkmark sequence can replay.
    var checkmarkAnimationFinished by remember {
        mutableStateOf(false)
    }

    // The flag is set during composition once progress reaches exactly 1. It is never cleared
    // afterwards, so the completed content stays visible.
    if (progress == 1f) {
        checkmarkAnimationFinished = true
    }

    Box(
        modifier = Modifier.constrainAs(completedRef) {
            top.linkTo(bookImageRef.bottom)
            centerHorizontallyTo(parent)
        }
    ) {
        AnimatedVisibility(
            visible = checkmarkAnimationFinished,
            enter = fadeIn(),
        ) {
            // The fade-in starts only after the checkmark finishes, so the two animations play one
            // after the other.
            activity.ChapterCompletedContent(state)
        }
    }

    // The prompt shows only while the chapter is NotRated. Its slide offsets equal its own height,
    // so it enters from fully below and exits fully downward.
    AnimatedVisibility(
        visible = state.chapterRating == EndOfChapterViewModel.ChapterRating.NotRated,
        modifier = Modifier
            .padding(horizontal = 54.dp)
            .constrainAs(ratingPromptRef) {
                // The prompt is placed vertically between the completed content and the finish
                // button.
                top.linkTo(completedRef.bottom)
                bottom.linkTo(finishButtonRef.top)
            },
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        activity.RateChapterContent(state)
    }

    // This condition is the inverse of the prompt's, so exactly one of the two is visible for any
    // rating value.
    AnimatedVisibility(
        visible = state.chapterRating != EndOfChapterViewModel.ChapterRating.NotRated,
        modifier = Modifier.constrainAs(ratedContentRef) {
            top.linkTo(bookImageRef.bottom)
            bottom.linkTo(finishButtonRef.top)
            // Marking the element Gone while NotRated means ConstraintLayout treats it as
            // collapsed.
            visibility = if (state.chapterRating == EndOfChapterViewModel.ChapterRating.NotRated) {
                Visibility.Gone
            } else {
                Visibility.Visible
            }
        },
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        activity.ChapterProgressContent(state, chaptersReadToday, currentStreak)
    }

    // The colour is green for ThumbsUp. Otherwise it follows the same dark-theme rule as the image
    // tint. Changes animate instead of snapping.
    val buttonColor by animateColorAsState(
        if (state.chapterRating is EndOfChapterViewModel.ChapterRating.ThumbsUp) {
            colorResource(R.color.green_t1)
        } else if (isSystemInDarkTheme() && bookColorDark != null) {
            bookColorDark
        } else {
            bookColor
        }
    )

    // This scope is tied to the composition, so a finishChapter still running when the screen
    // leaves composition is cancelled.
    val coroutineScope = rememberCoroutineScope()

    RoundedButton(
        Modifier
            .fillMaxWidth()
            .constrainAs(finishButtonRef) {
                // The button is anchored to the parent's bottom, and the inset and padding
                // modifiers after constrainAs keep it clear of the navigation bar.
                bottom.linkTo(parent.bottom)
            }
            .navigationBarsPadding()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        buttonColor,
        {
            coroutineScope.launch {
                activity.finishChapter(state)
            }
        },
        "Finish",
    ) {
        FinishButtonLabel(state)
    }
}
