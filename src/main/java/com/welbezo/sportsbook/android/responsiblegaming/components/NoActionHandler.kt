/*
 * Matches a limits-history screen action; for NoAction the suspend handler returns without doing
 * anything.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import com.welbezo.shared.limitshistory.provider.LimitsHistoryScreenActions

public class NoActionHandler {
    public suspend operator fun invoke(action: LimitsHistoryScreenActions) {
        when (action) {
            LimitsHistoryScreenActions.NoAction -> {}
        }
    }
}
