// Stand-in for Firebase's Timestamp: seconds and nanoseconds.
package com.google.firebase;

public final class Timestamp {
    public Timestamp(long seconds, int nanoseconds) {
    }
}
