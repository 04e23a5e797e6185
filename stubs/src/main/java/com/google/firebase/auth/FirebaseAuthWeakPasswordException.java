// Stand-in for com.google.firebase.auth.FirebaseAuthWeakPasswordException (Firebase Auth SDK not served).
package com.google.firebase.auth;

/**
 * Adds the reason text to the invalid-credentials error.
 */
public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    private final String reason;

    public FirebaseAuthWeakPasswordException(String errorCode, String message, String reason) {
        super(errorCode, message);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
