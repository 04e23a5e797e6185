/*
 * Wraps one of three static calls as a Kotlin no-argument function, choosing it by the type tag
 * and casting the two stored objects to what that call needs.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

import android.content.Context;

import com.braze.support.StringUtils;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.home.SocialMediaSectionKt;

import kotlin.jvm.functions.Function0;

public final class ContextLazyFunction implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public ContextLazyFunction(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tag 0 is the continue click and 1 the Facebook click, while any other value, not only 2,
        // passes both objects as Strings to StringUtils.a.
        switch (this.type) {
            case 0:
                return NewAccountWarningScreenKt.onContinueClick((MixpanelAnalyticsManager) this.first, (Context) this.second);
            case 1:
                return SocialMediaSectionKt.onFacebookClick((Function0) this.first, (Context) this.second);
            default:
                return StringUtils.a((String) this.first, (String) this.second);
        }
    }
}
