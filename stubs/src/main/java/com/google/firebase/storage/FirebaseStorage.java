// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage SDK not served): a bucket over the files in stubs/media/.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }
}
