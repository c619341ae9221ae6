/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads). A small stand-in written
 * from its callers: no ad ever fills, every load reports a failure, and the banner shows nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code every load reports: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
