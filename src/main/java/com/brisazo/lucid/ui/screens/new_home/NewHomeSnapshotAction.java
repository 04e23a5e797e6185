/*
 * No-argument callback that captures a course, a context, an app scope and related values. When
 * invoked, it passes all ten to NewHomeScreenKt.launchCategoryCoursePaywallCheck in constructor
 * order and returns its result.
 */
package com.brisazo.lucid.ui.screens.new_home;

import android.content.Context;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.home.HomeViewModel;
import com.brisazo.lucid.util.SharedPref;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ll.k0_2;

public final class NewHomeSnapshotAction implements Function0 {
    public final k0_2 $appScope;
    public final MixpanelAnalyticsManager $analyticsManager;
    public final Function2 $content;
    /**
     * The Context stays reachable for as long as this action object is referenced, so keeping the
     * action alive also keeps that context alive.
     */
    public final Context $context;
    public final boolean $enabled;
    public final int $index;
    public final Function0 $onDismiss;
    /**
     * Despite its name, holds a HomeViewModel.Course, and it is the second value passed on.
     */
    public final HomeViewModel.Course $navigator;
    public final SharedPref $sharedPref;
    public final String $source;

    public NewHomeSnapshotAction(k0_2 appScope, HomeViewModel.Course navigator, Function2 content, Context context, boolean enabled, Function0 onDismiss, MixpanelAnalyticsManager analyticsManager, String source, int index, SharedPref sharedPref) {
        this.$appScope = appScope;
        this.$navigator = navigator;
        this.$content = content;
        this.$context = context;
        this.$enabled = enabled;
        this.$onDismiss = onDismiss;
        this.$analyticsManager = analyticsManager;
        this.$source = source;
        this.$index = index;
        this.$sharedPref = sharedPref;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return NewHomeScreenKt.launchCategoryCoursePaywallCheck(this.$appScope, this.$navigator, this.$content, this.$context, this.$enabled, this.$onDismiss, this.$analyticsManager, this.$source, this.$index, this.$sharedPref);
    }
}
