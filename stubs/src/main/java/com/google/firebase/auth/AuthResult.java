// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth SDK not served); a class here, an interface in the SDK.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;
    private final AdditionalUserInfo additionalUserInfo;

    AuthResult(FirebaseUser user, boolean isNewUser) {
        this.user = user;
        this.additionalUserInfo = new AdditionalUserInfo(isNewUser);
    }

    public FirebaseUser getUser() {
        return user;
    }

    public AdditionalUserInfo getAdditionalUserInfo() {
        return additionalUserInfo;
    }

    // Provider sign-in is not served, so there is no provider credential.
    public AuthCredential getCredential() {
        return null;
    }
}
