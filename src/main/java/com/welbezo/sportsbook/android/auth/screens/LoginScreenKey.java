/*
 * A singleton AuthScreen key with no state. It has no equals override, so instances compare by
 * identity.
 */
package com.welbezo.sportsbook.android.auth.screens;

public final class LoginScreenKey implements AuthScreen {
    public static final LoginScreenKey instance = new LoginScreenKey();
}
