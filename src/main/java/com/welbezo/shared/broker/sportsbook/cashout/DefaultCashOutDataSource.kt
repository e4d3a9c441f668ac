/*
 * Connects the cashout domain to the sportsbook child API. calculate gets cashout quotes for a
 * list of bets, and requestCashout submits a full cashout for one bet and sorts the reply into an
 * outcome. Both calls read the cashout path parameter from the feature configuration each time
 * they run, so a configuration change takes effect on the next request. calculate first waits for
 * an authenticated state to supply the account, then hands the response to the mappings.
 * requestCashout attaches the last successful geolocation packet and turns the response status and
 * rejection code into a ProcessedCashoutResult.
 */
package com.welbezo.shared.broker.sportsbook.cashout

import com.welbezo.shared.api.ats.AtsChildApi
import com.welbezo.shared.api.ats.model.bets.CashoutRequest
import com.welbezo.shared.api.ats.model.bets.SimpleBet
import com.welbezo.shared.api.ats.model.bets.SimpleBets
import com.welbezo.shared.api.ats.model.bets.SimpleCalculateCashoutRequest
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutResult
import com.welbezo.shared.cashout.domain.data.source.CashOutDataSource
import com.welbezo.shared.cashout.domain.data.source.ProcessedCashoutResult
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.mybets.domain.CashoutRejectionReason
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Clock

/**
 * SportsBook implementation of [CashOutDataSource]
 * delegates to child repository for repository
 */
internal class DefaultCashOutDataSource(
    private val childRepository: AtsChildApi,
    private val geoLocationDomain: GeoStateLocationRepository,
    private val authDomainActions: AuthenticationDomainActions,
    private val mappings: DefaultCashOutDataSourceMappings,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : CashOutDataSource {
    override suspend fun calculate(betIds: List<String>): DataResult<CalculateCashoutResult, Unit> {
        // Suspends until the authentication flow emits an Authenticated status and takes the first
        // one. If the flow completes without one, the state is null and no account id comes from
        // it.
        val authenticationState = authDomainActions.observeAuthenticationChanges()
            .filterIsInstance<AuthenticationStatus.Authenticated>()
            .firstOrNull()

        // The response goes through mapSuccess into getCashoutResult, so the domain result is
        // built only from the success value.
        return childRepository.calculateCashout(
            request = SimpleCalculateCashoutRequest(
                accountId = authenticationState?.accountId ?: "",
                bets = SimpleBets(
                    betIds.map { SimpleBet(id = it) }
                ),
                reqId = Clock.System.now().epochSeconds
            ),
            path = featureConfigDomainActions.configurations.sportsbookCashOutPathParameter
        ).mapSuccess { mappings.getCashoutResult(it) }
    }

    override suspend fun requestCashout(
        betId: String,
        selectionId: String,
        cashoutAmount: Double
    ): ProcessedCashoutResult {
        // The percentage is fixed at 100, so the whole bet is cashed out for the given amount.
        val result = childRepository.cashout(
            betId = betId,
            selectionId = selectionId,
            request = CashoutRequest(
                cashOutAmount = cashoutAmount,
                cashOutPercentage = 100.0,
                geolocationDetails = geoLocationDomain.lastSuccessfulPacket.orEmpty()
            ),
            path = featureConfigDomainActions.configurations.sportsbookCashOutPathParameter
        )

        val resultResponse = result.getOrNull()
        // Success needs a response whose status equals "success" ignoring case, so "SUCCESS" or
        // "Success" also pass. A null status counts as not successful.
        return if (resultResponse != null && (resultResponse.status ?: "").equals("success", ignoreCase = true)) {
            ProcessedCashoutResult.SuccessResultProcessed
        } else {
            // Branches are tried in order, so a rejection code listed under more than one reason
            // is classified by the first that lists it. A code found under none gives
            // UnknownFailure.
            when {
                // With no response to inspect, the outcome is a failure rather than a rejection.
                resultResponse == null -> ProcessedCashoutResult.FailureResultProcessed.UnknownFailure
                CashoutRejectionReason.SUSPENDED.codes.contains(resultResponse.rejectionCode) -> ProcessedCashoutResult.RejectionResultProcessed.BetSuspendedRejection
                CashoutRejectionReason.CLOSED.codes.contains(resultResponse.rejectionCode) -> ProcessedCashoutResult.RejectionResultProcessed.ClosedRejection
                CashoutRejectionReason.GEO_ERROR.codes.contains(resultResponse.rejectionCode) -> ProcessedCashoutResult.RejectionResultProcessed.GeoRejection
                CashoutRejectionReason.REJECTION.codes.contains(resultResponse.rejectionCode) -> ProcessedCashoutResult.RejectionResultProcessed.UnknownRejection
                CashoutRejectionReason.PRICE_UPDATE.codes.contains(resultResponse.rejectionCode) -> {
                    // A price update carries the newly calculated offer as a Double: an offer of
                    // 8.40 yields PriceUpdateRejection(8.4). Without an offer amount it becomes
                    // UnknownRejection.
                    val priceUpdatedRejection =
                        resultResponse.calculatedOfferAmount?.let { ProcessedCashoutResult.RejectionResultProcessed.PriceUpdateRejection(it.toDouble()) }
                            ?: ProcessedCashoutResult.RejectionResultProcessed.UnknownRejection
                    priceUpdatedRejection
                }
                else -> ProcessedCashoutResult.FailureResultProcessed.UnknownFailure
            }
        }
    }
}
