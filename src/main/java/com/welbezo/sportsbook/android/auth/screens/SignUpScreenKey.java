/*
 * A singleton AuthScreen key without fields. Because equals is not overridden, comparison is by
 * identity.
 */
package com.welbezo.sportsbook.android.auth.screens;

public final class SignUpScreenKey implements AuthScreen {
    public static final SignUpScreenKey instance = new SignUpScreenKey();
}
