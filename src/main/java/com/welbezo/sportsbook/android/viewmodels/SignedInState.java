/*
 * SessionState for the signed-in case, exposed as one shared instance with no state.
 */
package com.welbezo.sportsbook.android.viewmodels;

public final class SignedInState implements SessionState {
    public static final SignedInState instance = new SignedInState();
}
