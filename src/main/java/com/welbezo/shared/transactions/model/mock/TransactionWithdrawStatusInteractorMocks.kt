/*
 * Supplies withdraw-requested screen states covering each steps case: loaded failed, pending and
 * completed steps via toLoadedViewState, plus Loading() and Error(Unit). The three loaded screens
 * wrap the same step values that TransactionDetailsInteractorMocks uses. Editing
 * failedWithdrawSteps, pendingWithdrawSteps or completedWithdrawSteps therefore changes both the
 * detail states and these screens together.
 */
package com.welbezo.shared.transactions.model.mock

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.model.WithdrawRequestedScreenViewData

/**
 * These five withdraw-status screens share header copy, destination account and amount. Only
 * stepsView changes, so any difference on screen comes from the events state alone.
 */
object TransactionWithdrawStatusInteractorMocks {

    /**
     * subtitleHtml holds an inline HTML anchor rather than plain text. Showing it as plain text
     * would expose the tags.
     */
    val failedStepsWithdrawStatusScreen = WithdrawRequestedScreenViewData(
        title = "Withdrawal requested",
        subtitle = "We've sent you an email confirming this request. You should receive " +
                "your payment within 2 to 4 business days.",
        subtitleHtml = "Reach out to <a href='fanaticssportsbook://contact_support'>customer " +
                "support</a> for more info.",
        stepsView = failedWithdrawSteps.toLoadedViewState(),
        paymentMethod = "Checking ****2323",
        amount = "$100.00"
    )

    /**
     * Pending variant: stepsView wraps pendingWithdrawSteps as a loaded state. The copy,
     * paymentMethod "Checking ****2323" and amount "$100.00" are repeated literals, not shared
     * constants, so a text change must be made in all five places.
     */
    val pendingStepsWithdrawStatusScreen = WithdrawRequestedScreenViewData(
        title = "Withdrawal requested",
        subtitle = "We've sent you an email confirming this request. You should receive " +
                "your payment within 2 to 4 business days.",
        subtitleHtml = "Reach out to <a href='fanaticssportsbook://contact_support'>customer " +
                "support</a> for more info.",
        stepsView = pendingWithdrawSteps.toLoadedViewState(),
        paymentMethod = "Checking ****2323",
        amount = "$100.00"
    )

    /**
     * Completed variant: stepsView wraps completedWithdrawSteps. Its subtitle still promises
     * payment within 2 to 4 business days, since that text is fixed rather than chosen by step
     * state.
     */
    val completedStepsWithdrawStatusScreen = WithdrawRequestedScreenViewData(
        title = "Withdrawal requested",
        subtitle = "We've sent you an email confirming this request. You should receive " +
                "your payment within 2 to 4 business days.",
        subtitleHtml = "Reach out to <a href='fanaticssportsbook://contact_support'>customer " +
                "support</a> for more info.",
        stepsView = completedWithdrawSteps.toLoadedViewState(),
        paymentMethod = "Checking ****2323",
        amount = "$100.00"
    )

    /**
     * Each ViewState.Loading() call creates its own instance, so this screen does not share its
     * loading state object with loadingDetailsViewData.
     */
    val loadingStepsWithdrawStatusScreen = WithdrawRequestedScreenViewData(
        title = "Withdrawal requested",
        subtitle = "We've sent you an email confirming this request. You should receive " +
                "your payment within 2 to 4 business days.",
        subtitleHtml = "Reach out to <a href='fanaticssportsbook://contact_support'>customer " +
                "support</a> for more info.",
        stepsView = ViewState.Loading(),
        paymentMethod = "Checking ****2323",
        amount = "$100.00"
    )

    /**
     * Despite the Loading in its name, this screen sets stepsView to Error(Unit), the error
     * state with no payload.
     */
    val loadingStepsFailedWithdrawStatusScreen = WithdrawRequestedScreenViewData(
        title = "Withdrawal requested",
        subtitle = "We've sent you an email confirming this request. You should receive " +
                "your payment within 2 to 4 business days.",
        subtitleHtml = "Reach out to <a href='fanaticssportsbook://contact_support'>customer " +
                "support</a> for more info.",
        stepsView = ViewState.Error(Unit),
        paymentMethod = "Checking ****2323",
        amount = "$100.00"
    )
}
