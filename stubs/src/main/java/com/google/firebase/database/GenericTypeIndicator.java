// Stand-in for com.google.firebase.database.GenericTypeIndicator (Firebase Realtime Database SDK not served): its subclass names the generic type to map a snapshot to.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
