/*
 * Builds a bet card header from bet data: a single logo chosen by a bet flag, plus an optional
 * settled-result badge derived from the bet status.
 */
package com.welbezo.shared.mybets.model.provider

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.mybets.model.MyBetsItemHeader
import com.welbezo.shared.mybets.model.MyBetsSettledResult

class DefaultMyBetsItemHeaderProvider : MyBetsItemHeaderProvider {
    /**
     * This when has no else, so adding a BetStatus value breaks compilation here until it is
     * mapped. Unsettled statuses return null, which leaves the header result empty. VOID and
     * CANCELLED share the Void label, and only CASH_OUT passes a third colour argument.
     */
    private fun toHeaderSection(betStatus: BetStatus): MyBetsSettledResult? {
        return when (betStatus) {
            BetStatus.CASH_OUT -> MyBetsSettledResult("Cashed out", "#1D71ED", "#FFFFFF")
            BetStatus.LOST -> MyBetsSettledResult("Lost", "#F04C27")
            BetStatus.WON -> MyBetsSettledResult("Won", "#51CE60")
            BetStatus.VOID, BetStatus.CANCELLED -> MyBetsSettledResult("Void", "#ffffff")
            BetStatus.PUSH -> MyBetsSettledResult("Push", "#ffffff")
            BetStatus.HALF_WIN -> MyBetsSettledResult("Half Win", "#51CE60")
            BetStatus.HALF_LOSE -> MyBetsSettledResult("Half Lose", "#F04C27")
            BetStatus.CONTACT_SUPPORT -> MyBetsSettledResult("Contact Support", "#FFAB48")
            BetStatus.NONE, BetStatus.PENDING, BetStatus.OPEN -> null
        }
    }

    override operator fun invoke(betData: BetData) = MyBetsItemHeader(
        icons = when {
            // The icons list is always a one-element list, picked only by isPointsbet.
            betData.isPointsbet -> listOf("https://assets.example/logos/alt/alt_logo.png")
            else -> listOf("https://assets.example/logos/default/default_logo.png")
        },
        result = toHeaderSection(betData.betStatus),
    )
}
