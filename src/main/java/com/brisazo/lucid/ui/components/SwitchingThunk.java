/*
 * A no-argument function that chooses its action by kind. kind 0 passes a WeeklyCourseViewModel
 * and a second captured object to BackButtonKt.invokeBackButtonClick, and any other kind calls
 * BrazeUser.r with a String and a JSONObject.
 */
package com.brisazo.lucid.ui.components;

import com.braze.BrazeUser;
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseViewModel;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class SwitchingThunk implements Function0 {
    public final int kind;

    public final Object first;

    public final Object second;

    public SwitchingThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // first and second must have the types that the chosen branch casts them to, or invoke
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BackButtonKt.invokeBackButtonClick((WeeklyCourseViewModel) this.first, (androidx.activity.b0_2) this.second);
            default:
                return BrazeUser.r((String) this.first, (JSONObject) this.second);
        }
    }
}
