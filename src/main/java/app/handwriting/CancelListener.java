/*
 * Clears a field's deletion and selection previews when a cancellation signal fires, resetting
 * both to OffsetRange.ZERO on the state of the SelectionManager the listener was built with.
 */
package app.handwriting;

import android.os.CancellationSignal;

import selection.SelectionManager;

import textfield.FieldState;

import textlayout.OffsetRange;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final SelectionManager textState;

    public CancelListener(SelectionManager textState) {
        this.textState = textState;
    }

    @Override
    public final void onCancel() {
        // A null manager, or a null state, makes cancelling a no-op; the state is read again
        // before the second reset rather than reused.
        SelectionManager tfs = this.textState;
        if (tfs != null) {
            FieldState layoutResult = tfs.state;
            if (layoutResult != null) {
                layoutResult.setDeletionPreview(OffsetRange.ZERO);
            }

            layoutResult = tfs.state;
            if (layoutResult != null) {
                layoutResult.setSelectionPreview(OffsetRange.ZERO);
            }
        }
    }
}
