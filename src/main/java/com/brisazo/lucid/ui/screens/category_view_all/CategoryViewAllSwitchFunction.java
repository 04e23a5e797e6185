/*
 * Picks one of two one-argument calls by kind. Kind 0 passes the activity held in first and an
 * androidx.activity.u_2 to CategoryViewAllActivity.handleBackPressed. Any other value passes first
 * as a String and the argument as a BrazeUser to UserJavascriptInterfaceBase.u.
 */
package com.brisazo.lucid.ui.screens.category_view_all;

import androidx.activity.u_2;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

public final class CategoryViewAllSwitchFunction implements Function1 {
    public final int kind;
    public final Object first;

    public CategoryViewAllSwitchFunction(Object first_, int kind_) {
        kind = kind_;
        first = first_;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                return CategoryViewAllActivity.handleBackPressed((CategoryViewAllActivity) first, (u_2) p);
            default:
                return UserJavascriptInterfaceBase.u((String) first, (BrazeUser) p);
        }
    }
}
