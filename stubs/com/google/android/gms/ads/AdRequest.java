// Stand-in for Google Mobile Ads' AdRequest (no ad server here): an empty request built by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder setAdString(String adString) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
