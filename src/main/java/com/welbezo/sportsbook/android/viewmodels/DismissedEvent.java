/*
 * Stateless UiEvent exposed as one shared static instance; equality is identity because equals is
 * not overridden.
 */
package com.welbezo.sportsbook.android.viewmodels;

public final class DismissedEvent implements UiEvent {
    public static final DismissedEvent instance = new DismissedEvent();
}
