/*
 * Packs two forwarding functions into one class, with kind set by the constructor that runs. The
 * (d_2, String) form passes a TextView argument to AiChatScreenKt.renderMarkdown. The (String,
 * String) form passes both strings and a BrazeUser to UserJavascriptInterfaceBase.q.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.widget.TextView;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

import wj.d_2;

public final class LabelledMapper implements Function1 {
    public final int kind;
    public final String label;
    public final Object value;

    /**
     * Sets kind 1, so value holds a String that the default branch casts back.
     */
    public LabelledMapper(String label, String value) {
        kind = 1;
        this.label = label;
        this.value = value;
    }

    public LabelledMapper(d_2 value, String label) {
        kind = 0;
        this.value = value;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return AiChatScreenKt.renderMarkdown((d_2) value, label, (TextView) p0);
            default:
                return UserJavascriptInterfaceBase.q(label, (String) value, (BrazeUser) p0);
        }
    }
}
