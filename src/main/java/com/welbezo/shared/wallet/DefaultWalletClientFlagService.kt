/*
 * Serves wallet feature flags by reading cash-at-retail config from the wallet config access and
 * quick-deposit config from the common flags access. Each call reads the property again and caches
 * nothing here. The companion object resolves an instance through CoreInteractorProvider, keyed by
 * this class.
 */
package com.welbezo.shared.wallet

import com.welbezo.shared.commonflags.domain.config.QuickDepositsConfig
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.wallet.domain.config.CashAtRetailConfig
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess

class DefaultWalletClientFlagService(
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
    private val domainCommonFlags: DomainCommonFlagsConfigAccess,
) : WalletClientFlagService {
    override fun getCashAtRetailConfig(): CashAtRetailConfig = domainWalletConfigAccess.cashAtRetailConfig

    override fun getQuickDepositsConfig(): QuickDepositsConfig = domainCommonFlags.quickDepositsConfig

    companion object : CoreInteractorProvider<DefaultWalletClientFlagService>(DefaultWalletClientFlagService::class)
}
