/*
 * Drives a bet's cash-out from staging through confirmation to the backend's answer. Staging and
 * cancelling only flip state in the state management and report analytics. A confirmed request
 * takes a per-bet processing lock, then, inside the injected coroutine scope, calls the data
 * source, releases the lock and maps the processed result onto state, the socket publisher and
 * wallet balance. The available state captured when the lock was granted goes to the two private
 * handlers, which use it to restore the previous amount on failure or rejection. Every request
 * that reaches the backend ends with one completed analytics event, flagged as success or carrying
 * the error type name as fail reason.
 */
package com.welbezo.shared.cashout.domain

import com.welbezo.shared.cashout.domain.analytics.CashoutAnalytics
import com.welbezo.shared.cashout.domain.analytics.TrackCashOutUseCase
import com.welbezo.shared.cashout.domain.data.source.CashOutDataSource
import com.welbezo.shared.cashout.domain.data.source.ProcessedCashoutResult
import com.welbezo.shared.cashout.domain.logging.CashoutLog
import com.welbezo.shared.cashout.domain.logging.CashoutLogging
import com.welbezo.shared.cashout.domain.repository.CashoutAmountChangeType
import com.welbezo.shared.cashout.domain.repository.CashoutError
import com.welbezo.shared.cashout.domain.repository.CashoutErrorType
import com.welbezo.shared.cashout.domain.repository.CashoutProcessingLockAttemptResult
import com.welbezo.shared.cashout.domain.repository.CashoutStateManagement
import com.welbezo.shared.cashout.domain.repository.CashoutStatusState
import com.welbezo.shared.cashout.domain.updates.CashoutSocketUpdatePublisher
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.launch

/**
 * The onSuccessAction hook defaults to a no-op, so callers that need nothing extra on a successful
 * cash-out can omit it.
 */
