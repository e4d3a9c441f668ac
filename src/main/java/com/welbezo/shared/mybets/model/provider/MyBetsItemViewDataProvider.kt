/*
 * Declares how one bet, together with optional cashout, FanCash, geolocation and event context,
 * becomes the view data for a My Bets list item.
 */
package com.welbezo.shared.mybets.model.provider

import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.location.domain.GeoVerificationStatus
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.Cashouts
import com.welbezo.shared.mybets.model.MyBetsItemViewData
import com.welbezo.shared.mybets.model.MyBetsVisibleItem
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Provides a [MyBetsItemViewData] for a [betData].
 */
internal interface MyBetsItemViewDataProvider {
    /**
     * Only betData is required. The defaults are empty cashout and FanCash lists, a loading geo
     * status, unsettled, and id factories that return the first leg id, the cashout's betId, the
     * bet id unchanged, or an empty string. The default for now is evaluated on each call, so pass
     * it explicitly when several items must share one reference time.
     */
    operator fun invoke(
        betData: BetData,
        cashouts: Cashouts = Cashouts(emptyList()),
        fancash: FanCashEarningsData = FanCashEarningsData(emptyList()),
        geoStatus: GeoVerificationStatus = GeoVerificationStatus.GeoStatusLoading,
        isSettled: Boolean = false,
        now: Instant = Clock.System.now(),
        createBetLegId: (legIds: Pair<String, String>) -> String = { it.first },
        createCashoutId: (cashout: CashoutData) -> String = { it.betId },
        createFanCashButtonId: (betId: String) -> String = { betId -> betId },
        createHouseRuleButtonId: () -> String = { "" },
        createBetCardExpandedId: () -> String = { "" },
        myBetsEventMetadata: Map<String, SportingEventData> = emptyMap(),
        visibleItem: MyBetsVisibleItem? = null,
    ): MyBetsItemViewData
}
