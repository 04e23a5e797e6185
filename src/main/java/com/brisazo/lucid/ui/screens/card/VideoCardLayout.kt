/*
 * Composes the video card body inside a ConstraintLayout: a divider, an ExoPlayerView, a second
 * divider and a click overlay. The video file path is built from the cache directory and videoUri.
 * The player is faded and shifted by lottieAlpha and lottieXOffset, the same animatables the
 * Lottie layout uses for its animation. Divider constraints depend on showWebView, and the overlay
 * handlers share the card states and animatables. Each pass resets the scope, remembers
 * constraints keyed on their inputs and reports helper changes through onHelpersChanged.
 */
package com.brisazo.lucid.ui.screens.card

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brisazo.lucid.ui.components.ExoPlayerView
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * videoUri is used as a path relative to the cache directory of context, and showWebView keys both
 * divider constraints.
 */
class VideoCardLayout(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val activity: CardActivity,
    private val showWebView: Boolean,
    private val dividerOffset: Animatable<Float, AnimationVector1D>,
    private val context: Context,
    private val videoUri: String,
    private val lottieAlpha: Animatable<Float, AnimationVector1D>,
    private val lottieXOffset: Animatable<Float, AnimationVector1D>,
    private val previousCard: MutableState<CardState?>,
    private val currentCard: MutableState<CardState?>,
    private val coroutineScope: CoroutineScope,
    private val textAlpha: Animatable<Float, AnimationVector1D>,
    private val cardAnimationDuration: Int,
    private val cardEasing: Easing,
    private val textXOffset: Animatable<Float, AnimationVector1D>,
    private val cardOffsetDistance: Float,
    private val previousHtmlDelegate: State<String>,
    private val previousTextAlpha: Animatable<Float, AnimationVector1D>,
    private val previousTextXOffset: Animatable<Float, AnimationVector1D>,
    private val nextCard: MutableState<CardState?>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed flags show no change and the composer is skipping.
        if (((changed and 11) xor 2) != 0 || !composer.skipping) {
            val contentHash = scope.helpersHashCode
            // The hash is read first, then the scope is reset so the four refs are recreated in
            // the order the keyed constraints expect.
            scope.reset()
            val scope2 = scope
            composer.startReplaceableGroup(1688933603)
            val refs = scope2.createRefs()
            val video = refs.component1()
            val previousDivider = refs.component2()
            val afterVideoDivider = refs.component3()
            val clickOverlay = refs.component4()
            composer.startReplaceableGroup(-1053892185)
            // The first divider's constraint lambda is rebuilt only when showWebView changes or on
            // the first pass.
            val showWebViewChanged = composer.changed(showWebView)
            var rememberedValue = composer.rememberedValue()
            if (showWebViewChanged || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = VideoShowWebViewBarrier(showWebView)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val constraintsAs = rememberedValue as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            activity.LoadingDivider(
                with(scope2) { Modifier.constrainAs(previousDivider, constraintsAs) },
                dividerOffset,
                composer,
                576,
                0
            )
            // The cache directory and videoUri are joined with a slash; for example, clip.mp4
            // becomes the cache directory followed by /clip.mp4. The path is recomputed each pass
            // and passed to the player as it stands.
            val str = "${context.cacheDir}/$videoUri"
            // Because the player reads lottieAlpha and lottieXOffset, handlers that animate those
            // values also fade the video and shift it horizontally in dp.
            val modifier2 = Modifier.alpha(lottieAlpha.value).offset(lottieXOffset.value.dp)
            composer.startReplaceableGroup(-1053867384)
            // VideoBarrier takes both divider references, so it is keyed on both and rebuilt when
            // either changes.
            val invalid = composer.changed(previousDivider) or composer.changed(afterVideoDivider)
            var rememberedValue2 = composer.rememberedValue()
            if (invalid || rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = VideoBarrier(previousDivider, afterVideoDivider)
                composer.updateRememberedValue(rememberedValue2)
            }
            @Suppress("UNCHECKED_CAST")
            val constraintsAs2 = rememberedValue2 as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            // ExoPlayerView receives the constrained modifier and the full file path.
            ExoPlayerView(with(scope2) { modifier2.constrainAs(video, constraintsAs2) }, str, composer, 0, 0)
            composer.startReplaceableGroup(-1053840627)
            // This slot is separate from the first showWebView block, so the second divider's
            // lambda is stored and refreshed independently.
            val showWebViewChanged2 = composer.changed(showWebView)
            var rememberedValue3 = composer.rememberedValue()
            if (showWebViewChanged2 || rememberedValue3 == Composer.Companion.Empty) {
                rememberedValue3 = VideoShowWebViewDivider(showWebView)
                composer.updateRememberedValue(rememberedValue3)
            }
            @Suppress("UNCHECKED_CAST")
            val constraintsAs3 = rememberedValue3 as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            activity.LoadingDivider(
                with(scope2) { Modifier.constrainAs(afterVideoDivider, constraintsAs3) },
                dividerOffset,
                composer,
                576,
                0
            )
            // The overlay uses the shared VideoCardOverlayBarrier constraint, so it needs no
            // remember block.
            val constrainAs2 = with(scope2) { Modifier.constrainAs(clickOverlay, VideoCardOverlayBarrier) }
            // The handlers are created fresh on each pass. onClick gets previousCard and onDrag
            // gets nextCard; both share currentCard and the animatables.
            val onClick = VideoClickOverlayOnClick(previousCard, currentCard, activity, coroutineScope, textAlpha, cardAnimationDuration, cardEasing, textXOffset, cardOffsetDistance, previousHtmlDelegate, previousTextAlpha, lottieAlpha, lottieXOffset, previousTextXOffset, dividerOffset)
            val onDrag = VideoClickOverlayOnDrag(currentCard, activity, nextCard, coroutineScope, textAlpha, cardAnimationDuration, cardEasing, textXOffset, cardOffsetDistance, previousHtmlDelegate, previousTextAlpha, previousTextXOffset, lottieAlpha, lottieXOffset, dividerOffset)
            // Disabled is passed as false, so the overlay is always active on video cards.
            activity.ClickOverlay(constrainAs2, onClick, onDrag, false, composer, 35840, 0)
            // This closes the group opened before createRefs, ahead of the helper check.
            composer.endReplaceableGroup()
            // Helpers were added or removed during this pass, so the layout has to be redone.
            if (scope.helpersHashCode != contentHash) {
                onHelpersChanged()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
