package com.welbezo.sportsbook.android.bottomnav.screens.limits

/**
 * Event triggered when the user cancels a pending limit update.
 *
 * @property uuid Identifier of the pending update to cancel.
 */
public data class CancelLimitUpdateEvent(val uuid: String) : LimitsCallbacks
