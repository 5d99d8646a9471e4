package com.google.firebase.database;

/**
 * Replacement for the Firebase Realtime Database client: the database is the JSON tree in the
 * file that the system property "firebase.database" names, by default the sample
 * stubs/firebase-database.json.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
