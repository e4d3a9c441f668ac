package com.welbezo.shared.cashout.domain

import com.welbezo.shared.cashout.domain.analytics.CashoutAnalytics

/**
 * Interface that allows users to interact with Cashout explicitly.
 *
 * This interface allows users to manipulate the computation incurred by the socket. This includes:
 * 1. Requesting a calculation
 * 2. Initiating a cashout
 * 3. Canceling a cashout
 */
interface CashoutUserActions {

    //region Request Cashout Calculation

    /**
     * Request a calculation of the cashout cost, as well as a payout.
     *
     * @param betId the id of the bet
     * @param selectionId the id of the relevant selection
     * @param cashoutAmount the amount of cashout to request
     */
    fun requestCashout(
        betId: String,
        selectionId: String,
        cashoutAmount: Double,
        analyticsData: CashoutAnalytics,
    )

    //endregion

    //region Initiate Cashout
    /** Initiates a full cashout */
    fun initiateCashout(
        betId: String,
        analyticsData: CashoutAnalytics,
    )

    //endregion

    //region Cancel Cashout

    /** Cancels a previous cashout */
    fun cancelCashout(
        betId: String,
        analyticsData: CashoutAnalytics,
    )

    //endregion
}
