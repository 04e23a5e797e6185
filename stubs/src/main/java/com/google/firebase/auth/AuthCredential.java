// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth SDK not served): email/password credentials work; Google and other providers' do not.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    final String email;
    final String password;

    AuthCredential(String provider, String email, String password) {
        this.provider = provider;
        this.email = email;
        this.password = password;
    }

    public String getProvider() {
        return provider;
    }

    FirebaseAuthException unavailable() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                "Sign-in with " + provider + " is not available here.");
    }
}
