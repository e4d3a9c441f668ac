/*
 * Exposes authentication state changes as a Flow of BetslipCoreAuthState values.
 */
package com.welbezo.shared.betslip.core.domain.auth

import kotlinx.coroutines.flow.Flow

interface BetslipCoreAuthenticationUpdates {
    val updates: Flow<BetslipCoreAuthState>
}
