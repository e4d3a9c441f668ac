/*
 * Exposes pending pre-bet changes as a flow, and lets a caller accept them with or without an
 * event.
 */
package com.welbezo.shared.betslip.interactor

import kotlinx.coroutines.flow.Flow

interface PreBetChangesListener {
    val preBetChange: Flow<*>

    fun preBetChangesAccepted(sendEvent: Boolean = true)
}
