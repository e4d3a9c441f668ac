package com.welbezo.shared.betslipdatasource.domain.usecase

/**
 * Started by the bootstrap success delegate once its flag is unset.
 */
interface BetslipPollingUseCase {

    /**
     * Starts a flow that subscribes the market updates layer to the selections in the betslip.
     */
    fun start()
}
