/*
 * Marker interface with no methods; SignedInState and SignedOutState implement it as singletons.
 */
package com.welbezo.sportsbook.android.viewmodels;

public interface SessionState {
}
