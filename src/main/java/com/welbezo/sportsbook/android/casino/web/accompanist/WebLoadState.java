/*
 * Base type for web load states; the shared Finished instance marks a completed load and prints as
 * Finished.
 */
package com.welbezo.sportsbook.android.casino.web.accompanist;

public abstract class WebLoadState {

    /** The page has finished loading. */
    public static final WebLoadState Finished = new WebLoadState() {
        @Override
        public String toString() {
            return "Finished";
        }
    };
}
