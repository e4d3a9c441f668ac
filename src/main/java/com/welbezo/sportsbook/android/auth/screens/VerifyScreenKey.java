/*
 * An AuthScreen singleton that carries no data. It keeps the default identity-based equals.
 */
package com.welbezo.sportsbook.android.auth.screens;

public final class VerifyScreenKey implements AuthScreen {
    public static final VerifyScreenKey instance = new VerifyScreenKey();
}
