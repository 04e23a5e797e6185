/*
 * Composes the text-card body inside a ConstraintLayout. It stacks a divider, the previous card's
 * HTML and the current HTML between two dividers, then adds a click overlay constrained against
 * the current text. Each text block is faded and shifted by its own pair of animatables.
 * ClickOverlayOnClick and ClickOverlayOnDrag receive those same animatables together with the
 * previous, current and next card states, so a gesture that changes them shows up in this layout.
 * On each pass the scope is reset, references are recreated in a fixed order, and constraint
 * lambdas are remembered and keyed on the references they use.
 */
package com.brisazo.lucid.ui.screens.card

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
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * The scope passed in must be the one whose helpersHashCode is compared at the end of each pass,
 * and onHelpersChanged runs at most once per pass.
 */
class CardContentLayout(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val activity: CardActivity,
    private val dividerOffset: Animatable<Float, AnimationVector1D>,
    private val previousTextAlpha: Animatable<Float, AnimationVector1D>,
    private val previousTextXOffset: Animatable<Float, AnimationVector1D>,
    private val html: String,
    private val textAlpha: Animatable<Float, AnimationVector1D>,
    private val textXOffset: Animatable<Float, AnimationVector1D>,
    private val currentCard: MutableState<CardState?>,
    private val previousHtmlDelegate: State<String>,
    private val previousCard: MutableState<CardState?>,
    private val coroutineScope: CoroutineScope,
    private val cardAnimationDuration: Int,
    private val cardEasing: Easing,
    private val cardOffsetDistance: Float,
    private val lottieAlpha: Animatable<Float, AnimationVector1D>,
    private val lottieXOffset: Animatable<Float, AnimationVector1D>,
    private val nextCard: MutableState<CardState?>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs when the changed flags report a possible change or the composer is not
        // skipping. Otherwise skipToGroupEnd keeps the output from the last pass unchanged.
        if (((changed and 11) xor 2) != 0 || !composer.skipping) {
            // The hash is captured before reset so that the helper set built by this pass can be
            // compared with the previous one.
            val contentHash = scope.helpersHashCode
            // The scope is reset before createRefs so references are rebuilt fresh and handed out
            // in the same order each pass. The five destructured refs must keep this order,
            // because the remembered constraints below are keyed on them.
            scope.reset()
            val scope2 = scope
            composer.startReplaceableGroup(-1935076651)
            val refs = scope2.createRefs()
            val firstDivider = refs.component1()
            val secondDivider = refs.component2()
            val previousText = refs.component3()
            val text = refs.component4()
            val clickOverlay = refs.component5()
            // The first divider uses a fixed constraint object, so it needs no remember block.
            // Both dividers share dividerOffset and move together.
            activity.LoadingDivider(
                with(scope2) { Modifier.constrainAs(firstDivider, FirstTextDividerConstraint) },
                dividerOffset,
                composer,
                576,
                0
            )
            val previousHtml = previousHtmlDelegate.value
            val viewModel = activity.viewModel
            // Reading the animatables' values during composition subscribes this lambda to them,
            // so each animation frame recomposes it. The float becomes a horizontal offset in dp;
            // for example, a value of 24f shifts the text by 24.dp.
            val modifier2 = Modifier.alpha(previousTextAlpha.value).offset(previousTextXOffset.value.dp)
            composer.startReplaceableGroup(1600171455)
            // This works like remember(firstDivider, secondDivider). The barrier lambda is rebuilt
            // only when either divider reference changes or nothing has been stored yet (Empty on
            // the first pass); otherwise the stored lambda is reused.
            val invalid = composer.changed(firstDivider) or composer.changed(secondDivider)
            var rememberedValue = composer.rememberedValue()
            if (invalid || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = PreviousTextBarrier(firstDivider, secondDivider)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val previousTextConstraints = rememberedValue as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            // The previous card's HTML is passed with true and the current HTML below with false.
            // Both use the same view model.
            activity.WebViewText(
                previousHtml,
                viewModel,
                with(scope2) { modifier2.constrainAs(previousText, previousTextConstraints) },
                true,
                composer,
                35904
            )
            val html2 = html
            val viewModel2 = activity.viewModel
            val modifier4 = Modifier.alpha(textAlpha.value).offset(textXOffset.value.dp)
            composer.startReplaceableGroup(1600196095)
            // The keying matches the previous-text block, but this is a separate group and slot,
            // so the two barrier lambdas are stored independently.
            val invalid2 = composer.changed(firstDivider) or composer.changed(secondDivider)
            var rememberedValue2 = composer.rememberedValue()
            if (invalid2 || rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = TextBarrier(firstDivider, secondDivider)
                composer.updateRememberedValue(rememberedValue2)
            }
            @Suppress("UNCHECKED_CAST")
            val textConstraints = rememberedValue2 as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            activity.WebViewText(
                html2,
                viewModel2,
                with(scope2) { modifier4.constrainAs(text, textConstraints) },
                false,
                composer,
                35904
            )
            // The second divider is composed after both texts. This works because its reference
            // already exists from createRefs, so the text constraints can name it beforehand.
            activity.LoadingDivider(
                with(scope2) { Modifier.constrainAs(secondDivider, SecondTextDividerConstraint) },
                dividerOffset,
                composer,
                576,
                0
            )
            val card = currentCard.value
            // A null card leaves the overlay enabled. Only a card that is present and reports
            // isClickOverlayDisabled turns the overlay off.
            val clickOverlayDisabled = card != null && card.isClickOverlayDisabled()
            composer.startReplaceableGroup(1600230787)
            // The key is the text reference alone, since ClickOverlayConstraint takes nothing
            // else.
            val invalid3 = composer.changed(text)
            var rememberedValue3 = composer.rememberedValue()
            if (invalid3 || rememberedValue3 == Composer.Companion.Empty) {
                rememberedValue3 = ClickOverlayConstraint(text)
                composer.updateRememberedValue(rememberedValue3)
            }
            @Suppress("UNCHECKED_CAST")
            val constraintsAs = rememberedValue3 as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            val constrainAs = with(scope2) { Modifier.constrainAs(clickOverlay, constraintsAs) }
            // New click and drag handlers are built on every pass. The click handler gets
            // previousCard and the drag handler gets nextCard; both get currentCard, the coroutine
            // scope, the duration, easing, offset distance and every animatable this layout reads.
            activity.ClickOverlay(
                constrainAs,
                ClickOverlayOnClick(previousCard, currentCard, activity, coroutineScope, textAlpha, cardAnimationDuration, cardEasing, textXOffset, cardOffsetDistance, previousHtmlDelegate, previousTextAlpha, lottieAlpha, lottieXOffset, previousTextXOffset, dividerOffset),
                ClickOverlayOnDrag(currentCard, activity, nextCard, coroutineScope, textAlpha, cardAnimationDuration, cardEasing, textXOffset, cardOffsetDistance, previousHtmlDelegate, previousTextAlpha, previousTextXOffset, lottieAlpha, lottieXOffset, dividerOffset),
                clickOverlayDisabled,
                composer,
                32768,
                0
            )
            // This closes the group opened before createRefs, so every start is matched before the
            // helper check.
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
