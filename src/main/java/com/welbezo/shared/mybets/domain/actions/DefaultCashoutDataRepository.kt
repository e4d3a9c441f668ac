/*
 * Keeps one list of cashout offers for the open and just-placed bets in the cashoutData state flow
 * and moves each offer through its status steps. The cashouts flow rebuilds that list whenever the
 * My Bets configuration, the open bets or the placed bets change. It pairs the bets with their
 * selection states, fetches prices through the data source and shares the latest Loaded result
 * with every collector. transitionCashout is the user-facing entry point: it rewrites single
 * entries with replaceCashout, tracks each step and launches the request for a confirmed offer.
 * The methods here write cashoutData through update, and updateCashOuts keeps any in-flight status
 * when a fresh price list arrives.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.constants.CashoutContext
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.cashout.CashoutSuccessListener
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.featureconfig.domain.model.MyBetsConfig
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.mybets.domain.CashoutConstants
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutResultData
import com.welbezo.shared.mybets.domain.CashoutStatus
import com.welbezo.shared.mybets.domain.Cashouts
import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.data.source.MyBetsDataSource
import com.welbezo.shared.mybets.domain.usecase.CashoutErrorNotificationDescriptionUseCase
import com.welbezo.shared.mybets.domain.usecase.TrackCashOutInitiatedUseCase
import com.welbezo.shared.mybets.domain.usecase.TrackMyCashoutCanceledUseCase
import com.welbezo.shared.mybets.domain.usecase.TrackMyCashoutCompletedUseCase
import com.welbezo.shared.mybets.domain.usecase.TrackMyCashoutConfirmedUseCase
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the cashout offers of the open bets and moves each one through its states: Valid, then
 * Pending (confirm), Processing (request sent), CashedOut and Done, or back to an offer on failure.
 */
