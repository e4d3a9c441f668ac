/*
 * Gathers the app's deep link destinations into one read-only list of DeepLinkDestination, so
 * callers see only each entry's patterns and resolve. Some features add several entries, such as
 * the separate account and loyalty routes or the three casino routes, and each entry has its own
 * patterns. The list mixes handler objects with named instances held on other types.
 */
package com.welbezo.sportsbook.android.deeplinks

import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOfferDeeplinkHandler
import com.welbezo.sportsbook.android.bets.navigation.BetsDeeplinkHandler
import com.welbezo.sportsbook.android.bets.navigation.BetsJsonDeeplinkHandler
import com.welbezo.sportsbook.android.bottomnav.screens.deeplinks.AccountDeepLinkRouter
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.LoginDeepLinkHandler
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.RegisterDeepLinkHandler
import com.welbezo.sportsbook.android.cards.destination.PlayerPageDeepLinkHandler
import com.welbezo.sportsbook.android.cards.destination.cms.CmsDocsDeepLinkHandler
import com.welbezo.sportsbook.android.cards.destination.leaguedetail.LeagueDetailDeeplinkHandler
import com.welbezo.sportsbook.android.cards.destination.parlaybuilder.ParlayBuilderDeepLinkHandler
import com.welbezo.sportsbook.android.cards.destination.parlayhub.ParlayHubDeepLinkHandler
import com.welbezo.sportsbook.android.cards.destination.schedule.ScheduleDeeplinkHandler
import com.welbezo.sportsbook.android.casino.navigation.CasinoDeepLinkHandler
import com.welbezo.sportsbook.android.eventdetail.deeplinking.EventDetailDeepLinkHandler
import com.welbezo.sportsbook.android.fancash.FanCashDeepLinkHandler
import com.welbezo.sportsbook.android.help.SupportChatDeepLinkHandler
import com.welbezo.sportsbook.android.promotions.PromotionsDeepLinkHandler
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingDeeplink
import com.welbezo.sportsbook.android.search.navigation.SearchDeepLinkHandler
import com.welbezo.sportsbook.android.shareablebetslip.SharedBetslipDeeplinkHandler
import com.welbezo.sportsbook.android.w9.W9FormDeepLinkHandler

/**
 * Every deep link destination the app resolves. DeeplinkManager takes the first one whose patterns
 * match, so the order of this list decides overlapping matches.
 */
object DeepLinkDestinations {
    /**
     * Built once, on the object's first access. When two entries have overlapping patterns, a link
     * goes to the one earlier in this list, so the account routes are tried before the casino
     * routes. A new destination must come before any entry whose patterns would also match its
     * links. If it is only appended at the end, an earlier, broader pattern takes those links.
     * Removing an entry leaves its links to whatever later entry matches, or to no destination at
     * all.
     */
    val destinations: List<DeepLinkDestination> = listOf(
        AccountDeepLinkRouter.ACCOUNT,
        AccountDeepLinkRouter.LOYALTY,
        LoginDeepLinkHandler.INSTANCE,
        RegisterDeepLinkHandler.INSTANCE,
        ResponsibleGamingDeeplink.INSTANCE,
        EventDetailDeepLinkHandler,
        LeagueDetailDeeplinkHandler,
        PlayerPageDeepLinkHandler.INSTANCE,
        ScheduleDeeplinkHandler,
        SearchDeepLinkHandler.INSTANCE,
        BetsDeeplinkHandler.INSTANCE,
        BetsJsonDeeplinkHandler.INSTANCE,
        SharedBetslipDeeplinkHandler.INSTANCE,
        ParlayBuilderDeepLinkHandler.INSTANCE,
        ParlayHubDeepLinkHandler.INSTANCE,
        CmsDocsDeepLinkHandler.INSTANCE,
        PromotionsDeepLinkHandler,
        AcquisitionOfferDeeplinkHandler,
        FanCashDeepLinkHandler,
        CasinoDeepLinkHandler.CASINO_ROUTE,
        CasinoDeepLinkHandler.CASINO_GAME_ROUTE,
        CasinoDeepLinkHandler.CASINO_GAME_HISTORY_ROUTE,
        W9FormDeepLinkHandler.INSTANCE,
        SupportChatDeepLinkHandler.INSTANCE,
    )
}
