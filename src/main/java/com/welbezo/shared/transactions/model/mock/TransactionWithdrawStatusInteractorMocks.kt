package com.welbezo.shared.transactions.model.mock

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.model.WithdrawRequestedScreenViewData

/**
 * These five withdraw-status screens share header copy, destination account and amount. Only
 * recentEvents changes, so any difference on screen comes from the events state alone.
 */
object TransactionWithdrawStatusInteractorMocks {

    /**
     * headerCaption holds an inline HTML anchor rather than plain text. Showing it as plain text
     * would expose the tags.
     */
    val failedStepsWithdrawStatusScreen = WithdrawRequestedScreenViewData(
        headerTitle = "Withdrawal requested",
        headerDescription = "We've sent you an email confirming this request. You should receive " +
                "your payment within 2 to 4 business days.",
        headerCaption = "Reach out to <a href='fanaticssportsbook://contact_support'>customer " +
                "support</a> for more info.",
        recentEvents = failedWithdrawSteps.toLoadedViewState(),
        toAccount = "Checking ****2323",
        amount = "$100.00"
    )

    val pendingStepsWithdrawStatusScreen = WithdrawRequestedScreenViewData(
        headerTitle = "Withdrawal requested",
        headerDescription = "We've sent you an email confirming this request. You should receive " +
                "your payment within 2 to 4 business days.",
        headerCaption = "Reach out to <a href='fanaticssportsbook://contact_support'>customer " +
                "support</a> for more info.",
        recentEvents = pendingWithdrawSteps.toLoadedViewState(),
        toAccount = "Checking ****2323",
        amount = "$100.00"
    )

    val completedStepsWithdrawStatusScreen = WithdrawRequestedScreenViewData(
        headerTitle = "Withdrawal requested",
        headerDescription = "We've sent you an email confirming this request. You should receive " +
                "your payment within 2 to 4 business days.",
        headerCaption = "Reach out to <a href='fanaticssportsbook://contact_support'>customer " +
                "support</a> for more info.",
        recentEvents = completedWithdrawSteps.toLoadedViewState(),
        toAccount = "Checking ****2323",
        amount = "$100.00"
    )

    /**
     * The events are still loading. A new ViewState.Loading() instance is built here rather than
     * shared with the details mocks.
     */
    val loadingStepsWithdrawStatusScreen = WithdrawRequestedScreenViewData(
        headerTitle = "Withdrawal requested",
        headerDescription = "We've sent you an email confirming this request. You should receive " +
                "your payment within 2 to 4 business days.",
        headerCaption = "Reach out to <a href='fanaticssportsbook://contact_support'>customer " +
                "support</a> for more info.",
        recentEvents = ViewState.Loading(),
        toAccount = "Checking ****2323",
        amount = "$100.00"
    )

    /**
     * Despite the Loading in its name, this screen sets recentEvents to Error(Unit), the error
     * state with no payload.
     */
    val loadingStepsFailedWithdrawStatusScreen = WithdrawRequestedScreenViewData(
        headerTitle = "Withdrawal requested",
        headerDescription = "We've sent you an email confirming this request. You should receive " +
                "your payment within 2 to 4 business days.",
        headerCaption = "Reach out to <a href='fanaticssportsbook://contact_support'>customer " +
                "support</a> for more info.",
        recentEvents = ViewState.Error(Unit),
        toAccount = "Checking ****2323",
        amount = "$100.00"
    )
}
