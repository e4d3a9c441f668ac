/*
 * Marker type with no members; Idle and LoggingOut implement it as component states.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

public interface ComponentState {
}
