/*
 * A marker interface with no members, implemented by singleton screen keys such as LoginScreenKey.
 */
package com.welbezo.sportsbook.android.auth.screens;

public interface AuthScreen {
}
