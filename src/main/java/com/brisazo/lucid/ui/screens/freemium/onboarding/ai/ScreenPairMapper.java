/*
 * Turns a SelectableTopicItem into display text, using the topics footer's version for id 0 and
 * OnboardingTopicScreens for any other id.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.SelectableTopicItem;

import kotlin.jvm.functions.Function1;

public final class ScreenPairMapper implements Function1 {
    /**
     * The only field, and it holds no item state, so one instance per id can be reused for every
     * item.
     */
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ScreenPairMapper(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return AiTopicsFooterContent.displayTextOf((SelectableTopicItem) obj);
            default:
                return OnboardingTopicScreens.itemDisplayText((SelectableTopicItem) obj);
        }
    }
}
