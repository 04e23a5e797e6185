/*
 * Routes a one-argument call by kind. With 0 it passes the captured StringBuilder and a
 * ChatMessage to AiChatStreamCollector.appendStreamedText. Any other value passes the captured
 * OnboardingFreemiumViewModel and a String to OnboardingTopicScreens.philosophyToggle.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;

import kotlin.jvm.functions.Function1;

public final class OwnerMapper implements Function1 {
    public final int kind;
    public final Object owner;

    public OwnerMapper(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        // The StringBuilder is held by reference, not copied, so every call receives the same
        // builder.
        switch (kind) {
            case 0:
                return AiChatStreamCollector.appendStreamedText((StringBuilder) owner, (CardReaderViewModel.ChatMessage) p0);
            default:
                return OnboardingTopicScreens.philosophyToggle((OnboardingFreemiumViewModel) owner, (String) p0);
        }
    }
}
