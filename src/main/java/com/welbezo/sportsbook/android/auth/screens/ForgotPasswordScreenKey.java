/*
 * A stateless AuthScreen singleton. It has no equals override, so instances compare by identity.
 */
package com.welbezo.sportsbook.android.auth.screens;

public final class ForgotPasswordScreenKey implements AuthScreen {
    public static final ForgotPasswordScreenKey instance = new ForgotPasswordScreenKey();
}
