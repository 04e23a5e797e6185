/*
 * Defers one of two calls that each take the same stored int, chosen by the selector when invoke
 * runs.
 */
package app.dispatch;

import app.core.sg_2;

import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class ValidationIntThunk implements Function0 {
    public final int argument;
    public final int index;

    /**
     * The int argument comes first, then the selector.
     */
    public ValidationIntThunk(int argument, int index) { this.index = index; this.argument = argument; }

    @Override
    public Object invoke() {
        switch (index) {
            case 0 -> { return sg_2.a(argument); }
            default -> { return ValidationUtils.c(argument); }
        }
    }
}
