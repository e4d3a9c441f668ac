/*
 * Stateless ComponentState with one shared instance, so it can be compared by reference.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

public final class Idle implements ComponentState {
    public static final Idle INSTANCE = new Idle();
}
