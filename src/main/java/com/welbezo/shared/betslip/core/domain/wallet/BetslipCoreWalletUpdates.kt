/*
 * Exposes a flow of wallet updates whose element type is left as Any.
 */
package com.welbezo.shared.betslip.core.domain.wallet

import kotlinx.coroutines.flow.Flow

interface BetslipCoreWalletUpdates {
    val updates: Flow<Any>
}
