/*
 * Two-argument callback that captures a label, an optional badge, a key, a tag, a click handler, a
 * width and a position. On invoke it forwards them with its two arguments, cast to k_2 and int, to
 * NewHomeScreenKt.recomposeDailyActivity.
 */
package com.brisazo.lucid.ui.screens.new_home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class NewHomeLabelAction implements Function2 {
    /**
     * A boxed Integer, so it can be null, and it is passed on without unboxing.
     */
    public final Integer $badge;
    public final String $key;
    public final String $label;
    public final Function0 $onClick;
    public final String $tag;
    public final int $width;
    public final int $position;

    public NewHomeLabelAction(String label, Integer badge, String key, String tag, Function0 onClick, int width, int position) {
        this.$label = label;
        this.$badge = badge;
        this.$key = key;
        this.$tag = tag;
        this.$onClick = onClick;
        this.$width = width;
        this.$position = position;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        k_2 composer = (k_2) composerObject;
        int changed = (Integer) changedObject;
        return NewHomeScreenKt.recomposeDailyActivity(this.$label, this.$badge, this.$key, this.$tag, this.$onClick, this.$width, this.$position, composer, changed);
    }
}
