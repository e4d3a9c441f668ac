/*
 * Narrows Driver so that every wallet driver reads and returns WalletStatus and emits
 * WalletStatusUpdate follow-ups, leaving only the handled update type open.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wallet

import com.welbezo.shared.betslip.core.domain.drivers.Driver
import com.welbezo.shared.betslip.core.domain.models.WalletStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate

interface WalletStatusDriver<UPDATE : WalletStatusUpdate> : Driver<UPDATE, WalletStatus, WalletStatusUpdate>
