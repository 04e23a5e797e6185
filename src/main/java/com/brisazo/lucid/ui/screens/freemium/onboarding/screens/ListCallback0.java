/*
 * Defers a call to OnboardingTopicScreens.ManageTopicListScreen$lambda$8$lambda$0. It stores an
 * r0.n1_2, two lists, a Function2, a title string and a Function0 until the zero-argument invoke
 * runs.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListCallback0 implements Function0 {
    public final r0.n1_2 first;
    public final List second;
    public final Function2 source;
    public final String title;
    public final Function0 callback;
    public final List extraItems;

    public ListCallback0(r0.n1_2 mutableState, List list, Function2 function2, String str, Function0 function0, List list2) {
        this.first = mutableState;
        this.second = list;
        this.source = function2;
        this.title = str;
        this.callback = function0;
        this.extraItems = list2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 function0 = this.callback;
        List list = this.extraItems;
        // The call order is first, second, source, title, callback, extraItems, which does not
        // follow the field names' meaning. Any renaming of fields must keep this positional order.
        return OnboardingTopicScreens.ManageTopicListScreen$lambda$8$lambda$0(this.first, this.second, this.source, this.title, function0, list);
    }
}
