/*
 * With kind 0 it casts the source to ChatStreamEvent.Failed and passes it, with a ChatMessage, to
 * AiChatStreamCollector.setChatError. Any other kind casts it to MixpanelAnalyticsManager and
 * passes it, with an m0_2, to ChapterListViewModel.StreakCardItem.streakModalDisposable.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.ChatStreamEvent;
import com.brisazo.lucid.ui.screens.new_home.ChapterListViewModel;

import r0.m0_2;

import kotlin.jvm.functions.Function1;

public final class SourceMapper implements Function1 {
    public final int kind;
    public final Object source;

    public SourceMapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p0) {
        // The source's type must match kind. A mismatch only shows up as ClassCastException when
        // invoke runs.
        switch (kind) {
            case 0:
                return AiChatStreamCollector.setChatError((ChatStreamEvent.Failed) source, (CardReaderViewModel.ChatMessage) p0);
            default:
                return ChapterListViewModel.StreakCardItem.streakModalDisposable((MixpanelAnalyticsManager) source, (m0_2) p0);
        }
    }
}
