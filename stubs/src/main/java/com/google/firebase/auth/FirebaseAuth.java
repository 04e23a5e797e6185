// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth SDK not served): anonymous and email/password accounts kept in process; Google and Apple sign-in are not available.
package com.google.firebase.auth;

import android.app.Activity;

import com.brisazo.lucid.stubs.StubAccount;
import com.brisazo.lucid.stubs.StubAccounts;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

/**
 * Tasks here come back already complete, unlike the SDK's, which finish later after a call to the
 * server. The app argument of getInstance is ignored, and sign-in with a provider through an
 * activity always fails instead of opening that provider's sign-in flow.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forResult(signIn(StubAccounts.create(null, null), true));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        FirebaseAuthException problem = checkNewEmail(email);
        if (problem == null && password.length() < 6) {
            problem = new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]",
                    "Password should be at least 6 characters");
        }
        if (problem != null) return Tasks.forException(problem);
        return Tasks.forResult(signIn(StubAccounts.create(email, password), true));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        StubAccount account = StubAccounts.byEmail(email);
        if (account == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!password.equals(account.getPassword())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return Tasks.forResult(signIn(account, false));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // A Google credential carries no email in this stub, so it always fails with
        // ERROR_INVALID_CREDENTIAL, where the SDK would sign the user in.
        if (credential.email == null) return Tasks.forException(credential.unavailable());
        return signInWithEmailAndPassword(credential.email, credential.password);
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        if (StubAccounts.byEmail(email) == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        StubAccounts.passwordResetEmails.add(email);
        return Tasks.forResult(null);
    }

    public void signOut() {
        currentUser = null;
    }

    /** No provider sign-in is ever in progress here. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return Tasks.forException(new FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED",
                "Sign-in with " + provider.getProviderId() + " is not available here."));
    }

    AuthResult signIn(StubAccount account, boolean isNewUser) {
        account.setLastSignInMillis(System.currentTimeMillis());
        currentUser = new FirebaseUser(this, account);
        return new AuthResult(currentUser, isNewUser);
    }

    void signedOutIfCurrent(StubAccount account) {
        if (currentUser != null && currentUser.account == account) currentUser = null;
    }

    static FirebaseAuthException checkNewEmail(String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        if (StubAccounts.byEmail(email) != null) {
            return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.");
        }
        return null;
    }
}
