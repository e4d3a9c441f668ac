/*
 * Preloads wallet data at login when quick deposits are enabled and the user is KYC-verified. A
 * single launched coroutine first fetches payment methods and copies them into the shared
 * WalletState. It then fetches saved deposit methods, using the merchant account ID that the first
 * step just stored.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.wallet.domain.data.source.WalletDataSource
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.domain.repository.WalletState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DefaultQuickDepositLoginCallsUseCase(
    private val walletDataSource: WalletDataSource,
    internal val state: WalletState,
    private val configAccess: DomainCommonFlagsConfigAccess
) : QuickDepositLoginCallsUseCase {

    override fun invoke(isKycVerified: Boolean, scope: CoroutineScope) {
        // Both conditions must hold; if either fails, nothing is launched and the state stays
        // unchanged.
        if (configAccess.quickDepositsConfig.enabled && isKycVerified) {
            // The call returns at once; results arrive only through WalletState and live only as
            // long as the caller's scope.
            scope.launch {
                walletDataSource.getPaymentMethods().onSuccess {
                    state.availableDepositMethods = it.depositMethods
                    state.availableWithdrawalMethods = it.withdrawalMethods
                    state.setBillingDetails(it.billingDetails)
                    state.setProfileData(it.profileData)
                    state.merchantAccountId = it.debitMerchantAccountId
                    state.resetTrustlyData()
                }

                // This still runs if the first call failed, and then uses whatever merchant ID the
                // state already held.
                walletDataSource.getSavedMethods(WalletMethodType.DEPOSIT, state.merchantAccountId)
                    .onSuccess {
                        // Replaces the stored ID with the one that this response returns.
                        state.merchantAccountId = it.debitMerchantId
                        state.depositMethods = it.savedPaymentMethods
                    }
            }
        }
    }
}
