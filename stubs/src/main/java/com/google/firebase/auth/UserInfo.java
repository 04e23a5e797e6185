// Stand-in for com.google.firebase.auth.UserInfo (Firebase Auth SDK not served).
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getEmail();

    String getProviderId();
}
