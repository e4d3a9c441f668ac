/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.welbezo.sportsbook.android.bottomnav.screens;

public interface ScreenMarker {
}
