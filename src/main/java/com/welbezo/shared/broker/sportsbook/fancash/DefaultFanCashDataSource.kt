/*
 * Implements the FanCash data source by turning domain inputs into FanX API request bodies,
 * calling the API, and converting each successful response through
 * DefaultFanCashDataSourceMappings. For earning potential, it builds the full per-bet request but
 * sends only deduplicated items. It then hands both the response and the full request to the
 * mapping. The other calls map inputs one-to-one, and no state is kept between calls.
 */
package com.welbezo.shared.broker.sportsbook.fancash

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.api.fanx.model.EarningPotentialBodyItem
import com.welbezo.shared.api.fanx.model.EarningPotentialBodyItemV2
import com.welbezo.shared.api.fanx.model.FanCashEarnedRequest
import com.welbezo.shared.api.fanx.model.FanCashEarningRequest
import com.welbezo.shared.api.fanx.model.FanCashEarningRequestV2
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.fancash.domain.data.source.AvailableFanCashConversionType
import com.welbezo.shared.fancash.domain.data.source.FanCashBetType
import com.welbezo.shared.fancash.domain.data.source.FanCashDataSource
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnedData
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningRequestItem
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.fancash.domain.data.source.FanCashSourceData

import java.util.HashSet

class DefaultFanCashDataSource(
  private val mappings: DefaultFanCashDataSourceMappings,
  private val fanxApi: FanXApi,
) : FanCashDataSource {

  /**
   * The balance call passes the fixed argument 101, and the success value is converted by the
   * mappings.
   */
  override suspend fun getFancash(): DataResult<FanCashSourceData, Unit> =
    fanxApi.getFanCashBalance(101).mapSuccess(mappings::toDomainFanCash)

  override suspend fun getEarnRate(): DataResult<FanCashEarnRateSourceData, Unit> =
    fanxApi.getFanCashEarnRate().mapSuccess(mappings::toDomainFanCashEarn)

  override suspend fun getEarningPotential(items: List<FanCashEarningRequestItem>): DataResult<FanCashEarningsData, Unit> {
    // Each domain item becomes a body item with the amount as its toString text, the bet type as a
    // wire string, and the bet ID kept.
    val betRequest = FanCashEarningRequest(
      earningPotentialItems = items.map { itemRequest ->
        EarningPotentialBodyItem(
          betAmount = itemRequest.betAmount.toString(),
          betType = when (itemRequest.fanCashBetType) {
            // This when is exhaustive over FanCashBetType, so a new enum value stops compilation
            // here until it gets a string; NONE maps to lowercase "none", unlike the others.
            FanCashBetType.STRAIGHT -> "STRAIGHT_BET"
            FanCashBetType.PARLAY -> "PARLAY"
            FanCashBetType.SAME_GAME_PARLAY -> "SAME_GAME_PARLAY"
            FanCashBetType.POWER_PARLAY -> "POWER_PARLAY"
            FanCashBetType.TEASER -> "TEASER"
            FanCashBetType.NONE -> "none"
          },
          betId = itemRequest.betId
        )
      }
    )
    // Only one request per distinct (amount, bet type); results are mapped back onto the full request
    val uniqueRequests = HashSet<Pair<String, String>>()
    // HashSet.add returns false for a pair already seen, so filter keeps only the first item per
    // pair in list order; e.g. amounts "10", "10", "5", all STRAIGHT_BET, keep items 1 and 3.
    val uniqueBbb = betRequest.earningPotentialItems.filter {
      uniqueRequests.add(it.betAmount to it.betType)
    }

    // Only the deduplicated list is sent, while the original betRequest goes to the mapping.
    val request = FanCashEarningRequest(earningPotentialItems = uniqueBbb)
    return fanxApi.earningPotential(request).mapSuccess { response ->
      mappings.toDomainFanCashPotentialWithBetIds(response, betRequest)
    }
  }

  /**
   * No deduplication here: each bet ID becomes one body item, and duplicates are sent as given.
   */
  override suspend fun getEarningPotentialV2(betIds: List<String>): DataResult<FanCashEarningsData, Unit> {
    val items = betIds.map {
      EarningPotentialBodyItemV2(it)
    }
    val response = FanCashEarningRequestV2(items)
    return fanxApi.earningPotentialV2(response).mapSuccess { responses ->
      mappings.toDomainFanCashPotentialWithBetIds(responses)
    }
  }

  override suspend fun getFanCashEarned(fanCashEarnedData: FanCashEarnedData): DataResult<FanCashEarningsData, Unit> {
    // Only the bet IDs of the earned data are sent.
    val request = FanCashEarnedRequest(fanCashEarnedData.betIds)
    return fanxApi.getFanCashEarnedTransaction(request).mapSuccess { responses ->
      mappings.toDomainFanCashEarned(responses)
    }
  }

  /**
   * The state string is passed to the API unchanged.
   */
  override suspend fun getAvailableFanCashConversionTypes(state: String): DataResult<List<AvailableFanCashConversionType>, Unit> {
    return fanxApi.getAvailableFanCashConversionTypes(state).mapSuccess { responses ->
      mappings.toAvailableFanCashConversionTypes(responses)
    }
  }
}