internal class DefaultCashoutDataRepository(
    val dataSource: MyBetsDataSource,
    val marketDomainActions: MarketUpdateSource,
    val logbook: Logbook,
    val configDomainActions: FeatureConfigDomainActions,
    val notificationServiceDomainActions: NotificationServiceDomainActions,
    val cashoutErrorNotificationDescriptionUseCase: CashoutErrorNotificationDescriptionUseCase,
    val cashoutSuccessListener: CashoutSuccessListener,
    val trackCashoutInitiatedUseCase: TrackCashOutInitiatedUseCase,
    val trackCashoutCanceledUseCase: TrackMyCashoutCanceledUseCase,
    val trackCashoutConfirmedUseCase: TrackMyCashoutConfirmedUseCase,
    val trackCashoutCompletedUseCase: TrackMyCashoutCompletedUseCase,
    val betsRepository: BetsRepository,
    val openBetsRepository: OpenBetsRepository,
) : CashoutDataRepository {

    /**
     * The bets whose cashout offers are fetched together.
     */
    data class CashoutBets(val bets: List<BetData>)

    /**
     * The offers shown to the user. Lookups take the first entry with a matching betId, and
     * replaceCashout rewrites every entry with that id.
     */
    val cashoutData: MutableStateFlow<Cashouts> = MutableStateFlow(Cashouts(emptyList()))

    val recentlyCashoutOutData: MutableStateFlow<CashoutResultData?> = MutableStateFlow(null)

    /**
     * The cashout awaiting confirmation, or null. It is set on the Valid-to-Pending step and
     * cleared on cancel and by resetProcessingCashouts.
     */
    val _activeCashOut: MutableStateFlow<CashoutData?> = MutableStateFlow(null)

    /**
     * The awaiting cashout that a new Valid tap displaced, kept so its entry can be put back to an
     * offer.
     */
    var activeCashoutPrev: CashoutData? = null

    /**
     * Used in place of the bets while cash out is switched off, so no offer is fetched.
     */
    val _defaultCashouts: CashoutBets = CashoutBets(emptyList())

    /**
     * Bets handed over by setCashouts (e.g. just placed), offered alongside the open bets.
     */
    private val placedBets: MutableStateFlow<List<BetData>> = MutableStateFlow(emptyList())

    /**
     * Each transformLatest stage cancels its running inner work when a new upstream value arrives,
     * so a config or bet change abandons an in-flight fetch. The first distinctUntilChanged reacts
     * only to changes of myBetsConfig. The second skips refetching when combine yields the same
     * bet set. Selection states are read once per bet set by currentSelections, not streamed.
     * shareIn starts the chain on the first subscriber, stops it when the last one leaves, and
     * replays the latest value to newcomers.
     */
    override val cashouts: Flow<LoadedResult<Cashouts>> =
        flow { emitAll(configDomainActions.availableConfigurations()) }
            .map { toMyBetsConfig(it) }
            .distinctUntilChanged()
            .transformLatest<MyBetsConfig, Any> { config -> OpenBetsFlatMapTransform(this@DefaultCashoutDataRepository)(this, config) }
            .filterIsInstance<MyBetsResult.Success>()
            .combine(placedBets) { open, placed -> potentialCashouts(open.bets, placed) }
            .distinctUntilChanged()
            .map { bets -> pairCashoutBets(bets, currentSelections(bets)) }
            .transformLatest { (cashOutBets, selectionUpdates) ->
                emitAll(
                    configDomainActions.availableConfigurations()
                        .transformLatest { configurations ->
                            CheckFeatureFlagTransform(cashOutBets, selectionUpdates, this@DefaultCashoutDataRepository)(this, configurations)
                        },
                )
            }
            .transformLatest<Pair<CashoutBets, List<SelectionData>>, Any> { pair -> CheckFeatureFlagFlatMapTransform(this@DefaultCashoutDataRepository)(this, pair) }
            .filterIsInstance<LoadedResult.Loaded<*>>()
            .transformLatest<LoadedResult.Loaded<*>, Any> { loaded -> CashoutDataFlatMapTransform(this@DefaultCashoutDataRepository)(this, loaded) }
            .filterIsInstance<LoadedResult.Loaded<Cashouts>>()
            .shareIn(GlobalScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Reads the current snapshot; with no entry for the bet it returns null, which makes
     * transitionCashout do nothing for that id.
     */
    override fun getCashoutDataByBetId(betId: String): CashoutData? =
        cashoutData.value.items.firstOrNull { it.betId == betId }

    /**
     * Replaces, not appends, the extra bets; the combine in cashouts reacts to the new list and
     * refetches offers when the resulting bet set differs.
     */
    override fun setCashouts(bets: List<BetData>) {
        placedBets.value = bets
    }

    /**
     * An id starting with "cancel" puts a pending cashout back to its offer. Otherwise the bet's
     * cashout moves one step on: Valid to Pending, Pending to Processing (the request is sent),
     * Processing to CashedOut and CashedOut to Done.
     */
    override fun transitionCashout(id: String, context: CashoutContext) {
        // Example: the cancel prefix followed by "123" yields bet id "123". An unknown bet returns
        // before anything is tracked.
        if (id.startsWith(CashoutConstants.CANCEL_CASHOUT_ID)) {
            val betId = id.removePrefix(CashoutConstants.CANCEL_CASHOUT_ID)
            val cashout = getCashoutDataByBetId(betId) ?: return
            trackCashoutCanceledUseCase(betData = findBet(betId), cashoutData = cashout)
            _activeCashOut.value = null
            // The status resets to a Valid with no price-change flags.
            replaceCashout(cashout.copy(status = CashoutStatus.Valid()))
            return
        }
        val cashout = getCashoutDataByBetId(id) ?: return
        when (cashout.status) {
            is CashoutStatus.Valid -> {
                // Only one cashout waits for confirmation at a time; the previous one goes back
                // to its offer.
                activeCashoutPrev = _activeCashOut.value
                // A previous awaiting cashout that is still Pending returns to Valid first. One
                // that has moved on, or is this same bet (now Valid), is left alone.
                activeCashoutPrev?.let { previous ->
                    getCashoutDataByBetId(previous.betId)
                        ?.takeIf { it.status == CashoutStatus.Pending }
                        ?.let { replaceCashout(it.copy(status = CashoutStatus.Valid())) }
                }
                val pending = cashout.copy(status = CashoutStatus.Pending)
                _activeCashOut.value = pending
                replaceCashout(pending)
                // Tracking gets the entry as it was before the change, still Valid.
                trackCashoutInitiatedUseCase(context = context, betData = findBet(id), cashoutData = cashout)
            }
            CashoutStatus.Pending -> {
                // Marked Processing before the request starts, so the new state is visible at
                // once. The request runs in GlobalScope, so it is not cancelled with any caller's
                // scope.
                replaceCashout(cashout.copy(status = CashoutStatus.Processing))
                // With no matching bet in either source, no request is launched.
                val betData = findBet(id) ?: return
                GlobalScope.launch {
                    TransitionCashoutNextStatus(
                        repository = this@DefaultCashoutDataRepository,
                        cashoutToTransition = cashout,
                        context = context,
                        betData = betData,
                        cashOutId = id,
                    )()
                }
            }
            // The last steps are plain status moves, with no tracking and no request.
            CashoutStatus.Processing -> replaceCashout(cashout.copy(status = CashoutStatus.CashedOut))
            CashoutStatus.CashedOut -> replaceCashout(cashout.copy(status = CashoutStatus.Done))
            else -> Unit
        }
    }

    /**
     * Filters the bets that may be cashed out under the current configuration and fetches their
     * offers; every fetch ends with one Loaded result.
     */
    fun checkFeatureFlagFlow(cashOutBets: CashoutBets, selectionUpdates: List<SelectionData>): Flow<Any> =
        flow<Any> { CashoutBetsFlatMapTransform(this@DefaultCashoutDataRepository)(this, cashOutBets) }
            .transformLatest { bets ->
                @Suppress("UNCHECKED_CAST")
                val eligibleBets = bets as List<BetData>
                // No eligible bets means no price request; an empty Cashouts is stored instead.
                if (eligibleBets.isEmpty()) {
                    collectCashouts(Cashouts(emptyList()))
                } else {
                    // Selections that are suspended show the offer as suspended.
                    val suspendedSelectionIds = selectionUpdates.filter { it.state == SelectionStateName.SUSPENDED }.map { it.id }.toSet()
                    // Example: if selection "s1" is suspended, a fetched Valid item on "s1"
                    // becomes Suspended, while an item on "s1" in any other status is kept as
                    // fetched.
                    when (val result = dataSource.getCashoutValues(eligibleBets)) {
                        is DataResult.Success -> collectCashouts(
                            Cashouts(
                                result.data.items.map { item ->
                                    if (item.selectionId in suspendedSelectionIds && item.status is CashoutStatus.Valid) {
                                        item.copy(status = CashoutStatus.Suspended)
                                    } else {
                                        item
                                    }
                                },
                            ),
                        )
                        is DataResult.Error -> {
                            // A failed fetch is only logged at debug level, and the bets are
                            // handed to onPriceFetchFailure.
                            logbook.d { CashoutConstants.CASHOUT_FAILED_TO_FETCH_PRICE }
                            onPriceFetchFailure(eligibleBets)
                        }
                    }
                }
                // Emits cashoutData's value at this moment, whatever the step above stored, so
                // collectors get the whole stored list rather than just this fetch.
                emit(cashoutData.value.asLoadedResult())
            }

    /**
     * Bets are expanded with unfoldParlays, and each selection id is looked up in the market
     * updates; ids not found there are dropped.
     */
    private fun currentSelections(bets: CashoutBets): List<SelectionData> =
        bets.bets
            .flatMap { it.unfoldParlays() }
            .mapNotNull { marketDomainActions.findSelection(it.selectionId) }

    /**
     * Cashouts still waiting for a confirmation or a response go back to their offer.
     */
    fun resetProcessingCashouts() {
        // Clearing the active cashout first means a later Valid tap finds no previous cashout to
        // reset.
        _activeCashOut.value = null
        // CashedOut and Done entries are kept. update may rerun this lambda on a concurrent write,
        // so it only maps the list it is given.
        cashoutData.update { current ->
            Cashouts(
                current.items.map {
                    if (it.status == CashoutStatus.Pending || it.status == CashoutStatus.Processing) {
                        it.copy(status = CashoutStatus.Valid())
                    } else {
                        it
                    }
                },
            )
        }
    }

    /**
     * Stores the fetched offers. A cashout in progress keeps its state until its request is done,
     * and a changed offer marks whether the price went up or down.
     */
    fun updateCashOuts(cashouts: Cashouts) {
        // The result follows the fetched list: an entry the fetch no longer returns is dropped,
        // even if it was in progress.
        cashoutData.update { current ->
            Cashouts(
                cashouts.items.map { fetched ->
                    val previous = current.items.firstOrNull { it.betId == fetched.betId }
                    when {
                        previous == null -> fetched
                        // An in-flight or finished cashout keeps its whole previous entry,
                        // including its old value, until a later fetch finds it in another state.
                        previous.status == CashoutStatus.Pending ||
                            previous.status == CashoutStatus.Processing ||
                            previous.status == CashoutStatus.CashedOut ||
                            previous.status == CashoutStatus.Done -> previous
                        // A price-fetch placeholder is replaced by the fetched entry as is, with
                        // no price-change flags.
                        previous.status == CashoutStatus.Failed(CashoutConstants.CASHOUT_FAILED_TO_FETCH_PRICE) -> fetched
                        // Example: previous value 10.0 and fetched 12.0 give Valid(priceIncrease =
                        // true, priceDecrease = false); equal values set neither flag.
                        fetched.status is CashoutStatus.Valid -> fetched.copy(
                            status = CashoutStatus.Valid(
                                priceIncrease = fetched.cashoutValue > previous.cashoutValue,
                                priceDecrease = fetched.cashoutValue < previous.cashoutValue,
                            ),
                        )
                        else -> fetched
                    }
                },
            )
        }
    }

    /**
     * Without a price the bets keep an entry, shown as a price that could not be fetched.
     */
    fun injectCashoutDataForPriceFetchFailure(betData: List<BetData>) {
        // Adds entries only for bets that have none yet; existing entries, whatever their status,
        // stay as they are.
        cashoutData.update { current ->
            val failed = betData
                .filter { bet -> current.items.none { it.betId == bet.id } }
                .map { bet ->
                    CashoutData(
                        betId = bet.id,
                        selectionId = bet.selectionIds().firstOrNull().orEmpty(),
                        cashoutValue = 0.0,
                        status = CashoutStatus.Failed(CashoutConstants.CASHOUT_FAILED_TO_FETCH_PRICE),
                        showPrice = false,
                    )
                }
            // The placeholders are appended after the existing entries.
            Cashouts(current.items + failed)
        }
    }

    private fun replaceCashout(cashout: CashoutData) {
        // Rewrites the matching entries in place. A bet with no entry leaves the list unchanged;
        // nothing is inserted.
        cashoutData.update { current ->
            Cashouts(current.items.map { if (it.betId == cashout.betId) cashout else it })
        }
    }

    /**
     * The polling flag decides whether the open-bets repository, used only when it holds a
     * success, or the bets repository is asked. A miss in either falls back to the bets given to
     * setCashouts.
     */
    private fun findBet(betId: String): BetData? =
        if (configDomainActions.configurations.myBetsConfig.enableMyBetsPollingRefactor) {
            (openBetsRepository.bets.value as? MyBetsResult.Success)?.bets?.firstOrNull { it.id == betId }
        } else {
            betsRepository.getBetDataByBetId(betId)
        } ?: placedBets.value.firstOrNull { it.id == betId }

    /**
     * toMyBetsConfig narrows the configuration to myBetsConfig, so the cashouts flow's
     * distinctUntilChanged ignores changes elsewhere in the configuration.
     */
    companion object {
        @JvmStatic
        fun toMyBetsConfig(configurations: AvailableConfigurations): MyBetsConfig = configurations.myBetsConfig
    }
}

/**
 * Emits, for each configuration, the bets that may be cashed out under it.
 */
internal fun cashoutsLatestTransform(
    bets: DefaultCashoutDataRepository.CashoutBets,
): suspend FlowCollector<List<BetData>>.(AvailableConfigurations) -> Unit = { configurations ->
    emitCashoutBets(bets, configurations)
}

/**
 * A configuration that cannot be read offers no cashouts.
 */
internal fun cashoutsCatchTransform(): suspend FlowCollector<List<BetData>>.(Throwable) -> Unit = {
    emit(emptyList())
}
