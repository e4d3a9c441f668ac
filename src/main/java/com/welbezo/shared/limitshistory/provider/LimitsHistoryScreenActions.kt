/*
 * Actions the limits history handler can emit; NoAction is the only one declared.
 */
package com.welbezo.shared.limitshistory.provider

sealed class LimitsHistoryScreenActions {
    object NoAction : LimitsHistoryScreenActions()
}
