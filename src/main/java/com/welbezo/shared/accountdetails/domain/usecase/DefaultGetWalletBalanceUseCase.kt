/*
 * Maps the live wallet balance stream into account-details balance data, passing Loading, Error
 * and Unavailable through as new empty states of the same kind and reshaping only Loaded values.
 * The credit-card feature flag is read once, when invoke is called, so the flow returned by that
 * call does not see later config changes, and only the credit-card field depends on the flag.
 */
package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsBalanceDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultGetWalletBalanceUseCase(
    private val walletBalancesDomainActions: WalletBalanceDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : GetWalletBalanceUseCase {

    override fun invoke(): Flow<LoadedResult<AccountDetailsBalanceDomainData?>> {
        val displayCreditCardUnPlayable =
            featureConfigDomainActions.configurations.creditCardsUnplayable

        return walletBalancesDomainActions.walletBalance.map { result ->
            when (result) {
                is LoadedResult.Loading ->
                    LoadedResult.Loading<AccountDetailsBalanceDomainData?>()
                is LoadedResult.Loaded -> {
                    val data = result.data
                    // Only show a positive credit card balance, and only when the feature flag is on
                    val creditCardBalance =
                        data.creditCardBalance.takeIf {
                            // With the flag on, a balance of 0 or -5 becomes null and 12 stays;
                            // with the flag off every value becomes null, so the first constructor
                            // argument must accept null.
                            displayCreditCardUnPlayable && data.creditCardBalance > 0
                        }
                    // Playable and bonus balances pass through unchanged, whatever their sign.
                    LoadedResult.Loaded(
                        AccountDetailsBalanceDomainData(
                            creditCardBalance,
                            data.playableBalance,
                            data.bonusBalance
                        )
                    )
                }
                is LoadedResult.Error ->
                    LoadedResult.Error<AccountDetailsBalanceDomainData?>()
                is LoadedResult.Unavailable ->
                    LoadedResult.Unavailable<AccountDetailsBalanceDomainData?>()
            }
        }
    }
}
