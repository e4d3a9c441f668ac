package com.welbezo.sportsbook.android.bottomnav.screens.limits

/**
 * Event triggered when the user confirms a pending limit update.
 *
 * @property uuid Identifier of the pending update to confirm.
 */
public data class ConfirmLimitUpdateEvent(val uuid: String) : LimitsCallbacks
