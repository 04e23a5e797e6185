/*
 * Function1 that captures four id strings, one tag string and four ConstrainedReference values,
 * and on invoke passes all nine, plus the ConstrainScope argument, to
 * BadgesScreenKt.BackgroundDecorations$lambda$14$lambda$13.
 */
package com.brisazo.lucid.ui.screens.badges;

import kotlin.jvm.functions.Function1;

import constraints.ConstrainScope;
import constraints.ConstrainedReference;

public final class BadgeFieldsLambda implements Function1 {
    /**
     * Fields are declared in a different order from the constructor, which has no effect. Only the
     * constructor and invoke order matter, and both run first id, tag, first reference, then the
     * id and reference for the second, third and fourth.
     */
    public final String firstId;
    public final String fourthId;
    public final ConstrainedReference fourthRef;
    public final ConstrainedReference firstRef;
    public final ConstrainedReference secondRef;
    public final String secondId;
    public final String firstTag;
    public final String thirdId;
    public final ConstrainedReference thirdRef;

    public BadgeFieldsLambda(String firstId, String firstTag, ConstrainedReference firstRef, String secondId, ConstrainedReference secondRef, String thirdId, ConstrainedReference thirdRef, String fourthId, ConstrainedReference fourthRef) {
        this.firstId = firstId;
        this.firstTag = firstTag;
        this.firstRef = firstRef;
        this.secondId = secondId;
        this.secondRef = secondRef;
        this.thirdId = thirdId;
        this.thirdRef = thirdRef;
        this.fourthId = fourthId;
        this.fourthRef = fourthRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        return BadgesScreenKt.BackgroundDecorations$lambda$14$lambda$13(this.firstId, this.firstTag, this.firstRef, this.secondId, this.secondRef, this.thirdId, this.thirdRef, this.fourthId, this.fourthRef,
                (ConstrainScope) object);
    }
}
