/*
 * Defers one of four two-argument calls picked by an id. Id 0 selects a reminder option on the
 * view model, id 1 runs the quick-read continue handler, id 2 calls a static Braze method, and any
 * other id calls a DataStoreProvider method. The general constructor takes the id and both
 * objects; a second constructor builds only the id 1 form.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import com.braze.Braze;
import com.braze.enums.DataStoreKey;
import com.braze.events.IEventSubscriber;
import com.braze.storage.DataStoreProvider;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingQuickReadInfoKt;

import kotlin.jvm.functions.Function0;

public final class MultiActionThunk implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ MultiActionThunk(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    public /* synthetic */ MultiActionThunk(r0.n1_2 mutableState, OnboardingFreemiumViewModel onboardingFreemiumViewModel) {
        // Stores the state in f$1 and the view model in f$0, the layout case 1 casts back.
        // Building id 1 through the general constructor therefore needs the view model as its
        // first object.
        this.$r8$classId = 1;
        this.f$1 = mutableState;
        this.f$0 = onboardingFreemiumViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An id of 3, or any value outside 0 to 2, runs the default branch.
        switch (this.$r8$classId) {
            case 0:
                return AiVoiceSelectionSlideContent.selectReminder((OnboardingFreemiumViewModel) this.f$0, (ReminderOption) this.f$1);
            case 1:
                return OnboardingQuickReadInfoKt.invokeContinueLambda((r0.n1_2) this.f$1, (OnboardingFreemiumViewModel) this.f$0);
            case 2:
                return Braze.y((Braze) this.f$0, (IEventSubscriber) this.f$1);
            default:
                return DataStoreProvider.d((DataStoreKey) this.f$0, (String) this.f$1);
        }
    }
}
