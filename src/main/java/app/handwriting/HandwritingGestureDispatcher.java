/*
 * Routes handwriting gesture requests to HandwritingGestures and reports the outcome.
 * performGesture runs the gesture against the FieldState, passing the TextEdit callback on, then
 * hands the integer result to the optional consumer, either directly or through the optional
 * executor. previewGesture returns what the preview reports, or false when there is no field
 * state.
 */
package app.handwriting;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import editing.TextEdit;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import platform.TouchConfiguration;

import selection.SelectionManager;

import textfield.FieldState;

public final class HandwritingGestureDispatcher {
    @NotNull
    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    public final void performGesture(
            FieldState currentResult,
            SelectionManager textFieldState,
            @NotNull HandwritingGesture request,
            TouchConfiguration viewConfiguration,
            Executor executor,
            IntConsumer consumer,
            @NotNull Function1<? super TextEdit, Unit> function1
    ) {
        int result;
        if (currentResult != null) {
            result = HandwritingGestures.INSTANCE.perform(
                    currentResult,
                    request,
                    textFieldState,
                    viewConfiguration,
                    function1
            );
        } else {
            // no text field state: the gesture fails
            result = 3;
        }
        // Without a consumer the gesture still runs but its result is dropped.
        if (consumer == null) return;
        if (executor != null) {
            // The lambda needs an effectively final copy; with an executor the result arrives
            // wherever the executor runs it, otherwise on the calling thread before this method
            // returns.
            int finalResult = result;
            executor.execute(() -> consumer.accept(finalResult));
        } else {
            consumer.accept(result);
        }
    }

    public final boolean previewGesture(
            FieldState currentResult,
            SelectionManager textFieldState,
            @NotNull PreviewableHandwritingGesture request,
            CancellationSignal cancellationSignal
    ) {
        return currentResult != null
                && HandwritingGestures.INSTANCE.preview(currentResult, request, textFieldState, cancellationSignal);
    }
}
