/*
 * Stateless AuthScreen implementation whose shared INSTANCE can stand in wherever one is needed.
 */
package com.welbezo.sportsbook.android.auth.screens;

public final class NoOpScreenCallback implements AuthScreen {
   public static final NoOpScreenCallback INSTANCE = new NoOpScreenCallback();
}
