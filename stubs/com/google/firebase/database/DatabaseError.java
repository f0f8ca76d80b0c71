// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): an error report.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    private DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static DatabaseError fromCode(int code) {
        return new DatabaseError(code, "Database error " + code);
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(-11, String.valueOf(e.getMessage()));
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }

    /** An error from a server status string and reason. */
    public static DatabaseError fromStatus(String status, String reason) {
        return new DatabaseError(-999, status + (reason == null ? "" : ": " + reason));
    }
}
