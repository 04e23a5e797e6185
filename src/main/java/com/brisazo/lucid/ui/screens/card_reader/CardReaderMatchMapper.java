/*
 * Maps a single argument in one of two ways, chosen by the stored type. Type 0 formats a regex
 * MatchResult as a link for HTML-to-Markdown conversion, and any other type forwards a Boolean to
 * the login screen's toggle handler.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login.LoginScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class CardReaderMatchMapper implements Function1 {
    public final int type;

    public CardReaderMatchMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        switch (i) {
            case 0:
                return HtmlToMarkdown.Companion.formatLink((MatchResult) obj);
            default:
                // Unboxing a null Boolean here throws NullPointerException.
                return LoginScreenKt.ignoreLoginToggle(((Boolean) obj).booleanValue());
        }
    }
}
