/*
 * Serves two callback interfaces with one shared target, which each method casts to its own type,
 * so an instance suits only the callback matching its target.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

import e9.c1_2;

public final class ActivityCallbackAdapter implements f.b_2, db.l_2.a_2 {
    public final Object target;

    public ActivityCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // db.l_2.a_2
    public void invoke(Object p0) {
        ((com.google.android.exoplayer2.v_2.c_2) p0).onIsPlayingChanged(com.google.android.exoplayer2.j_2.i0((c1_2) this.target));
    }

    @Override // f.b_2
    public void c(Object p0) {
        Boolean p02 = (Boolean) p0;
        CreateAccountAndLoginActivity createAccountAndLoginActivity = (CreateAccountAndLoginActivity) this.target;
        // Passes the activity and the Boolean result unchanged to the static handler.
        CreateAccountAndLoginActivity.onNotificationPermissionResult(createAccountAndLoginActivity, p02);
    }
}
