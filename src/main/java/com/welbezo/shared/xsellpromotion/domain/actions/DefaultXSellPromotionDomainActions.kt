/*
 * Gates cross-sell features on the xSellEnabled feature flag and hands the work to use cases, the
 * data source and the repository. When the flag is off, the offer state carries Unknown and both
 * customer info calls return null without invoking any use case. Claiming, analytics and the
 * claimed check ignore the flag. Use case results are unwrapped with getOrNull.
 */
package com.welbezo.shared.xsellpromotion.domain.actions

import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.xsellpromotion.domain.XSellRepository
import com.welbezo.shared.xsellpromotion.domain.data.source.CustomerInfo
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellEvent
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOffer
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellOfferState
import com.welbezo.shared.xsellpromotion.domain.data.source.XSellPromotionDataSource
import com.welbezo.shared.xsellpromotion.domain.usecase.ClaimXSellOfferUseCase
import com.welbezo.shared.xsellpromotion.domain.usecase.GetCustomerInfoCacheUseCase
import com.welbezo.shared.xsellpromotion.domain.usecase.GetCustomerInfoUseCase
import com.welbezo.shared.xsellpromotion.domain.usecase.GetXSellOfferUseCase

internal class DefaultXSellPromotionDomainActions(
    private val getXSellOfferUseCase: GetXSellOfferUseCase,
    private val claimXSellOfferUseCase: ClaimXSellOfferUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val xSellPromotionDataSource: XSellPromotionDataSource,
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val getCustomerInfoCacheUseCase: GetCustomerInfoCacheUseCase,
    private val repository: XSellRepository
) : XSellPromotionDomainActions {

    override suspend fun getXSellOfferState(accountId: String): XSellOfferState {

        // The flag is read once here so that the returned state's enabled field matches the branch
        // taken.
        val enabled = featureConfigDomainActions.configurations.xSellEnabled

        if (enabled) {
            // A null from getOrNull falls back to Unknown, so a state can be enabled and still
            // carry Unknown.
            return XSellOfferState(
                enabled,
                getXSellOfferUseCase.invoke(accountId).getOrNull() ?: XSellOffer.Unknown
            )
        }

        return XSellOfferState(enabled, XSellOffer.Unknown)
    }

    override suspend fun claimXSellOffer(accountId: String) {
        claimXSellOfferUseCase.invoke(accountId)
    }

    override suspend fun sendAnalyticsEvent(type: String, payload: String) {
        xSellPromotionDataSource.sendAnalyticsEvent(
            XSellEvent(payload = payload, type = type)
        )
    }

    /**
     * This call does not suspend, so it can be used outside a coroutine. With the flag off it
     * returns null, just as a cache miss can.
     */
    override fun getCachedCustomerInfo(accountId: String): CustomerInfo? {
        if (featureConfigDomainActions.configurations.xSellEnabled)
            return getCustomerInfoCacheUseCase.invoke(accountId)
        return null
    }

    override suspend fun getCustomerInfo(accountId: String): CustomerInfo? {
        if (featureConfigDomainActions.configurations.xSellEnabled)
            return getCustomerInfoUseCase.invoke(accountId).getOrNull()
        return null
    }

    /**
     * This check is not gated by the flag and reads the repository directly instead of going
     * through a use case.
     */
    override fun userClaimedOffer(accountId: String): Boolean {
        return repository.userClaimedOffer(accountId)
    }

}
