/*
 * Composes the Lottie card body inside a ConstraintLayout: a divider, the Lottie animation, a
 * second divider and a click overlay. A remembered LottieAnimatable is passed to LottieEffect
 * through a LaunchedEffect keyed on composition. The animation then takes its composition and its
 * progress lambda from that same animatable. Both divider constraints depend on showWebView, and
 * the animation is faded and shifted by lottieAlpha and lottieXOffset. The overlay's click and
 * drag handlers receive those values, the text animatables, and the previous, current and next
 * card states. As in the text layout, each pass resets the scope, remembers constraints keyed on
 * their inputs and reports helper changes.
 */
package com.brisazo.lucid.ui.screens.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieAnimatable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * composition is the key of the launched effect, so a different LottieComposition restarts it.
 * showWebView is the key of both divider constraint lambdas.
 */
class LottieCardLayout(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val composition: LottieComposition,
    private val activity: CardActivity,
    private val showWebView: Boolean,
    private val dividerOffset: Animatable<Float, AnimationVector1D>,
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
        // The body is skipped only when the changed flags show no change and the composer allows
        // skipping.
        if (((changed and 11) xor 2) != 0 || !composer.skipping) {
            val contentHash = scope.helpersHashCode
            // The hash is read before the reset, and the reset makes the four refs below come back
            // in a stable order for the constraints keyed on them.
            scope.reset()
            val scope2 = scope
            composer.startReplaceableGroup(-1931795549)
            val refs = scope2.createRefs()
            val lottie = refs.component1()
            val previousDivider = refs.component2()
            val afterLottieDivider = refs.component3()
            val clickOverlay = refs.component4()
            // The animatable is remembered across recompositions, so the effect, the composition
            // read and the progress lambda all share one instance.
            val rememberLottieAnimatable = rememberLottieAnimatable(composer)
            // The effect is keyed on composition only. A new composition cancels the running
            // effect and starts another with this animatable, while recompositions with the same
            // composition leave it running. The null argument is passed to LottieEffect as it
            // stands.
            LaunchedEffect(composition, LottieEffect(rememberLottieAnimatable, composition, null), composer)
            composer.startReplaceableGroup(1600265456)
            // The previous divider's constraint lambda depends only on showWebView, so it is
            // rebuilt when that flag flips or on the first pass.
            val showWebViewChanged = composer.changed(showWebView)
            var rememberedValue = composer.rememberedValue()
            if (showWebViewChanged || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = LottieShowWebViewBarrier(showWebView)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val previousDividerConstraints = rememberedValue as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            activity.LoadingDivider(
                with(scope2) { Modifier.constrainAs(previousDivider, previousDividerConstraints) },
                dividerOffset,
                composer,
                576,
                0
            )
            // LottieAnimation is given the composition held by the animatable, not the composition
            // field of this class directly.
            val animatableComposition = rememberLottieAnimatable.composition
            // Reading lottieAlpha and lottieXOffset here recomposes this lambda on every frame
            // while they animate. The offset is horizontal, in dp.
            val lottieModifier = Modifier.alpha(lottieAlpha.value).offset(lottieXOffset.value.dp)
            composer.startReplaceableGroup(1600292841)
            // LottieBarrier takes both divider references, so its lambda is keyed on both and
            // rebuilt when either changes.
            val invalid = composer.changed(previousDivider) or composer.changed(afterLottieDivider)
            var rememberedValue2 = composer.rememberedValue()
            if (invalid || rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = LottieBarrier(previousDivider, afterLottieDivider)
                composer.updateRememberedValue(rememberedValue2)
            }
            @Suppress("UNCHECKED_CAST")
            val lottieConstraints = rememberedValue2 as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            val constrainedLottieModifier = with(scope2) { lottieModifier.constrainAs(lottie, lottieConstraints) }
            composer.startReplaceableGroup(1600281531)
            // The progress lambda is remembered per animatable. This gives LottieAnimation the
            // same function instance for as long as the animatable stays the same.
            val animatableChanged = composer.changed(rememberLottieAnimatable)
            var rememberedValue3 = composer.rememberedValue()
            if (animatableChanged || rememberedValue3 == Composer.Companion.Empty) {
                rememberedValue3 = LottieProgressProvider(rememberLottieAnimatable)
                composer.updateRememberedValue(rememberedValue3)
            }
            @Suppress("UNCHECKED_CAST")
            val progress = rememberedValue3 as () -> Float
            composer.endReplaceableGroup()
            // Alignment.Center is the explicit alignment. The animation is drawn with the
            // constrained, faded and offset modifier built above.
            LottieAnimation(
                animatableComposition,
                progress,
                constrainedLottieModifier,
                false,
                false,
                false,
                null,
                false,
                null,
                Alignment.Center,
                null,
                false,
                composer,
                805306376,
                0,
                3576
            )
            composer.startReplaceableGroup(1600315382)
            // This slot is separate from the first showWebView block, so each divider lambda is
            // refreshed on its own when the flag changes.
            val showWebViewChanged2 = composer.changed(showWebView)
            var rememberedValue4 = composer.rememberedValue()
            if (showWebViewChanged2 || rememberedValue4 == Composer.Companion.Empty) {
                rememberedValue4 = LottieShowWebViewDivider(showWebView)
                composer.updateRememberedValue(rememberedValue4)
            }
            @Suppress("UNCHECKED_CAST")
            val afterLottieDividerConstraints = rememberedValue4 as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            activity.LoadingDivider(
                with(scope2) { Modifier.constrainAs(afterLottieDivider, afterLottieDividerConstraints) },
                dividerOffset,
                composer,
                576,
                0
            )
            // The overlay uses a shared constraint object. Unlike in the text layout, it has no
            // remembered constraint keyed on a reference.
            val constrainAs = with(scope2) { Modifier.constrainAs(clickOverlay, CardActivityOverlayBarrier) }
            // Disabled is always false here, so the overlay stays active on every Lottie card. Its
            // handlers are rebuilt each pass from the same states and animatables.
            activity.ClickOverlay(
                constrainAs,
                LottieClickOverlayOnClick(previousCard, currentCard, activity, coroutineScope, textAlpha, cardAnimationDuration, cardEasing, textXOffset, cardOffsetDistance, previousHtmlDelegate, previousTextAlpha, lottieAlpha, lottieXOffset, previousTextXOffset, dividerOffset),
                LottieClickOverlayOnDrag(currentCard, activity, nextCard, coroutineScope, textAlpha, cardAnimationDuration, cardEasing, textXOffset, cardOffsetDistance, previousHtmlDelegate, previousTextAlpha, previousTextXOffset, lottieAlpha, lottieXOffset, dividerOffset),
                false,
                composer,
                35840,
                0
            )
            // This closes the group opened before createRefs, ahead of the helper comparison.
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
