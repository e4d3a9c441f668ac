/*
 * Exposes FanCash update streams and conversion actions by delegating to a repository, several
 * tracking use cases, an analytics helper and FanXApi. It holds two pieces of local state. The
 * first is the last conversion outcome, written by convertFanCashToReward and read through
 * lastFanCashConversionResult. The second is a refresh signal on a shared flow that replays its
 * latest value. The conversion selection is kept in the repository rather than here, so it is
 * shared with the repository's other users. clearFanCashConversionResult resets both the stored
 * result and the replayed signal together.
 */
package com.welbezo.shared.fancash.domain.actions

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.getSanitizedAmount
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.fancash.domain.FanCashUpdatesRepository
import com.welbezo.shared.fancash.domain.data.source.FanCashConversionSelection
import com.welbezo.shared.fancash.domain.model.ConvertFanCashToRewardResult
import com.welbezo.shared.fancash.domain.usecase.GetFanCashUpdatesUseCase
import com.welbezo.shared.fancash.domain.usecase.TrackConvertFanCashInitiatedUseCase
import com.welbezo.shared.fancash.domain.usecase.TrackFanCashConvertedUseCase
import com.welbezo.shared.fancash.domain.usecase.TrackMarketPlaceOfferInitiatedUseCase
import com.welbezo.shared.fancash.domain.usecase.TrackMarketplaceOfferSubmittedUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * getFanCashUpdatesUseCase is only read once during construction, so it is not kept as a field.
 */
