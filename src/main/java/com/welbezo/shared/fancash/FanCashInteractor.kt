/*
 * Publishes the fan cash balance and wraps the FanX calls for conversion, program details,
 * explainer content and email-link status. Provider updates are shared in the interactor's scope
 * from the start, beginning as Unavailable. Construction and successful conversions call
 * fanCashDomainActions.retry to request fresh data. Region-dependent calls send the latest
 * operating code, or an empty string when none is known.
 */
package com.welbezo.shared.fancash

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.api.fanx.model.FancashProgramDetailsResponse
import com.welbezo.shared.api.fanx.model.WhatIsFanCashResponse
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.provider.FanCashDataProvider
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

class FanCashInteractor(
    private val fanXApi: FanXApi,
    provider: FanCashDataProvider,
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    private val offerDomainActions: OffersDomainActions,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
) : CoreInteractor() {

    /**
     * Runs before _fanCashUpdates is built, because init blocks and property initializers run in
     * declaration order. That is fine here because refresh only uses a constructor parameter.
     */
    init {
        refresh()
    }

    /**
     * Eagerly starts collecting at once, so updates arriving before any subscriber still become
     * the current value.
     */
    private val _fanCashUpdates = provider.updates.toCorePublisher(
        coreViewModelScope,
        FanCashData.Unavailable,
        SharingStarted.Eagerly
    )

    val fanCashUpdates: CorePublisher<FanCashData> get() = _fanCashUpdates

    suspend fun convertFancashToFreeBet(amount: String): DataResult<Unit, Unit> {
        // Add Analytics
        fanCashDomainActions.addConvertFanCashAnalytics(amount)

        // Falls back to an empty string when there is no geo state or no operating code.
        val currentState = geoStateUpdateHandler.latestState()?.operatingCode.orEmpty()

        // The conversion runs in the interactor's own scope, not the caller's
        return suspendCoroutine { continuation ->
            coreViewModelScope.launch {
                val result = fanXApi.convertFancashToFreeBet(amount, currentState)

                // The result of onSuccess is what the caller gets back, so a failed conversion
                // returns without refreshing offers or the balance.
                val response = result.onSuccess {
                    offerDomainActions.refreshMetadataAndEligibility()
                    fanCashDomainActions.retry()
                }
                continuation.resume(response)
            }
        }
    }

    suspend fun getFancashProgramDetails(): DataResult<FancashProgramDetailsResponse, Unit> {
        return fanXApi.programDetails()
    }

    suspend fun getWhatIsFanCash(): DataResult<WhatIsFanCashResponse, Unit> {
        return fanXApi.whatIsFanCash(
            geoStateUpdateHandler.latestState()?.operatingCode.orEmpty()
        )
    }

    suspend fun isFanCashEmailLinked(): Boolean {
        // Returns false when the request fails or when linked is null.
        return fanXApi.getFanCashVerificationEmailStatus().getOrNull()?.linked ?: false
    }

    fun refresh() {
        fanCashDomainActions.retry()
    }

    fun trackWhatIsFanCashTapped(balance: String) {
        fanCashDomainActions.trackWhatIsFanCashTapped(balance)
    }


    companion object : CoreInteractorProvider<FanCashInteractor>(FanCashInteractor::class)


}