internal class DefaultCashoutUserActions(
    private val scope: CashoutUserActionsCoroutineScope,
    private val stateManagement: CashoutStateManagement,
    private val dataSource: CashOutDataSource,
    private val cashoutLogging: CashoutLogging,
    private val trackCashOutUseCase: TrackCashOutUseCase,
    private val publisher: CashoutSocketUpdatePublisher,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val onSuccessAction: () -> Unit = {}
) : CashoutUserActions {

    // Only stages the bet and records analytics; no backend call happens until requestCashout.
    override fun initiateCashout(betId: String, analyticsData: CashoutAnalytics) {
        stateManagement.stageCashout(betId)
        trackCashOutUseCase.initiated(analyticsData)
    }

    // Undoes what initiateCashout staged for the same betId and reports the cancel.
    override fun cancelCashout(betId: String, analyticsData: CashoutAnalytics) {
        stateManagement.unStageCashout(betId)
        trackCashOutUseCase.canceled(analyticsData)
    }

    override fun requestCashout(
        betId: String,
        selectionId: String,
        cashoutAmount: Double,
        analyticsData: CashoutAnalytics
    ) {
        // The confirmation is tracked before the lock attempt, so it is recorded even when the
        // lock is denied and nothing is sent.
        trackCashOutUseCase.confirmed(analyticsData)

        // The lock result also carries the CashoutAvailable state seen at lock time, which the
        // failure and rejection branches later use as previousState.
        when (val processingLockResult =  stateManagement.attemptProcessingLock(betId)) {
            //Handle request to block cashout from
            // ui while it is being processed with a lock.
            CashoutProcessingLockAttemptResult.LockDenied -> {
                // A denied lock returns silently, so a repeated tap while a request is in flight
                // sends no second backend call and emits no completed event.
                return
            }
            is CashoutProcessingLockAttemptResult.LockObtained -> {
                // Everything after this point runs asynchronously, so requestCashout returns to
                // the caller before the backend result is known.
                scope.launch {

                    cashoutLogging.log(CashoutLog.CashoutCalled(betId))

                    //Initiate request to backend to perform Cashout
                    val cashoutAction =
                        dataSource.requestCashout(
                            betId = betId,
                            selectionId = selectionId,
                            cashoutAmount = cashoutAmount
                        )

                    // The lock is released before the result is handled, so the state updates
                    // below are applied after the bet is already unlocked.
                    stateManagement.unlock(betId)

                    //UPDATE PUBLISHED STATE OF CASHOUT ACTION BASED ON BACKEND RESULT
                    when (cashoutAction) {

                        //In case of cashout request success,
                        is ProcessedCashoutResult.SuccessResultProcessed -> {
                            // The injected hook runs first, before the bet is removed from socket
                            // updates and before the success state is set.
                            onSuccessAction()
                            publisher.removeBet(betId, true)
                            cashoutLogging.log(CashoutLog.CashoutSuccess(betId))
                            // The state records the amount that was requested, not an amount
                            // returned by the backend.
                            stateManagement.success(betId, cashoutAmount)
                            trackCashOutUseCase.completed(analyticsData.copy(isSuccess = true))
                            // A successful cash-out is followed by a wallet balance retry, so the
                            // balance is fetched again after the payout.
                            walletBalanceDomainActions.retry()
                        }
                        //In case of cashout failure, reset the cashout to available
                        // with an unknown error.
                        is ProcessedCashoutResult.FailureResultProcessed -> {
                            cashoutLogging.log(CashoutLog.CashoutFailure(cashoutAction, betId))
                            // previousState comes from the LockObtained result captured before the
                            // backend call, not from the current state.
                            handleCashoutError(betId, cashoutAction, processingLockResult.previousState, analyticsData)
                        }

                        //In case of rejection states, update state management based on the result
                        // of the attempted cashout
                        is ProcessedCashoutResult.RejectionResultProcessed -> {
                            cashoutLogging.log(CashoutLog.CashoutRejection(cashoutAction, betId))
                            handleCashoutRejection(
                                betId,
                                cashoutAction,
                                processingLockResult.previousState,
                                analyticsData
                            )
                        }
                    }
                }
            }
        }

    }

    // Maps each rejection kind onto a state change and a completed event whose failReason is the
    // matching CashoutErrorType name. Suspended and closed bets leave the available state; the
    // others set it available again with an error attached.
    private fun handleCashoutRejection(
        betId: String,
        cashoutAction: ProcessedCashoutResult.RejectionResultProcessed,
        previousState: CashoutStatusState.CashoutAvailable,
        analyticsData: CashoutAnalytics
    ) {
        when (cashoutAction) {
            ProcessedCashoutResult.RejectionResultProcessed.BetSuspendedRejection -> {
                //Handle App State
                stateManagement.suspend(
                    betId = betId,
                    error = CashoutError(CashoutErrorType.SUSPENDED_BET)
                )
                trackCashOutUseCase.completed(analyticsData.copy(
                    isSuccess = false,
                    failReason = CashoutErrorType.SUSPENDED_BET.name
                ))
            }
            ProcessedCashoutResult.RejectionResultProcessed.ClosedRejection -> {
                //Handle App State
                stateManagement.setUnavailable(
                    betId = betId,
                    error = CashoutError(CashoutErrorType.CLOSED_BET)
                )
                trackCashOutUseCase.completed(analyticsData.copy(
                    isSuccess = false,
                    failReason = CashoutErrorType.CLOSED_BET.name
                ))
            }
            // A geo rejection keeps the amount from before the request and clears pending
            // confirmation, so the user sees the old offer with a geo error.
            ProcessedCashoutResult.RejectionResultProcessed.GeoRejection -> {
                //Handle App State
                stateManagement.setAvailable(
                    betId = betId,
                    cashoutAmount = previousState.cashoutAmount,
                    isPendingConfirmation = false,
                    cashoutError = CashoutError(CashoutErrorType.GEO)
                )
                trackCashOutUseCase.completed(analyticsData.copy(
                    isSuccess = false,
                    failReason = CashoutErrorType.GEO.name
                ))
            }
            is ProcessedCashoutResult.RejectionResultProcessed.PriceUpdateRejection -> {
                //Handle App State
                stateManagement.setAvailable(
                    betId = betId,
                    cashoutAmount = cashoutAction.newPrice,
                    cashoutError = CashoutError(CashoutErrorType.INVALID_PRICE),
                    isPendingConfirmation = true,
                    forceChangeType = if(previousState.cashoutAmount < cashoutAction.newPrice) {
                        // The new price is compared with the amount from before the request. For
                        // example, 10.0 before and 12.5 new gives INCREASE, while 12.5 before and
                        // 10.0 new gives DECREASE. Equal amounts also fall to DECREASE, because
                        // the check is a strict less-than.
                        CashoutAmountChangeType.INCREASE
                    } else {
                        CashoutAmountChangeType.DECREASE
                    }
                )
                // Unlike the other rejection branches, this one keeps isPendingConfirmation true,
                // so the user is asked to confirm again at the new price.
                trackCashOutUseCase.completed(analyticsData.copy(
                    isSuccess = false,
                    failReason = CashoutErrorType.INVALID_PRICE.name
                ))
            }
            // An unknown rejection resets the state exactly as UnknownFailure does in
            // handleCashoutError, with the previous amount and UNKNOWN_ERROR.
            ProcessedCashoutResult.RejectionResultProcessed.UnknownRejection -> {
                //Reset the cashout to available with an unknown error.
                stateManagement.setAvailable(
                    betId = betId,
                    cashoutAmount = previousState.cashoutAmount,
                    cashoutError = CashoutError(CashoutErrorType.UNKNOWN_ERROR),
                    isPendingConfirmation = false
                )
                trackCashOutUseCase.completed(analyticsData.copy(
                    isSuccess = false,
                    failReason = CashoutErrorType.UNKNOWN_ERROR.name
                ))
            }
        }
    }

    // There is only one failure kind here. It restores the pre-request amount, clears pending
    // confirmation and reports UNKNOWN_ERROR as both the state error and the analytics fail
    // reason.
    private fun handleCashoutError(
        betId: String,
        cashoutAction: ProcessedCashoutResult.FailureResultProcessed,
        previousState: CashoutStatusState.CashoutAvailable,
        analyticsData: CashoutAnalytics
    ) {
        when (cashoutAction) {
            ProcessedCashoutResult.FailureResultProcessed.UnknownFailure -> {
                stateManagement.setAvailable(
                    betId = betId,
                    cashoutAmount = previousState.cashoutAmount,
                    cashoutError = CashoutError(CashoutErrorType.UNKNOWN_ERROR),
                    isPendingConfirmation = false
                )
                trackCashOutUseCase.completed(analyticsData.copy(
                    isSuccess = false,
                    failReason = CashoutErrorType.UNKNOWN_ERROR.name
                ))
            }
        }
    }

}
