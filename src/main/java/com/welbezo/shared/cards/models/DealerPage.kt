/*
 * Models each navigable page as one variant of a sealed type, where each variant carries its own
 * arguments, and maps a page to a display name, an optional identifier, a CardsPageSetup, a
 * BetPage and an EventSubscriptionPageCodes value. Every mapping is an exhaustive when with no
 * else branch except idForPage, so adding a variant forces an entry in each of the other four.
 * Only setup() reaches outside the value: for BetPlaced it resolves BetPlacedMyBetsStage from Koin
 * and builds its result from what consume() returns, so Koin must be started before that page is
 * set up.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.cards.domain.mybets.BetPlacedMyBetsStage
import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorDealerPageArgs
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.serialization.Serializable
import org.koin.core.context.GlobalContext

@Serializable
sealed class DealerPage {
    @Serializable
    data object Discover : DealerPage()
    @Serializable
    data object Schedule : DealerPage()
    @Serializable
    data object ScheduleLive : DealerPage()
    @Serializable
    data object PromosFeed : DealerPage()
    /**
     * allowLanding defaults to true here but to false in CasinoSearch; both values are exposed
     * through SearchableDealerPage.
     */
    @Serializable
    data class Search(
        override val allowLanding: Boolean = true,
        override val initialSearchQuery: String? = null,
    ) : DealerPage(), SearchableDealerPage

    /**
     * The flags are nullable but default to false; only atsPath is forwarded by setup(), and
     * isLive and isTournament are not read by any mapping in this type.
     */
    @Serializable
    data class Switcher(val atsPath: String? = null, val isLive: Boolean? = false, val isTournament: Boolean? = false) : DealerPage()

    /**
     * Every argument has a default, so EventDetail() is valid with a null eventId, which idForPage
     * then reports as null.
     */
    @Serializable
    data class EventDetail(
        val eventId: String? = null,
        val mockHeader: Boolean = false,
        val marketDeeplinkId: String? = null,
        val tabName: String? = null,
        val isTournament: Boolean = false,
        val searchQuery: String? = null
    ) : DealerPage()
    @Serializable
    data class MyBets(val tabName: String? = null) : DealerPage()

    @Serializable
    data class LeagueDetail(val id: String, val tabName: String? = null) : DealerPage()
    data class DocsPage(val cmsRoute: String) : DealerPage()

    @Serializable
    data class PageSwitcher(val pageId: String) : DealerPage()

    @Serializable
    data class Casino(val tabId: String? = null) : DealerPage()

    @Serializable
    data class CasinoSearch(
        override val allowLanding: Boolean = false,
        override val initialSearchQuery: String? = null,
    ) : DealerPage(), SearchableDealerPage

    data class ParlayEditor(val selectionIds: List<String>) : DealerPage()
    @Serializable
    data class ParlayBuilder(val cardPackId: String? = null, val deepLink: String? = null) : DealerPage()
    @Serializable
    data class ParlayHub(val leagueId: String) : DealerPage()
    data class StreamingMyBets(val eventId: String) : DealerPage()
    /**
     * The default uuid is generated on each construction, so two BetPlaced() values differ under
     * data-class equality, and that uuid is what idForPage returns.
     */
    data class BetPlaced(val uuid: String = NativeExtensionsAndroid.uuid()) : DealerPage()
    @Serializable
    data class PlayerPage(val playerId: String) : DealerPage()
    data class Stats(val eventId: String) : DealerPage()

    /**
     * Several names differ from the variant name, e.g. EventDetail gives "SEP", LeagueDetail gives
     * "LEAGUE" and Switcher gives "SWITCHER_BOTTOM_SHEET".
     */
    val pageName: String
        get() {
            return when (this) {
                is BetPlaced -> "BET_PLACED"
                is Casino -> "CASINO"
                is CasinoSearch -> "CASINO_SEARCH"
                is Switcher -> "SWITCHER_BOTTOM_SHEET"
                is Discover -> "DISCOVER"
                is DocsPage -> "DOCS"
                is EventDetail -> "SEP"
                is LeagueDetail -> "LEAGUE"
                is MyBets -> "MY_BETS"
                is PageSwitcher -> "PAGE_SWITCHER"
                is ParlayBuilder -> "PARLAY_BUILDER"
                is ParlayEditor -> "PARLAY_EDITOR"
                is ParlayHub -> "PARLAY_HUB"
                is Schedule -> "SCHEDULE"
                is ScheduleLive -> "SCHEDULE_LIVE"
                is Search -> "SEARCH"
                is StreamingMyBets -> "STREAMING_MY_BETS"
                is PlayerPage -> "PLAYER_PAGE"
                is Stats -> "STATS"
                is PromosFeed -> "PROMOS_FEED"
            }
        }

    /**
     * Only EventDetail, ParlayBuilder, LeagueDetail and BetPlaced yield a value; PlayerPage and
     * Stats hold ids but fall to null, and ParlayBuilder uses deepLink, not cardPackId.
     */
    val idForPage: String?
        get() {
            return when (this) {
                is EventDetail -> eventId
                is ParlayBuilder -> deepLink
                is LeagueDetail -> id
                is BetPlaced -> uuid
                else -> null
            }
        }

    /**
     * Converts the page into the setup object that describes which cards to load, forwarding only
     * the arguments each setup needs.
     */
    fun setup(): CardsPageSetup {
        return when (this) {
            is BetPlaced -> {
                // If no Koin application is registered, getOrNull() returns null and error()
                // throws IllegalStateException with this message.
                val betPlacedMyBetsStage = GlobalContext.getOrNull()?.get<BetPlacedMyBetsStage>() ?: error("KoinApplication has not been started")

                // The result may be null; the next line treats that as no bets.
                val betPlaced = betPlacedMyBetsStage.consume()

                // Bet ids are taken one per betData entry, and selection ids are flattened across
                // all bets: bets X with selections [a, b] and Y with [c] give [X, Y] and [a, b,
                // c]. A null result gives two empty lists.
                CardsPageSetup.BetPlaced(betPlaced?.betData?.map { it.id } ?: emptyList(), betPlaced?.betData?.flatMap { it.selectionIds() } ?: emptyList())
            }
            is Casino -> CardsPageSetup.Casino(tabId = this.tabId)
            is CasinoSearch -> CardsPageSetup.CasinoSearch
            is Discover -> CardsPageSetup.Discover
            is DocsPage -> CardsPageSetup.DocsPage(cmsRoute = this.cmsRoute)
            is EventDetail -> {
                // marketDeeplinkId is passed on as marketId; mockHeader, isTournament and
                // searchQuery are not forwarded.
                CardsPageSetup.EventDetail(
                    eventId = this.eventId,
                    marketId = this.marketDeeplinkId,
                    tabName = this.tabName
                )
            }
            is LeagueDetail -> CardsPageSetup.LeagueDetail(id, tabName = this.tabName)
            is MyBets -> CardsPageSetup.MyBets(tabName = this.tabName)
            is ParlayBuilder -> parseDeeplink(cardPackId = this.cardPackId, deeplink = this.deepLink)
            is ParlayEditor -> {
                CardsPageSetup.ParlayEditor(ParlayEditorDealerPageArgs.AddLegs(""))
            }
            is ParlayHub -> CardsPageSetup.ParlayHub(leagueId = this.leagueId)
            is PageSwitcher -> CardsPageSetup.PageSwitcher(pageId)
            is Schedule -> CardsPageSetup.Schedule
            is ScheduleLive -> CardsPageSetup.ScheduleLive
            is PromosFeed -> CardsPageSetup.PromosFeed
            is Search -> CardsPageSetup.Search
            is StreamingMyBets -> CardsPageSetup.StreamingMyBets(eventId)
            is Switcher -> CardsPageSetup.SwitcherBottomSheet(this.atsPath)
            is PlayerPage -> CardsPageSetup.PlayerPage(playerId)
            is Stats -> CardsPageSetup.Stats(eventId)
        }
    }

    /**
     * Maps each variant to the BetPage enum; its constant names do not always match pageName, e.g.
     * MyBets gives MYBETS and DocsPage gives DOCS_PAGE.
     */
    fun toBetPage(): BetPage {
        return when (this) {
            is BetPlaced -> BetPage.BET_PLACED
            is Casino -> BetPage.CASINO
            is CasinoSearch -> BetPage.CASINO_SEARCH
            is Discover -> BetPage.DISCOVER
            is DocsPage -> BetPage.DOCS_PAGE
            is EventDetail -> BetPage.SEP
            is LeagueDetail -> BetPage.LEAGUE
            is MyBets -> BetPage.MYBETS
            is PageSwitcher -> BetPage.PAGE_SWITCHER
            is ParlayBuilder -> BetPage.PARLAY_BUILDER
            is ParlayEditor -> BetPage.PARLAY_EDITOR
            is ParlayHub -> BetPage.PARLAY_HUB
            is Schedule -> BetPage.SCHEDULE
            is ScheduleLive -> BetPage.SCHEDULE_LIVE
            is Search -> BetPage.SEARCH
            is StreamingMyBets -> BetPage.STREAMING_MY_BETS
            is Switcher -> BetPage.SWITCHER_BOTTOM_SHEET
            is PlayerPage -> BetPage.PLAYER_PAGE
            is Stats -> BetPage.STATS
            is PromosFeed -> BetPage.PROMOS_FEED
        }
    }

    /**
     * Gives the page code used by the event-subscription layer; PromosFeed maps to PROMO_FEED
     * while pageName gives "PROMOS_FEED", so the two values are not interchangeable.
     */
    fun toEventSubscriptionCode(): EventSubscriptionPageCodes {
        return when (this) {
            is MyBets -> EventSubscriptionPageCodes.MY_BETS
            is StreamingMyBets -> EventSubscriptionPageCodes.STREAMING_MY_BETS
            is BetPlaced -> EventSubscriptionPageCodes.BET_PLACED
            is LeagueDetail -> EventSubscriptionPageCodes.LEAGUE
            is EventDetail -> EventSubscriptionPageCodes.SEP
            is Schedule -> EventSubscriptionPageCodes.SCHEDULE
            is ScheduleLive -> EventSubscriptionPageCodes.SCHEDULE_LIVE
            is PromosFeed -> EventSubscriptionPageCodes.PROMO_FEED
            is Switcher -> EventSubscriptionPageCodes.SWITCHER_BOTTOM_SHEET
            is Discover -> EventSubscriptionPageCodes.DISCOVER
            is ParlayBuilder -> EventSubscriptionPageCodes.PARLAY_BUILDER
            is ParlayEditor -> EventSubscriptionPageCodes.PARLAY_EDITOR
            is ParlayHub -> EventSubscriptionPageCodes.PARLAY_HUB
            is Search -> EventSubscriptionPageCodes.SEARCH
            is CasinoSearch -> EventSubscriptionPageCodes.CASINO_SEARCH
            is Casino -> EventSubscriptionPageCodes.CASINO
            is DocsPage -> EventSubscriptionPageCodes.DOCS
            is PageSwitcher -> EventSubscriptionPageCodes.PAGE_SWITCHER
            is PlayerPage -> EventSubscriptionPageCodes.PLAYER_PAGE
            is Stats -> EventSubscriptionPageCodes.STATS
        }
    }
}
