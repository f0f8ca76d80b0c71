// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): an error report.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }

    /** An error from a server status string and reason. */
    public static DatabaseError fromStatus(String status, String reason) {
        return new DatabaseError(status + (reason == null ? "" : ": " + reason));
    }
}
