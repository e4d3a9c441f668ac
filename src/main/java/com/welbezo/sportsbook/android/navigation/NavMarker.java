/*
 * Declares an empty interface that adds no methods to the types implementing it.
 */
package com.welbezo.sportsbook.android.navigation;

public interface NavMarker {
}
