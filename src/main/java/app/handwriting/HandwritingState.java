/*
 * Holds per-field handwriting state: an atomic slot for a running Task, null until set, and an
 * observable float cursor offset starting at zero.
 */
package app.handwriting;

import concurrency.Task;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

import state.FloatState;
import state.States;

public final class HandwritingState {
    @NotNull
    public final AtomicReference<Task> job = new AtomicReference(null);
    @NotNull
    public final FloatState cursorOffset = States.floatStateOf(0.0F);
}
