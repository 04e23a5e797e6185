/*
 * Chooses among three one-argument handlers by kind, each using both captured objects. With 0 it
 * passes a PlaybackState, a CardReader and an m0_2 to CardReader.ScreenContent.keepScreenOn. With
 * 1 it passes a List, an n1_2 and a g0_2 to OnboardingAttributionKt.buildAttributionList. Any
 * other value passes two Strings and a BrazeUser to UserJavascriptInterfaceBase.B.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import com.brisazo.lucid.audio.PlaybackHelper;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingAttributionKt;

import b0.g0_2;

import java.util.List;

import r0.m0_2;
import r0.n1_2;

import kotlin.jvm.functions.Function1;

public final class TripleCall implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TripleCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        // For example, kind 1 casts first to List and the argument to g0_2, while kind 3 takes the
        // default, so both captured objects must then be Strings.
        switch (kind) {
            case 0:
                return CardReader.ScreenContent.keepScreenOn((PlaybackHelper.PlaybackState) first, (CardReader) second, (m0_2) p0);
            case 1:
                return OnboardingAttributionKt.buildAttributionList((List) first, (n1_2) second, (g0_2) p0);
            default:
                return UserJavascriptInterfaceBase.B((String) first, (String) second, (BrazeUser) p0);
        }
    }
}
