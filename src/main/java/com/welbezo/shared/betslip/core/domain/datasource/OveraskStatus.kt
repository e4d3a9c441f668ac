/*
 * Tells whether a placement has no overask or one still pending.
 */
package com.welbezo.shared.betslip.core.domain.datasource

sealed class OveraskStatus {
    data object NoOverask: OveraskStatus()

    data class Pending(
        val overask: PendingOverask,
    ): OveraskStatus()
}
