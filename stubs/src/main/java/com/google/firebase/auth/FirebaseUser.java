// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth SDK not served): a signed-in stand-in account.
package com.google.firebase.auth;

import com.brisazo.lucid.stubs.StubAccount;
import com.brisazo.lucid.stubs.StubAccounts;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes the account behind it directly, so tasks come back already complete and changes show at
 * once. Here the recent-login window is fixed at five minutes after the last sign-in, where in the
 * SDK the server decides when a new sign-in is required.
 */
public class FirebaseUser implements UserInfo {
    /** How long a sign-in counts as recent for deleting the account or changing its email. */
    private static final long RECENT_LOGIN_MILLIS = 5 * 60 * 1000;

    private final FirebaseAuth auth;
    final StubAccount account;

    FirebaseUser(FirebaseAuth auth, StubAccount account) {
        this.auth = auth;
        this.account = account;
    }

    @Override
    public String getUid() {
        return account.getUid();
    }

    @Override
    public String getEmail() {
        return account.getEmail();
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    public boolean isAnonymous() {
        return account.getProviders().isEmpty();
    }

    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> data = new ArrayList<>();
        for (String provider : account.getProviders()) {
            data.add(new UserInfo() {
                @Override public String getUid() { return account.getEmail(); }
                @Override public String getEmail() { return account.getEmail(); }
                @Override public String getProviderId() { return provider; }
            });
        }
        return data;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (forceRefresh) account.refreshToken();
        return Tasks.forResult(new GetTokenResult(account.getIdToken()));
    }

    public Task<Void> delete() {
        FirebaseAuthException problem = recentLoginProblem();
        if (problem != null) return Tasks.forException(problem);
        StubAccounts.remove(account);
        auth.signedOutIfCurrent(account);
        return Tasks.forResult(null);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        // A Google credential carries no email in this stub, so reauthenticating or linking with
        // one always fails, where the SDK would accept it.
        if (credential.email == null) return Tasks.forException(credential.unavailable());
        if (!credential.email.equalsIgnoreCase(account.getEmail())) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                    "The supplied credentials do not correspond to the previously signed in user."));
        }
        if (!credential.password.equals(account.getPassword())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        account.setLastSignInMillis(System.currentTimeMillis());
        return Tasks.forResult(null);
    }

    public Task<Void> updateEmail(String email) {
        FirebaseAuthException problem = FirebaseAuth.checkNewEmail(email);
        if (problem == null) problem = recentLoginProblem();
        if (problem != null) return Tasks.forException(problem);
        account.setEmail(email);
        return Tasks.forResult(null);
    }

    /** Links an email/password to this (anonymous) account: the uid, and so the user's data, stays. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        if (credential.email == null) return Tasks.forException(credential.unavailable());
        if (account.getProviders().contains(EmailAuthProvider.PROVIDER_ID)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                    "User has already been linked to the given provider."));
        }
        FirebaseAuthException problem = FirebaseAuth.checkNewEmail(credential.email);
        if (problem != null) return Tasks.forException(problem);
        account.setEmail(credential.email);
        account.setPassword(credential.password);
        account.getProviders().add(EmailAuthProvider.PROVIDER_ID);
        return Tasks.forResult(new AuthResult(this, false));
    }

    private FirebaseAuthException recentLoginProblem() {
        if (isAnonymous() || System.currentTimeMillis() - account.getLastSignInMillis() < RECENT_LOGIN_MILLIS) return null;
        return new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN",
                "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
    }
}
