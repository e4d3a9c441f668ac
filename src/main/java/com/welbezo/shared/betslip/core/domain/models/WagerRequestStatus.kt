/*
 * Two-state flag telling whether a wager request is active or inactive.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class WagerRequestStatus {
    data object Active : WagerRequestStatus()
    data object InActive : WagerRequestStatus()
}
