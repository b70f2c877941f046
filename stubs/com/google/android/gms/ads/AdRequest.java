/*
 * Stand-in for the Google Mobile Ads request, which is not served here: it carries nothing, and
 * the stand-in AdView loads nothing with it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
