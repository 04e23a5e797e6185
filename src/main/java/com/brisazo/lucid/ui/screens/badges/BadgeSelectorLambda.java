/*
 * Function1 holding only a kind, which picks the call its argument is passed to.
 */
package com.brisazo.lucid.ui.screens.badges;

import com.brisazo.lucid.ui.screens.experience.ExperienceScreenKt;

import constraints.ConstraintSetScope;

import kotlin.jvm.functions.Function1;

import semantics.SemanticsScope;

public final class BadgeSelectorLambda implements Function1 {
    public final int kind;

    public BadgeSelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        // Kind 0 treats the argument as a ConstraintSetScope for
        // BadgesScreenKt.buildConstraintSet; any other value treats it as a SemanticsScope for
        // ExperienceScreenKt.applySemantics.
        switch (this.kind) {
            case 0:
                return BadgesScreenKt.buildConstraintSet((ConstraintSetScope) object);
            default:
                return ExperienceScreenKt.applySemantics((SemanticsScope) object);
        }
    }
}
