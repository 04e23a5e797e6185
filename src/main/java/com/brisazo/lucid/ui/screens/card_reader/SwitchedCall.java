/*
 * Runs one of three zero-argument actions chosen by kind. With 0 it passes a
 * CardFeedbackController and a FeedbackCardType to CardFeedbackSheetContent.selectOptionAction.
 * With 1 it passes a String and BrazeProperties to Braze.v1. Any other value passes two Strings to
 * UserJavascriptInterfaceBase.m.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.ui.UserJavascriptInterfaceBase;

import com.brisazo.lucid.feedback.CardFeedbackController;
import com.brisazo.lucid.feedback.FeedbackCardType;

import kotlin.jvm.functions.Function0;

public final class SwitchedCall implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchedCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // For example, kind 2 and kind 5 both take the default, so first and second must both be
        // Strings.
        switch (kind) {
            case 0:
                return CardFeedbackSheetContent.selectOptionAction((CardFeedbackController) first, (FeedbackCardType) second);
            case 1:
                return Braze.v1((String) first, (BrazeProperties) second);
            default:
                return UserJavascriptInterfaceBase.m((String) first, (String) second);
        }
    }
}
