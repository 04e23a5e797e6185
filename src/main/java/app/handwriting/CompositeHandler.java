/*
 * Applies a fixed array of TextEdit handlers, in array order, to the same EditBuffer, so several
 * edits act as one.
 */
package app.handwriting;

import editing.EditBuffer;
import editing.TextEdit;

import org.jetbrains.annotations.NotNull;

public final class CompositeHandler implements TextEdit {
    public final TextEdit[] handlers;

    public CompositeHandler(TextEdit[] handlers) {
        this.handlers = handlers;
    }

    /**
     * An empty array leaves the buffer untouched.
     */
    @Override
    public final void applyTo(@NotNull EditBuffer event) {
        TextEdit[] handlers = this.handlers;

        for (TextEdit handler : handlers) {
            handler.applyTo(event);
        }
    }
}
