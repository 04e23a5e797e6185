// Stand-in for com.google.firebase.firestore.Source (Cloud Firestore SDK not served).
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
