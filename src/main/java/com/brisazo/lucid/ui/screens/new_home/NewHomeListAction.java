/*
 * One-argument callback that captures a category's items and supporting values. When invoked with
 * a scope object, it casts the object to g0_2 and forwards everything to
 * NewHomeScreenKt.recomposeCategorySectionItem, returning its result.
 */
package com.brisazo.lucid.ui.screens.new_home;

import b0.g0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.SharedPref;

import ll.k0_2;

public final class NewHomeListAction implements Function1 {
    public final k0_2 $appScope;
    public final MixpanelAnalyticsManager $analyticsManager;
    public final Function2 $content;
    public final boolean $enabled;
    /**
     * Only the reference is stored; the list is not copied at construction.
     */
    public final List $items;
    public final SharedPref $sharedPref;
    public final String $source;

    public NewHomeListAction(List items, k0_2 appScope, MixpanelAnalyticsManager analyticsManager, String source, boolean enabled, SharedPref sharedPref, Function2 content) {
        this.$items = items;
        this.$appScope = appScope;
        this.$analyticsManager = analyticsManager;
        this.$source = source;
        this.$enabled = enabled;
        this.$sharedPref = sharedPref;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeObject) {
        Function2 content = this.$content;
        // Any argument that is not a g0_2 fails with ClassCastException; null passes the cast and
        // is forwarded.
        g0_2 scope = (g0_2) scopeObject;
        return NewHomeScreenKt.recomposeCategorySectionItem(this.$items, this.$appScope, this.$analyticsManager, this.$source, this.$enabled, this.$sharedPref, content, scope);
    }
}
