package com.welbezo.shared.accountdetails.domain.actions

import com.welbezo.shared.accountdetails.domain.repository.AccountDetailsDataRepository
import com.welbezo.shared.accountdetails.domain.usecase.GetWalletBalanceUseCase
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashemailverification.domain.actions.FanCashEmailVerificationDomainActions
import com.welbezo.shared.fancashemailverification.domain.models.StatePollingRate
import com.welbezo.shared.offers.domain.actions.OffersDomainActions

class DefaultAccountDetailsV2DomainActions(
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val offersDomainActions: OffersDomainActions,
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    private val fanCashEmailVerificationDomainActions: FanCashEmailVerificationDomainActions,
    private val accountDetailsDataRepository: AccountDetailsDataRepository
) :
    AccountDetailsV2DomainActions {
    override fun getFancashBalance() = fanCashDomainActions.fancashUpdates

    override fun getMyReferralsData() = accountDetailsDataRepository.referrals

    override fun getWalletBalance() = getWalletBalanceUseCase()

    override fun refreshReferrals() {
        accountDetailsDataRepository.refreshReferrals()
    }

    /**
     * No offer types are passed, which leaves any filtering to OffersDomainActions.
     */
    override fun getAccountOffers() = offersDomainActions.getOffers(offerTypes = emptyList())

    override fun getEmailVerificationState() =
        fanCashEmailVerificationDomainActions.getEmailVerificationState(StatePollingRate.SLOW)
}
