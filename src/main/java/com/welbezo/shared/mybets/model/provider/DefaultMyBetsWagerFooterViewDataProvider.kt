/*
 * Builds the footer rows for one bet: its id, when it was placed and, only once it has settled,
 * when it settled. Both times are converted to the device's current system time zone and formatted
 * with the same long date-time pattern.
 */
package com.welbezo.shared.mybets.model.provider

import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.model.MyBetsWagerFooterViewData
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal class DefaultMyBetsWagerFooterViewDataProvider :
    MyBetsWagerFooterViewDataProvider {

    override fun invoke(betData: BetData): MyBetsWagerFooterViewData {
        val betId = "Bet ID: ${betData.id}"
        val placedAt = betData.placedAt.toLocalDateTime(TimeZone.currentSystemDefault())
        val datePattern = DateTimePatternFormat.DATE_TIME_LONG_FORMAT
        val placedAtLabel = "Placed: ${placedAt.format(datePattern)}"
        // A null settlementTime gives a null label, which listOfNotNull then drops, so an open bet
        // yields two rows and a settled bet yields three.
        val settlementTimeLabel = betData.settlementTime?.let {
            val settledAt = it.toLocalDateTime(TimeZone.currentSystemDefault())
            "Settled: ${settledAt.format(datePattern)}"
        }
        val footerRows = listOfNotNull(
            betId,
            placedAtLabel,
            settlementTimeLabel,
        )
        return MyBetsWagerFooterViewData(
            items = footerRows,
        )
    }
}
