// Stand-in for com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException (Firebase Auth SDK not served).
package com.google.firebase.auth;

public class FirebaseAuthRecentLoginRequiredException extends FirebaseAuthException {
    public FirebaseAuthRecentLoginRequiredException(String errorCode, String message) {
        super(errorCode, message);
    }
}
