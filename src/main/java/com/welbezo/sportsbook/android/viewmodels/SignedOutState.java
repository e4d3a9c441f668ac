/*
 * SessionState for the signed-out case, exposed as one shared instance with no state.
 */
package com.welbezo.sportsbook.android.viewmodels;

public final class SignedOutState implements SessionState {
    public static final SignedOutState instance = new SignedOutState();
}
