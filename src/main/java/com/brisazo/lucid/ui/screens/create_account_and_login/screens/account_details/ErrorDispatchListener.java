/*
 * A failure listener whose kind picks between two handlers; target holds whatever object that
 * handler needs.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details;

import com.google.android.gms.tasks.OnFailureListener;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import java.util.concurrent.Executor;

public final class ErrorDispatchListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    public ErrorDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception p1) {
        // Kind 0 needs target to be a CreateAccountAndLoginViewModel and reports through
        // reportReauthFailure.
        switch (this.kind) {
            case 0:
                AccountDetailsKt$DeleteAccountDialog$Actions.reportReauthFailure((CreateAccountAndLoginViewModel) this.target, p1);
                return;
            // Any other kind needs target to be an sf.f_2. The message, which can be null, is
            // wrapped with fVar.b in a g9.k_2 and run through fVar.a; when it runs depends on that
            // executor.
            default:
                sf.f_2 fVar = (sf.f_2) this.target;
                String message = p1.getMessage();
                Executor executor = fVar.a;
                qf.c_2 cVar = fVar.b;
                executor.execute(new g9.k_2(1, cVar, message));
                return;
        }
    }
}
