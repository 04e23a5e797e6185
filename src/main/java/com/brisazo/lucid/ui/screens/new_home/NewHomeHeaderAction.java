/*
 * Two-argument callback for a category section. It captures ten values and, on invoke, forwards
 * them together with its two arguments, cast to k_2 and int, to
 * NewHomeScreenKt.recomposeCategorySection.
 */
package com.brisazo.lucid.ui.screens.new_home;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.SharedPref;

import ll.k0_2;
import r0.k_2;

public final class NewHomeHeaderAction implements Function2 {
    public final k0_2 $appScope;
    public final MixpanelAnalyticsManager $analyticsManager;
    public final Function2 $content;
    public final int $count;
    public final boolean $expanded;
    public final int $index;
    public final List $items;
    /**
     * Held as an e_2 and passed first, ahead of the title.
     */
    public final e_2 $modifier;
    public final SharedPref $sharedPref;
    public final String $title;

    public NewHomeHeaderAction(e_2 modifier, String title, List items, boolean expanded, MixpanelAnalyticsManager analyticsManager, k0_2 appScope, SharedPref sharedPref, Function2 content, int index, int count) {
        this.$modifier = modifier;
        this.$title = title;
        this.$items = items;
        this.$expanded = expanded;
        this.$analyticsManager = analyticsManager;
        this.$appScope = appScope;
        this.$sharedPref = sharedPref;
        this.$content = content;
        // index and count are both ints and go last in that order, after content, so swapping them
        // compiles silently.
        this.$index = index;
        this.$count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        k_2 composer = (k_2) composerObject;
        // A null second argument throws on unboxing, and a non-Integer fails the cast.
        int changed = (Integer) changedObject;
        return NewHomeScreenKt.recomposeCategorySection(this.$modifier, this.$title, this.$items, this.$expanded, this.$analyticsManager, this.$appScope, this.$sharedPref, this.$content, this.$index, this.$count, composer, changed);
    }
}