class DefaultFanCashUpdatesDomainActions(
    getFanCashUpdatesUseCase: GetFanCashUpdatesUseCase,
    private val fanCashRepository: FanCashUpdatesRepository,
    private val trackFancashConvertedUseCase: TrackFanCashConvertedUseCase,
    private val trackMarketplaceOfferSubmittedUseCase: TrackMarketplaceOfferSubmittedUseCase,
    private val trackWhatIsFanCashUseCase: TrackWhatIsFanCashTappedEventUseCase,
    internal val trackMarketplaceOfferInitiatedUseCase: TrackMarketPlaceOfferInitiatedUseCase,
    private val trackConvertFanCashInitiatedUseCase: TrackConvertFanCashInitiatedUseCase,
    private val trackFanCashConvertAnalyticActions: TrackFanCashConvertAnalyticActions,
    private val fanXApi: FanXApi
) : FanCashUpdatesDomainActions {

    /**
     * With replay = 1 the latest refresh signal is kept, so a collector that subscribes after
     * refreshConversionTypes was called still receives it until the replay cache is reset.
     */
    private val _refreshConversionTypesFlow = MutableSharedFlow<Unit>(replay = 1)
    override val refreshConversionTypesFlow: Flow<Unit> = _refreshConversionTypesFlow

    /**
     * The updates flow is read from the use case once, when the object is built, and that same
     * flow instance is returned on every access.
     */
    override val fancashUpdates = getFanCashUpdatesUseCase.updates

    /**
     * Captured once at construction, unlike the getter-based fanCashEarnUpdates below.
     */
    override val fancashEarnUpdates = fanCashRepository.fanCashEarnUpdates

    // Reads the repository on every access instead of the cached flow above
    override val fanCashEarnUpdates get() = fanCashRepository.fanCashEarnUpdates

    /**
     * Retrying is left entirely to the repository.
     */
    override fun retry() {
        fanCashRepository.retry()
    }

    override fun trackFanCashMarketplaceOfferSubmitted(offerId: String) {
        trackMarketplaceOfferSubmittedUseCase.invoke(offerId)
    }

    override suspend fun trackFanCashMarketplaceOfferInitiated(offerId: String) {
        // The balance is fetched first because the event needs the balance and its id; if that
        // fetch fails, no event is sent.
        fanCashRepository.getFanCashBalance().onSuccess {
            trackMarketplaceOfferInitiatedUseCase.invoke(it.fancashBalance.toString(), offerId, it.id)
        }
    }

    /**
     * Null until a conversion call returns a result, and again after clearFanCashConversionResult.
     */
    private var cachedFanCashConversionResult: ConvertFanCashToRewardResult? = null
    override val lastFanCashConversionResult get() = cachedFanCashConversionResult

    /**
     * Returns whatever the repository produces, without caching it here.
     */
    override fun fetchFanCashConversions() = fanCashRepository.fetchAvailableFanCashConversions()

    override fun trackConvertFanCashInitiated(balance: String, initiatedFrom:String) {
        trackConvertFanCashInitiatedUseCase(balance, initiatedFrom)
    }

    override fun trackWhatIsFanCashTapped(balance: String, initiatedFrom: String) {
        trackWhatIsFanCashUseCase(balance = balance, initiatedFrom = initiatedFrom)
    }

    /**
     * conversionType may be null and is forwarded as is, as in the other conversion tracking
     * calls.
     */
    override fun trackConvertFanCashBonusSelected(fancashBalance: String, conversionType: String?) {
        trackFanCashConvertAnalyticActions.trackConvertFancashBonusSelected(fancashBalance, conversionType)
    }

    override fun trackConvertScreenOpened(fromBetslip: Boolean) {
        trackFanCashConvertAnalyticActions.trackConvertScreenOpened(fromBetslip)
    }

    override fun trackConvertFancashFieldFocused(amount: String, field: String, error: String?) {
        trackFanCashConvertAnalyticActions.trackConvertFancashFieldFocused(amount, field, error)
    }

    override fun trackConvertFanCashResult(
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
        conversionResult: String) {
        trackFanCashConvertAnalyticActions.trackConvertFancashResult(fancashAmount, conversionAmount, conversionType, conversionResult)
    }

    override fun trackFanCashConversionButtonTapped(
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?,
        conversionResult: String,
        buttonText: String
    ) {
        trackFanCashConvertAnalyticActions.trackFancashConvertedButtonTapped(fancashAmount, conversionAmount, conversionType, conversionResult, buttonText)
    }

    override fun trackConvertFanCashConfirmationTapped(
        buttonTapped: String,
        fancashAmount: String,
        conversionAmount: String,
        conversionType: String?
    ) {
        trackFanCashConvertAnalyticActions.trackConvertFancashConfirmationTapped(buttonTapped, fancashAmount, conversionAmount, conversionType)
    }

    override fun refreshConversionTypes() {
        // tryEmit does not suspend and its Boolean result is ignored, so this can be called from
        // non-suspending code.
        _refreshConversionTypesFlow.tryEmit(Unit)
    }

    override fun addConvertFanCashAnalytics(amount: String, conversionAmount: String?, conversionType: String?) {
        // Both conversionAmount and conversionType are nullable and are passed on without
        // defaults.
        trackFancashConvertedUseCase(amount, conversionAmount, conversionType)
    }

    override val fanCashConversionSelection: FanCashConversionSelection? get() {
        // Read through to the repository on every access, so a value set elsewhere on the
        // repository is visible here.
        return fanCashRepository.fanCashConvertSelection
    }

    override fun setFanCashConversionSelection(data: FanCashConversionSelection) {
        fanCashRepository.fanCashConvertSelection = data
    }

    override fun clearFanCashConversionSelection() {
        // Setting null is how a selection is cleared; there is no separate flag.
        fanCashRepository.fanCashConvertSelection = null
    }

    override suspend fun convertFanCashToReward(
        creditAmountCents: String,
        operatingCode: String,
        rewardType: String,
        conversionRate: Double
    ): DataResult<ConvertFanCashToRewardResult.Success, ConvertFanCashToRewardResult.Failure?> {
        // The raw amount string is sanitized before it is sent; operatingCode, rewardType and the rate
        // are passed through unchanged.
        return fanXApi
            .convertFancashToReward(
                creditAmountCents.getSanitizedAmount(),
                operatingCode,
                rewardType,
                conversionRate
            )
            .mapSuccess {
                // A successful response is converted and also cached, so
                // lastFanCashConversionResult reflects it right after this call returns.
                ConvertFanCashToRewardResult.fromResponse(it).also { result ->
                    cachedFanCashConversionResult = result
                }
            }
            .mapError {
                // The error payload is nullable. When it is null the mapped error is null and the
                // cached result is left as it was, so an earlier outcome stays readable.
                it?.let {
                    ConvertFanCashToRewardResult.fromResponse(it).also { result ->
                        cachedFanCashConversionResult = result
                    }
                }
            }
    }

    override fun clearFanCashConversionResult() {
        cachedFanCashConversionResult = null
        // Clearing the replay cache together with the result keeps new collectors from receiving a
        // refresh signal that belonged to the conversion just cleared.
        _refreshConversionTypesFlow.resetReplayCache()
    }

}
