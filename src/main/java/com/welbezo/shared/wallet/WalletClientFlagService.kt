/*
 * Contract for reading the cash-at-retail and quick-deposits configurations.
 */
package com.welbezo.shared.wallet

import com.welbezo.shared.commonflags.domain.config.QuickDepositsConfig
import com.welbezo.shared.wallet.domain.config.CashAtRetailConfig

interface WalletClientFlagService {
    fun getCashAtRetailConfig(): CashAtRetailConfig

    fun getQuickDepositsConfig(): QuickDepositsConfig
}
