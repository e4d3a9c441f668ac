/*
 * Wraps the injected mapping use case so the data source converts calculate responses through
 * getCashoutResult alone.
 */
package com.welbezo.shared.broker.sportsbook.cashout

import com.welbezo.shared.api.ats.model.bets.CalculateCashoutResponse
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutResult

class DefaultCashOutDataSourceMappings(
    private val mapCalculateToResult: MapCashoutResponseToResultUseCase,
) {
    fun getCashoutResult(response: CalculateCashoutResponse): CalculateCashoutResult =
        mapCalculateToResult(response)
}
