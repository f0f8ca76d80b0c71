// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): a transaction's handler and
// result.
package com.google.firebase.database;

/**
 * success discards resultData; Firebase's result keeps it for committing.
 */
public class Transaction {
    public static Result success(MutableData resultData) {
        return new Result(true);
    }

    public static Result abort() {
        return new Result(false);
    }

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        final boolean success;

        private Result(boolean success) {
            this.success = success;
        }
    }
}
