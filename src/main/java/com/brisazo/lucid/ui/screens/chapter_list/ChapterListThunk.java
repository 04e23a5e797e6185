/*
 * One no-argument function class dispatches on kind to six unrelated actions: continuing the
 * weekly course, advancing a paywall offer, the Instagram click in the social-media section, and
 * three Braze and view helpers. first and second are typed Object and are cast in each branch.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;
import com.braze.ui.support.ViewUtils;

import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallScreensKt;
import com.brisazo.lucid.ui.screens.home.SocialMediaSectionKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class ChapterListThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind comes first here; first and second must match the types that the selected branch casts
     * to.
     */
    public ChapterListThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WeeklyCourseActivityKt.WeeklyCourseActionsContent.onContinueClick((WeeklyCourseViewModel) this.first, (Context) this.second);
            case 1:
                // The argument order is reversed relative to the fields: second is the
                // SubscriptionViewModel and first is the n1_2.
                return PaywallScreensKt.advanceWeOfferIfTrue((SubscriptionViewModel) this.second, (n1_2) this.first);
            case 2:
                return SocialMediaSectionKt.onInstagramClick((Function0) this.first, (Context) this.second);
            case 3:
                return Braze.q0((Intent) this.first, (Braze) this.second);
            case 4:
                return Braze.o0((Braze) this.first, (IEventSubscriber) this.second);
            default:
                // Reached for any kind outside 0 to 4.
                return ViewUtils.f((View) this.first, (ViewGroup) this.second);
        }
    }
}
