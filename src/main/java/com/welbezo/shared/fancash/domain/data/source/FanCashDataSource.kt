/*
 * Declares the suspend calls that load FanCash data, earnings for given bets, earning estimates,
 * earn rates and conversion options; each returns a DataResult whose error type is Unit.
 */
package com.welbezo.shared.fancash.domain.data.source

import com.welbezo.shared.core.DataResult

interface FanCashDataSource {
    suspend fun getFancash(): DataResult<FanCashSourceData, Unit>
    suspend fun getFanCashEarned(fanCashEarnedData: FanCashEarnedData): DataResult<FanCashEarningsData, Unit>
    suspend fun getEarningPotential(request: List<FanCashEarningRequestItem>): DataResult<FanCashEarningsData, Unit>
    /**
     * Takes plain strings instead of typed request items.
     */
    suspend fun getEarningPotentialV2(request: List<String>): DataResult<FanCashEarningsData, Unit>
    suspend fun getEarnRate(): DataResult<FanCashEarnRateSourceData, Unit>
    /**
     * Conversion options are requested for one state string.
     */
    suspend fun getAvailableFanCashConversionTypes(state: String): DataResult<List<AvailableFanCashConversionType>, Unit>
}
