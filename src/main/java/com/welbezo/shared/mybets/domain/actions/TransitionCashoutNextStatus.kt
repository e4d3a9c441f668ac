/*
 * Performs one cashout request for a bet and updates the repository's shared state from its
 * result. A failed or missing result rewrites the cashout's status and value, tracks and notifies
 * the failure, and replaces the stored cashout list. A success records the result, calls
 * transitionCashout twice around a 300 ms delay, clears the active cashout, notifies the success
 * listener and tracks completion. Each instance is built around a single cashout and bet, and it
 * reads and writes repository fields directly.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.analytics.domain.constants.CashoutContext
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cashout.CashoutResult
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutRejectionReason
import com.welbezo.shared.mybets.domain.CashoutResultData
import com.welbezo.shared.mybets.domain.CashoutStatus
import com.welbezo.shared.mybets.domain.Cashouts
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class TransitionCashoutNextStatus(
    private val repository:DefaultCashoutDataRepository,
    private val cashoutToTransition: CashoutData,
    private val context: CashoutContext,
    private val betData: BetData,
    private val cashOutId: String
) {
    private fun doneStatusMessage(): String = "Setting Done Status"
    private fun cashedOutStatusMessage(): String = "Setting Cashed Out status"
    private fun failedCashoutStatusMessage(): String = "Setting Cashed Out failed status"

    suspend operator fun invoke() {
        // Both result variants carry CashoutResultData, so an error can still supply a rejection
        // reason; a null from either one leads to the failure branch.
        val data: CashoutResultData? = when (val result = repository.dataSource.cashout(cashoutToTransition)) {
            is DataResult.Error -> result.errorData
            is DataResult.Success -> result.data
        }

        // An isSuccess that is null or false counts as failure, the same as a missing result.
        if (data?.isSuccess != true) {
            repository.logbook.d { failedCashoutStatusMessage() }

            val nextCashoutData = cashoutToTransition.copy(
                status = when (data?.errorReason) {
                    // Equal values leave both priceIncrease and priceDecrease false.
                    CashoutRejectionReason.PRICE_UPDATE -> CashoutStatus.Valid(
                        priceIncrease = data.cashedOutValue > cashoutToTransition.cashoutValue,
                        priceDecrease = data.cashedOutValue < cashoutToTransition.cashoutValue,
                    )
                    CashoutRejectionReason.SUSPENDED -> CashoutStatus.Suspended
                    CashoutRejectionReason.CLOSED -> CashoutStatus.Unavailable
                    CashoutRejectionReason.GEO_ERROR -> CashoutStatus.Failed("We were unable to determine your location, tap here to resolve the issue.")
                    else -> CashoutStatus.Failed("One or more cashouts may have failed.")
                },
                cashoutValue = when (data?.errorReason) {
                    // For a PRICE_UPDATE with a stored value of 10.0 and a cashedOutValue of 12.0,
                    // the status becomes Valid with priceIncrease true, and the value becomes
                    // calculatedOfferAmount, or stays 10.0 if that is null.
                    CashoutRejectionReason.PRICE_UPDATE -> data.calculatedOfferAmount ?: cashoutToTransition.cashoutValue
                    else -> cashoutToTransition.cashoutValue
                },
            )

            repository.trackCashoutCompletedUseCase(cashoutStatus = nextCashoutData.status, betData = betData, oldCashout = cashoutToTransition)
            // A null description from the use case becomes an empty string, and the notification
            // is still sent.
            val messageText = repository.cashoutErrorNotificationDescriptionUseCase(cashoutStatus = nextCashoutData.status) ?: ""

            repository.notificationServiceDomainActions.sendNotification(
                NotificationData(
                    id = "cashoutFailed",
                    title = "Cashout failed",
                    description = messageText,
                    level = NotificationLevel.DANGER_WARNING,
                    action = NotificationDataAction.MyBetsNavigate
                ),
            )

            // Drops the entry whose betId equals cashOutId and every Pending entry, then appends
            // the rewritten cashout; for items [A Pending, B Valid, C Valid] with cashOutId C, the
            // result is [B, rewritten].
            val newCashouts = repository.cashoutData.value.items.filter {
                it.betId != cashOutId && it.status != CashoutStatus.Pending
            } + nextCashoutData

            repository.cashoutData.value = Cashouts(newCashouts)
            return
        } else {
            repository.recentlyCashoutOutData.update {
                data
            }
            repository.logbook.d { cashedOutStatusMessage() }
            // This is the first of two transitionCashout calls for this bet; the log lines mark it
            // as the cashed-out step and the call after the delay as the done step.
            repository.transitionCashout(cashoutToTransition.betId, context)

            repository.trackCashoutConfirmedUseCase(betData = betData, cashoutData = cashoutToTransition)
            repository.notificationServiceDomainActions.sendNotification(
                NotificationData(
                    id = "cashoutSuccess",
                    title = "Bet cashed out!",
                    description = "One or more cashouts have succeeded.",
                    level = NotificationLevel.SUCCESS,
                    action = NotificationDataAction.MyBetsNavigate
                ),
            )

            // Clears the active cashout and its previous copy before the listener hears of
            // success, so a listener that reads them at that point sees null.
            repository._activeCashOut.value = null
            repository.activeCashoutPrev = null

            repository.cashoutSuccessListener.cashoutSucceeded(CashoutResult.Success())

            // Short delay before setting the "Done" status
            delay(300)

            repository.logbook.d { doneStatusMessage() }
            repository.transitionCashout(cashoutToTransition.betId, context)

            // The success path tracks completion with a null status, while the failure branch
            // passes the rewritten one.
            repository.trackCashoutCompletedUseCase(betData = betData, cashoutStatus = null, oldCashout = cashoutToTransition)
        }
    }
}
