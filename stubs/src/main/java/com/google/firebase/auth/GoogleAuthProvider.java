// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth SDK not served): its credentials sign no one in here.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, null, null);
    }
}
