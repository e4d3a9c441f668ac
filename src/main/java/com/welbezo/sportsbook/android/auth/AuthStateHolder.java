/*
 * Exposes the UserAuthInitializer.INSTANCE singleton through one shared static field.
 */
package com.welbezo.sportsbook.android.auth;

public abstract class AuthStateHolder {
    public static final UserAuthInitializer initialState = UserAuthInitializer.INSTANCE;
}
