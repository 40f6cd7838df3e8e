// Stand-in for the Firebase Realtime Database client: why the database could not be read.
package com.google.firebase.database;

public class DatabaseError {
    /**
     * Has no getMessage, unlike Firebase's DatabaseError.
     */
    String message;

    DatabaseError(String message) {
        this.message = message;
    }
}
