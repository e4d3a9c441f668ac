/*
 * Marker interface with no methods; DismissedEvent is one implementation.
 */
package com.welbezo.sportsbook.android.viewmodels;

public interface UiEvent {
}
