/*
 * Converts between socket subscription page codes and the shared BetPage values, in both
 * directions. toBetPage maps every constant, but toSubscriptionCode names only some BetPage values
 * and sends all the rest to NONE. The two mappings are therefore not inverses, so a round trip can
 * lose the page.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import com.welbezo.shared.models.domain.bets.BetPage

enum class EventSubscriptionPageCodes {
    SCHEDULE,
    SCHEDULE_LIVE,
    DISCOVER,
    LEAGUE,
    BETSLIP,
    SEP,
    SEARCH,
    MY_BETS,
    CASINO,
    CASINO_SEARCH,
    PARLAY_BUILDER,
    PARLAY_HUB,
    SWITCHER_BOTTOM_SHEET,
    DOCS,
    PARLAY_EDITOR,
    PAGE_SWITCHER,
    STREAMING_MY_BETS,
    BET_PLACED,
    PLAYER_PAGE,
    PROMO_FEED,
    STATS,
    NONE;

    /**
     * The when has no else branch and covers every constant, so adding a constant will not compile
     * until it is mapped here.
     */
    fun toBetPage(): BetPage {
        return when (this) {
            SCHEDULE -> BetPage.SCHEDULE
            SCHEDULE_LIVE -> BetPage.SCHEDULE_LIVE
            DISCOVER -> BetPage.DISCOVER
            LEAGUE -> BetPage.LEAGUE
            SEP -> BetPage.SEP
            SEARCH -> BetPage.SEARCH
            MY_BETS -> BetPage.MYBETS
            // NONE and BETSLIP both give BetPage.Unknown, so the two can't be told apart after
            // conversion.
            NONE -> BetPage.Unknown
            BETSLIP -> BetPage.Unknown
            CASINO -> BetPage.CASINO
            CASINO_SEARCH -> BetPage.CASINO_SEARCH
            PARLAY_BUILDER -> BetPage.PARLAY_BUILDER
            SWITCHER_BOTTOM_SHEET -> BetPage.SWITCHER_BOTTOM_SHEET
            PARLAY_HUB -> BetPage.PARLAY_HUB
            DOCS -> BetPage.DOCS_PAGE
            PAGE_SWITCHER -> BetPage.PAGE_SWITCHER
            STREAMING_MY_BETS -> BetPage.STREAMING_MY_BETS
            PARLAY_EDITOR -> BetPage.PARLAY_EDITOR
            BET_PLACED -> BetPage.BET_PLACED
            PLAYER_PAGE -> BetPage.PLAYER_PAGE
            PROMO_FEED -> BetPage.PROMOS_FEED
            STATS -> BetPage.STATS
        }
    }

    companion object {
        /**
         * This extension is declared inside the companion, so callers must import it through
         * EventSubscriptionPageCodes.Companion before calling it on a BetPage.
         */
        fun BetPage.toSubscriptionCode(): EventSubscriptionPageCodes {
            // BetPage values without a branch, such as PARLAY_HUB, DOCS_PAGE or STATS, fall
            // through to NONE. For example, DOCS.toBetPage() gives DOCS_PAGE, but converting that
            // back gives NONE.
            return when (this) {
                BetPage.SCHEDULE -> SCHEDULE
                BetPage.SCHEDULE_LIVE -> SCHEDULE_LIVE
                BetPage.DISCOVER -> DISCOVER
                BetPage.LEAGUE -> LEAGUE
                BetPage.SEP -> SEP
                BetPage.SEARCH -> SEARCH
                BetPage.MYBETS -> MY_BETS
                BetPage.CASINO -> CASINO
                BetPage.CASINO_SEARCH -> CASINO_SEARCH
                BetPage.SWITCHER_BOTTOM_SHEET -> SWITCHER_BOTTOM_SHEET
                BetPage.PARLAY_EDITOR -> PARLAY_EDITOR
                BetPage.PROMOS_FEED -> PROMO_FEED
                BetPage.PARLAY_BUILDER -> PARLAY_BUILDER
                BetPage.PLAYER_PAGE -> PLAYER_PAGE
                else -> NONE // All other pages map to NONE
            }
        }
    }
}
