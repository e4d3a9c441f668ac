/*
 * Keeps the betslip's action state in step with a streaming socket. Each change to the selections
 * (add, toggle, remove, clear, startup restore) sends the full deduplicated id list through
 * sendMessage, which sets Calculating and arms a timeout job. Incoming socket betslip updates
 * become selection updates for the market store, and updateStateFromSocket moves Calculating or
 * Timeout to SocketLoaded once an update covers every selection in betslipDataRepository. Two
 * flows are collected eagerly from construction: the socket update stream, and the repository's
 * update signal, which re-sends the current ids. These paths share _state, backgroundJob and
 * idsToCheck.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipActionStateRepositoryLegacy
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipPerformanceActions
import com.welbezo.shared.betslipdatasource.domain.actions.PerformanceStep
import com.welbezo.shared.betslipdatasource.domain.actions.TrackClearBetsUseCase
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetSelectedAnalyticEventUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetslipTimeoutUseCase
import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.core.analytics.SpanType
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.BetslipIdItemData
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.BettingAvailablity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.milliseconds

/**
 * Opts in because both shared flows below run in GlobalScope, so they keep collecting for the life
 * of the process and are not cancelled with this object.
 */
@OptIn(DelicateCoroutinesApi::class)
class LegacyBetslipActionStateRepository (
    private val betslipDataRepository: BetslipDataRepository,
    private val oddsActions: OddsActions,
    private val sportsbookStreamingSocketsDomainActions: SportsbookStreamingSocketsDomainActions,
    private val marketDomainActions: MarketUpdateSource,
    private val checkSelectionForIsClosed: CheckSelectionForIsClosed,
    private val betslipErrorRepository: BetslipErrorRepository,
    private val analyticsActions: AnalyticsActions,
    private val trackBetSelectedAnalyticEventUseCase: TrackBetSelectedAnalyticEventUseCase,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val logbook: Logbook,
    private val trackBetslipTimeoutUseCase: TrackBetslipTimeoutUseCase,
    private val betslipPerformanceActions: BetslipPerformanceActions,
    private val trackClearBetsUseCase: TrackClearBetsUseCase,
) : BetslipActionStateRepositoryLegacy {
    /**
     * Timeout job from the latest non-empty sendMessage; a newer send cancels and replaces it, and
     * a socket update that covers every selection cancels it.
     */
    private var backgroundJob: Job? = null
    /**
     * Filled with closed ids on startup restore. Only whether it is non-empty is read: that gates
     * checkPopulatedIds on the next socket update, which empties it again, so the check runs once
     * per restore.
     */
    private val idsToCheck = MutableStateFlow<List<String>>(emptyList())

    /**
     * For each socket update, converts straight updates to SelectionUpdate values, runs the
     * one-shot closed check, applies the updates to the market store and then settles the action
     * state. Mapping to Unit and sharing Eagerly with no replay starts collection at construction
     * without any subscriber.
     */
    private val betslipUpdates: Flow<Unit> = sportsbookStreamingSocketsDomainActions.betslipDataUpdates
        .onEach { streamingSocketsBetslipUpdate ->
            val updates = streamingSocketsBetslipUpdate.straightUpdates.map { straightUpdate ->
                SportsbookDataUpdate.SelectionUpdate(
                    id = straightUpdate.id.toString(),
                    marketId = "",
                    selectionStateName = when (straightUpdate.availability) {
                        // Both NotAvailable and NonExistent count as CLOSED, which is what
                        // checkPopulatedIds looks for; NONE gives a null state.
                        BettingAvailablity.Active -> SelectionStateName.ACTIVE
                        BettingAvailablity.Suspended -> SelectionStateName.SUSPENDED
                        BettingAvailablity.NotAvailable -> SelectionStateName.CLOSED
                        BettingAvailablity.NonExistent -> SelectionStateName.CLOSED
                        BettingAvailablity.NONE -> null
                    },
                    oddsData = straightUpdate.oddsData,
                    line = straightUpdate.line,
                    limitData = SelectionLimitData(
                        minStake = straightUpdate.minStake,
                        // a non-positive max stake means no upper limit
                        maxStake = straightUpdate.maxStake.takeIf { it > 0.0 } ?: Double.MAX_VALUE
                    ),
                    source = SportsbookDataUpdate.UpdateSource.BETSLIP_STREAMING_SOCKET
                )
            }

            // "closed" check to remove selections from the bet slip.
            if (idsToCheck.value.isNotEmpty()) checkPopulatedIds(updates)
            logbook.d { "received -- straightUpdate-$updates" }
            (marketDomainActions as MarketUpdateManager).marketStore.dispatch(MarketStoreActions.ApplyUpdates(updates))
            // Runs after the store dispatch and passes this update's ids, so the state can settle,
            // for example to SocketLoaded.
            updateStateFromSocket(streamingSocketsBetslipUpdate.straightUpdates.map { it.id.toString() })
        }
        .map { }
        .shareIn(GlobalScope, SharingStarted.Eagerly, 0)

    /**
     * Whenever betslipDataRepository signals an update, the state goes to Calculating and the
     * current selections are sent again with no prepack flag, which re-arms the timeout.
     */
    private val socketResendListener =
        betslipDataRepository.listenForBetslipUpdates()
        .onEach {
            _state.value = BetslipActionState.Calculating
            sendMessage(betslipDataRepository.selectionsIdItems.map {
                BetslipIdItemData(
                    selectionId = it.selectionData.id,
                    isMainline = it.isMainline
                )
            }, null)
        }
        .shareIn(GlobalScope, SharingStarted.Eagerly, 0)

    /**
     * Starts Empty. User actions set AddSelection, RemoveSelection or ClearBetslip. A non-empty
     * send sets Calculating, an empty send sets Empty, and later SocketLoaded or Timeout follow;
     * ParlaysCalculated is set when reported.
     */
    private val _state = MutableStateFlow<BetslipActionState>(BetslipActionState.Empty)
    override val actionState: StateFlow<BetslipActionState> = _state
    /**
     * Ids from the last accepted addSelections call, kept until clearLastAddedPrepackSelections;
     * every accepted add overwrites it, prepack or not.
     */
    private val _prepackSelections = MutableStateFlow<List<String>>(emptyList())

    override val lastAddedPrepackSelections: List<String>
        get() {
            return _prepackSelections.value
        }

    /**
     * Delegates with a single id and drops the Boolean result, so a max-bets refusal shows only as
     * the added error.
     */
    override fun addSelection(id: String, isMainline: Boolean, page: BetPage) {
        addSelections(listOf(id), isMainline, page)
    }

    /**
     * Resolves the bet id and context from the raw id. A passed context replaces the extracted one
     * and also supplies isMainline and page for the add. If a selection with that bet id is
     * already on the slip it is removed; otherwise the selected event is tracked and the selection
     * is added. Calling twice therefore adds, then removes.
     */
    override fun toggleSelection(id: String, betAnalyticContext: BetAnalyticContext?) {
        var (analyticContext, betId) = analyticsActions.extractBetId(id)
        if (betAnalyticContext != null) { analyticContext = betAnalyticContext }

        logbook.d { "Toggling $id" }
        betslipPerformanceActions.toggleSelection(id)
        val existingBet = betslipDataRepository.selections.firstOrNull { it.id == betId }
        if (existingBet != null) {
            logbook.d { "Removing $betId" }
            removeSelection(betId)
        }
        else {
            trackBetSelectedAnalyticEventUseCase.invoke(
                betAnalyticContext ?: analyticContext,
                betId,
                null,
                null,
            )
            addSelection(betId, analyticContext.isMainline, analyticContext.page)
        }
    }

    /**
     * Rejects the whole batch when isAtMaxBets(ids.size) is true: it adds a MaxBetsAllowed error,
     * returns false and changes nothing. Otherwise it records the ids as the last prepack, shows
     * AddSelection for the first id, sends the existing plus new ids, then adds them to the
     * repository. sendMessage sets Calculating right after, so a StateFlow collector may see only
     * Calculating.
     */
    override fun addSelections(ids: List<String>, isMainline: Boolean, page: BetPage, isPrePack: Boolean?): Boolean {
        if (betslipDataRepository.isAtMaxBets(ids.size)) {
            betslipErrorRepository.add(BetslipErrorData.MaxBetsAllowed(Clock.System.now()))
            return false
        }

        _prepackSelections.value = ids

        ids.firstOrNull()?.let { selectionId ->
            _state.value = BetslipActionState.AddSelection(selectionId)
        }

        val idItems = betslipDataRepository.selectionsIdItems.map {
            BetslipIdItemData(
                selectionId = it.selectionData.id,
                isMainline = it.isMainline,
            )
        }

        // Duplicates are merged in sendMessage, where the later entry wins, so a re-added id takes
        // the new isMainline.
        sendMessage(idItems + ids.map {
            BetslipIdItemData(
                selectionId = it,
                isMainline = isMainline,
            )
        }, isPrePack)

        betslipDataRepository.addItems(ids, isMainline, page)

        return true
    }

    override fun clearLastAddedPrepackSelections() {
        _prepackSelections.value = emptyList()
    }

    /**
     * Ignores a repeat removal of the id already being removed. The message is built from the
     * repository before removeItem runs, so the id has to be filtered out here.
     */
    override fun removeSelection(id: String) {
        if (_state.value is BetslipActionState.RemoveSelection && (_state.value as? BetslipActionState.RemoveSelection)?.selectionId == id) {
            return
        }
        _state.value = BetslipActionState.RemoveSelection(id)
        sendMessage(betslipDataRepository.selectionsIdItems.map {
            BetslipIdItemData(
                selectionId = it.selectionData.id,
                isMainline = it.isMainline,
            )
        }.filter { it.selectionId != id }, null)

        betslipDataRepository.removeItem(id)
    }

    /**
     * Overwrites any state, including Calculating, so a pending timeout then finds the state no
     * longer Calculating.
     */
    override fun reportParlaysCalculated(validParlayExists: Boolean) {
        _state.value = BetslipActionState.ParlaysCalculated(validParlayExists)
    }

    /**
     * Skipped once the socket has loaded. Selections that checkSelectionForIsClosed flags by
     * timestamp only arm the closed check. All selections are still restored as selected and sent,
     * and the first socket update then removes any selection it reports CLOSED.
     */
    override fun setInitialSelectionsOnAppStartup(selectionsWithTimeStamp: List<Pair<StraightItemSelectionData, Long>>) {
        if (_state.value == BetslipActionState.SocketLoaded) return

        val closedIds = selectionsWithTimeStamp.filter { checkSelectionForIsClosed(it.second) }.map { it.first.selectionData.id }
        selectionsWithTimeStamp.map {
            BetslipIdItemData(
                selectionId = it.first.selectionData.id,
                isMainline = it.first.isMainline,
            )
        }.also { idItems ->
            idsToCheck.update { it + closedIds }
            // Restored selections are marked selected.
            betslipDataRepository.setSelections(selectionsWithTimeStamp.map { (straightItemSelectionData, _) ->
                StraightItemSelectionData(
                    selectionData = straightItemSelectionData.selectionData.copy(
                        isSelected = true
                    ),
                    isMainline = straightItemSelectionData.isMainline,
                    page = straightItemSelectionData.page,
                )
            })

            sendMessage(idItems, null)
        }
    }

    override fun resendSocket() {
        sportsbookStreamingSocketsDomainActions.resendMessages()
    }

    /**
     * ClearBetslip is set first, but the empty send replaces it with Empty at once; any pending
     * timeout job keeps running but finds the state no longer Calculating. The repository is
     * cleared last.
     */
    override fun clear(isBetPlaced: Boolean, keepFromPage: BetPage?) {
        _state.value = BetslipActionState.ClearBetslip
        sendMessage(emptyList(), null)
        betslipDataRepository.clearItems(isBetPlaced = isBetPlaced, keepFromPage = keepFromPage)
    }

    /**
     * Same max-bets check as addSelections; it reports the error but changes no selections.
     */
    override fun checkMaxBets(count: Int): Boolean {
        if (betslipDataRepository.isAtMaxBets(count)) {
            betslipErrorRepository.add(BetslipErrorData.MaxBetsAllowed(Clock.System.now()))
            return false
        }
        return true
    }

    /**
     * Collects the ids this update marks CLOSED and clears idsToCheck so the check does not
     * repeat. The hash-code grouping matches when the closed ids and the slip's ids are the same
     * ids, the same number of times; ids sharing a hash must also share their order. In that case
     * every selection has closed, and it is tracked as a session_end clear before each id is
     * removed.
     */
    private fun checkPopulatedIds(updates: List<SportsbookDataUpdate>) {

        val newIdsToCheck = updates.mapNotNull {
            if (it is SportsbookDataUpdate.SelectionUpdate && it.selectionStateName == SelectionStateName.CLOSED) it.id else null
        }
        idsToCheck.value = emptyList()
        if (newIdsToCheck.groupBy { it.hashCode() } == betslipDataRepository.selectionsIds.groupBy{ it.hashCode() }) {
            trackClearBetsUseCase.invoke("session_end", newIdsToCheck)
        }

        newIdsToCheck.forEach { selectionId ->
            removeSelection(selectionId)
        }
    }

    /**
     * Deduplicates by selection id. associate keeps the first position and the last value, e.g.
     * [A(main), B] + [A(alt)] gives [A(alt), B]. An empty list sets Empty with no timeout.
     * Otherwise it starts a performance message, records the selection count and any prepack flag,
     * sets Calculating and replaces the earlier timeout job.
     */
    private fun sendMessage(idItems: List<BetslipIdItemData>, isPrePack: Boolean? = null) {
        // one item per selection id
        val uniqueIdItems = idItems.associate { it.selectionId to it }.values.toList()
        val numberOfSelections = uniqueIdItems.size
        sportsbookStreamingSocketsDomainActions.setBetslipSelections(uniqueIdItems)

        if (uniqueIdItems.isEmpty()) {
            _state.update { BetslipActionState.Empty }
        } else {
            betslipPerformanceActions.startMessage(*uniqueIdItems.map { it.selectionId }.toTypedArray())
            val additionalData = mutableMapOf(
                "number_of_selections" to numberOfSelections.toString()
            )
            if (isPrePack != null) {
                additionalData["pre_pack_added"] = isPrePack.toString()
            }
            betslipPerformanceActions.addData(SpanType.BETSLIP_MESSAGE.operationName, additionalData)
            _state.value = BetslipActionState.Calculating
            backgroundJob?.cancel()
            val job = Job()
            backgroundJob = job
            // If nothing moves the state off Calculating within the timeout, it becomes Timeout;
            // the failure step is logged, the message is stopped and the timeout is tracked.
            backgroundWithJob(job) {
               delay(getBetslipActionTimeoutInMillis().milliseconds)
                if (_state.value is BetslipActionState.Calculating) {
                    _state.value = BetslipActionState.Timeout
                    betslipPerformanceActions.logStep(PerformanceStep("failure", "timeout"))
                    betslipPerformanceActions.stopMessage(*uniqueIdItems.map { it.selectionId }.toTypedArray())
                    trackBetslipTimeoutUseCase.invoke(uniqueIdItems.map { it.selectionId })
                }
            }
        }
    }

    /**
     * Reads the timeout from a feature-flag string. A value that does not parse as an integer,
     * e.g. "5s", falls back to 5000 ms, while "3000" gives 3000.
     */
    private fun getBetslipActionTimeoutInMillis(): Int {
        val result = featureFlagsDomainActions.featureFlags.betslipActionTimeoutMs.toIntOrNull()
        if (result == null) {
            logbook.d { "Misconfigured Launchdarkly value for betslip-action-timeout-ms" }
            return 5000
        }
        return result
    }

    /**
     * Only Calculating or Timeout can change here. When the update's ids include every current
     * selection, the timeout is cancelled, the performance message is stopped and the state
     * becomes SocketLoaded. With selections [A, B], ids [A, B, C] load the slip but [A] leaves the
     * state as it is. An empty slip always qualifies, and a timed-out slip can still recover.
     */
    private fun updateStateFromSocket(offerIds: List<String>) {
        _state.value = if(_state.value != BetslipActionState.Calculating && _state.value != BetslipActionState.Timeout) {
            _state.value
        } else {
            val betslipSelections = betslipDataRepository.selectionsIdItems.map { it.selectionData.id }
            if(offerIds.containsAll(betslipSelections)) {
                backgroundJob?.cancel()
                betslipPerformanceActions.stopMessage(*offerIds.toTypedArray())
                BetslipActionState.SocketLoaded
            } else {
                _state.value
            }
        }
    }
}
