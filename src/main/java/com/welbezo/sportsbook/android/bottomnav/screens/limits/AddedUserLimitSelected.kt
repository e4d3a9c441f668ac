package com.welbezo.sportsbook.android.bottomnav.screens.limits

/**
 * Event triggered when the user selects an added limit item.
 *
 * @property sectionTitle Title of a selected limit item.
 */
internal data class ShowAccountErrorEvent(val sectionTitle: String) : LimitsCallbacks
