/*
 * Marks which amount an edit changed, ToWin or Wager, for WagerEditedAnalyticsInput.
 */
package com.welbezo.shared.betslip.core.domain.analytics

enum class WagerEditedType {
    ToWin,
    Wager,
}
