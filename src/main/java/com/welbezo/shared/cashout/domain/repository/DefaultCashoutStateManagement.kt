/*
 * Keeps an in-memory map of cashout state per bet id in a StateFlow, which callers read directly
 * or observe as flows. Most writes go through setCashoutState, which drops an update older than
 * the stored timestamp or aimed at a locked bet. A separate list of bet ids marks processing
 * locks: attemptProcessingLock adds an entry and only unlock removes it. Some transitions launch
 * delayed work on the injected scope. The amount change type resets to NONE two seconds after it
 * is set, and Success becomes CashedOut two seconds later, while pending-confirmation edits bypass
 * the guards entirely.
 */
package com.welbezo.shared.cashout.domain.repository

import com.welbezo.shared.core.logging.Logbook
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

internal class DefaultCashoutStateManagement(
    private val scope: CashoutCoroutineScope,
    private val logbook: Logbook
): CashoutStateManagement {
    /**
     * Keyed by bet id; each entry's lastUpdated is what setCashoutState compares incoming
     * timestamps against.
     */
    private val state = MutableStateFlow<Map<String, CashoutStateData>>(emptyMap())

    /**
     * Bet ids holding a processing lock; isLocked checks this list on every guarded write, so a
     * listed bet ignores setAvailable, setLoading and the other setters until unlock.
     */
    private val locks = MutableStateFlow<List<String>>(emptyList())

    override fun clear() {
        // Only the state map is emptied; the locks list is left as it is, so a bet locked before
        // clear stays locked afterwards.
        state.update { emptyMap() }
    }

    /**
     * Each read builds a new flow that emits the ids of bets in CashedOut, and emits again only
     * when that list changes.
     */
    override val cashedOutBetIds: Flow<List<String>> get() {
        return state.map { stateMap ->
            stateMap.filter { (_, data) ->
                data.state is CashoutStatusState.CashedOut
            }.keys.toList()
        }.distinctUntilChanged()
    }

    override fun getCashoutState(betId: String): CashoutStateData? = state.value[betId]

    override fun getCashoutStateData(betId: String): CashoutStateData? {
        return getCashoutState(betId)
    }

    /**
     * If nothing is stored for the bet when collection starts, a CashoutUnavailable placeholder is
     * emitted first without being written to the map. Because of filterNotNull, removing the entry
     * (clear) emits nothing, so collectors keep the last value they saw.
     */
    override fun listenForStateUpdates(betId: String): Flow<CashoutStateData> {
        return state.map { it[betId] }
            .filterNotNull()
            .onStart {
                if (state.value[betId] == null) {
                    emit(getCashoutUnavailableState(betId))
                }
            }
            .distinctUntilChanged()
            .onEach { stateData ->
                logbook.d {
                    """
                        Cashout State Update For Bet $betId
                        State: ${stateData.state}
                        Error: ${stateData.error}
                    """.trimIndent()
                }
            }
    }

    override fun setAvailable(
        betId: String,
        cashoutAmount: Double,
        isPendingConfirmation: Boolean?,
        forceChangeType: CashoutAmountChangeType?,
        cashoutError: CashoutError?,
        updateTimestamp: Long?
    ) {
        // A caller-supplied timestamp older than the stored lastUpdated makes setCashoutState
        // reject the whole update.
        val timeStamp = updateTimestamp ?: Clock.System.now().toEpochMilliseconds()
        val existingStateData = state.value[betId]
        val existingCashoutAvailable = existingStateData?.state as? CashoutStatusState.CashoutAvailable

        // Example: stored available amount 10.0 and new amount 12.5 gives INCREASE, and 8.0 gives
        // DECREASE. With no stored CashoutAvailable (for example, Processing), the result is NONE.
        val setChangeType = forceChangeType ?: when {
            existingCashoutAvailable == null -> CashoutAmountChangeType.NONE
            existingCashoutAvailable.cashoutAmount < cashoutAmount -> CashoutAmountChangeType.INCREASE
            existingCashoutAvailable.cashoutAmount > cashoutAmount -> CashoutAmountChangeType.DECREASE
            else ->  CashoutAmountChangeType.NONE
        }

        // Null keeps the previously stored pending flag, and false is used when no available state
        // exists.
        val pendingUpdate = isPendingConfirmation
            ?: existingCashoutAvailable?.isPendingConfirmation
            ?: false

        val newAvailableState = CashoutStatusState.CashoutAvailable(
            cashoutAmount = cashoutAmount,
            changeType = setChangeType,
            isPendingConfirmation = pendingUpdate
        )

        val successfullyUpdated = setCashoutState(
            cashoutStateUpdate = CashoutStateUpdateRequest(
                betId = betId,
                state = newAvailableState,
                error = cashoutError,
                timestamp = timeStamp
            )
        )

        logbook.d {
            """
                Setting Cashout State For Bet $betId
                Cashout Amount: $cashoutAmount
                Change Type: $setChangeType
                Pending Confirmation: $pendingUpdate
                Successfully Updated: $successfullyUpdated
            """.trimIndent()
        }

        // The reset is only scheduled when the write was accepted and there is a change to clear.
        if (successfullyUpdated && setChangeType != CashoutAmountChangeType.NONE){
            logbook.d { "Staging 2 second delay to reset Cashout Amount Change Type For Bet $betId" }
            // After the delay the change type goes back to NONE
            scope.launch {
                delay(2.seconds)
                // Writes straight to the map, so the lock and timestamp checks of setCashoutState
                // do not apply; it does nothing unless the bet still holds this same change, and it
                // keeps the error and timestamp.
                state.update { stateData ->
                    stateData[betId]
                        ?.let { data ->
                            (data.state as? CashoutStatusState.CashoutAvailable)
                                ?.takeIf { it.changeType == setChangeType && it.cashoutAmount == cashoutAmount }
                                ?.let { cashout -> stateData + (betId to CashoutStateData(betId, cashout.copy(changeType = CashoutAmountChangeType.NONE), data.error, lastUpdated = data.lastUpdated)) }
                        }
                        ?: stateData
                }
            }
        }
    }

    override fun setLoading(betId: String) {
        setCashoutState(CashoutStateUpdateRequest(betId, CashoutStatusState.Processing))
    }

    override fun setIneligible(betId: String, error: CashoutError?) {
        setCashoutState(CashoutStateUpdateRequest(betId, CashoutStatusState.Ineligible, error))
    }

    override fun suspend(betId: String, error: CashoutError?) {
        setCashoutState(CashoutStateUpdateRequest(betId, CashoutStatusState.CashoutSuspended, error))
    }

    override fun setUnavailable(betId: String, error: CashoutError?) {
        setCashoutState(CashoutStateUpdateRequest(betId, CashoutStatusState.CashoutUnavailable, error))
    }

    override fun success(betId: String, cashoutAmount: Double) {
        // Success locks the bet against every state except CashedOut.
        setCashoutState(CashoutStateUpdateRequest(betId, CashoutStatusState.Success))
        scope.launch {
            delay(2.seconds)
            // This delayed write still goes through isLocked, so it lands only if no processing
            // lock for this bet is held at that moment; once stored, CashedOut blocks all further
            // guarded writes.
            setCashoutState(CashoutStateUpdateRequest(betId, CashoutStatusState.CashedOut(cashoutAmount)))
        }
    }

    override fun stageCashout(betId: String) {
        updatePendingConfirmation(betId, true)
    }

    override fun unStageCashout(betId: String) {
        updatePendingConfirmation(betId, false)
    }

    /**
     * Succeeds only when the bet is currently CashoutAvailable and not locked. It then atomically
     * replaces that state with Processing and returns the previous available state, so callers
     * still see its amount and change type.
     */
    override fun attemptProcessingLock(betId: String): CashoutProcessingLockAttemptResult {
        val request = CashoutStateUpdateRequest(betId, CashoutStatusState.Processing)
        var obtained: CashoutStatusState.CashoutAvailable? = null
        state.update { stateData ->
            val existing = stateData[betId]
            val available = existing?.state as? CashoutStatusState.CashoutAvailable
            // update can rerun this lambda when another writer wins the compare-and-set, so the
            // captured result is reset on each run.
            obtained = null
            // Unlike setCashoutState, no timestamp comparison is made here.
            if (existing != null && available != null && !isLocked(existing, request)) {
                obtained = available
                stateData + (betId to CashoutStateData(betId, request.state, request.error, lastUpdated = request.timestamp))
            } else {
                stateData
            }
        }
        return obtained?.let { available ->
            locks.update { locks -> locks + betId }
            CashoutProcessingLockAttemptResult.LockObtained(available)
        } ?: CashoutProcessingLockAttemptResult.LockDenied
    }

    override fun unlock(betId: String) {
        // Only the lock is removed; the stored state stays Processing until a later write replaces
        // it.
        locks.update { locks -> locks - betId }
    }

    private fun getCashoutUnavailableState(betId: String): CashoutStateData {
        return CashoutStateData(betId, CashoutStatusState.CashoutUnavailable, null)
    }

    // A bet is locked once it succeeded (until cashed out), after it is cashed out, or while it holds a processing lock
    private fun isLocked(data: CashoutStateData, request: CashoutStateUpdateRequest): Boolean {
        // Success blocks everything except a CashedOut request, and CashedOut blocks every
        // request, including another CashedOut.
        return (data.state == CashoutStatusState.Success &&
                request.state !is CashoutStatusState.CashedOut) ||
                data.state is CashoutStatusState.CashedOut ||
                data.betId in locks.value
    }

    private fun setCashoutState(
        cashoutStateUpdate: CashoutStateUpdateRequest
    ): Boolean {
        var updated = false
        state.update { stateData ->
            val existingData = stateData[cashoutStateUpdate.betId]
            // Equal timestamps are accepted. Example: stored 1000 with request 1000 applies, while
            // request 999 is dropped.
            val newer = existingData == null ||
                cashoutStateUpdate.timestamp >= existingData.lastUpdated

            if ((existingData != null && isLocked(existingData, cashoutStateUpdate)) || !newer) {
                stateData
            } else {
                updated = true
                stateData + (cashoutStateUpdate.betId to CashoutStateData(
                    cashoutStateUpdate.betId,
                    cashoutStateUpdate.state,
                    cashoutStateUpdate.error,
                    lastUpdated = cashoutStateUpdate.timestamp
                ))
            }
        }
        return updated
    }

    /**
     * Works only on a bet in CashoutAvailable, and skips both the lock and timestamp checks.
     */
    private fun updatePendingConfirmation(betId: String, isPendingConfirmation: Boolean) {
        logbook.d { "Updating Pending ($isPendingConfirmation) For Cashout Bet $betId" }
        state.update { stateData ->
            stateData[betId]
                ?.state
                ?.let { it as? CashoutStatusState.CashoutAvailable }
                ?.let { cashoutState ->
                    logbook.d { "Update Pending State Successful" }
                    val newState = cashoutState.copy(isPendingConfirmation = isPendingConfirmation)
                    // The stored error is replaced with null, and lastUpdated is carried over so
                    // later timestamp checks are unaffected; getValue cannot fail here because the
                    // entry was just found.
                    stateData + (betId to CashoutStateData(betId, newState, null, lastUpdated = stateData.getValue(betId).lastUpdated))
                }
                ?: run {
                    logbook.d { "Update Pending State Failed" }
                    stateData
                }
        }
    }
}
