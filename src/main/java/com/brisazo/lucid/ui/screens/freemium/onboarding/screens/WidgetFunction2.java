/*
 * Stores all inputs of OnboardingTopicScreens.topicSelectionScreenContent except the two supplied
 * by invoke: three strings, two lists, a nullable Integer, a Function1, a Function0, a Function2
 * and two ints.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetFunction2 implements Function2 {
    public final String source;
    public final String text;
    public final List items;
    public final List selectedItems;
    public final Integer highlightIndex;
    public final Function1 second;
    public final Function0 callback;
    public final String first;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    /**
     * Parameters map to fields in order, but str3 lands in first and function1 in second. Those
     * names do not match their positions in the call.
     */
    public WidgetFunction2(String str, String str2, List list, List list2, Integer num, Function1 function1, Function0 function0, String str3, Function2 function2, int i8, int i10) {
        this.source = str;
        this.text = str2;
        this.items = list;
        this.selectedItems = list2;
        this.highlightIndex = num;
        this.second = function1;
        this.callback = function0;
        this.first = str3;
        this.content = function2;
        this.changed = i8;
        this.defaults = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        r0.k_2 composer = (r0.k_2) obj;
        // The call order is source, text, items, selectedItems, highlightIndex, second, callback,
        // first, content, changed, defaults. A renaming must keep this order. highlightIndex is
        // passed as a boxed Integer and may be null, while the invoke Integer is unboxed and must
        // not be.
        return OnboardingTopicScreens.topicSelectionScreenContent(this.source, this.text, this.items, this.selectedItems, this.highlightIndex, this.second, this.callback, this.first, this.content, this.changed, this.defaults, composer, ((Integer) obj2).intValue());
    }
}
