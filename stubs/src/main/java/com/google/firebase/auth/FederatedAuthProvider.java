// Stand-in for com.google.firebase.auth.FederatedAuthProvider (Firebase Auth SDK not served).
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    public abstract String getProviderId();
}
