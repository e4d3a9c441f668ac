/*
 * Defines the sealed family of card source models that feed the card screens, plus mappers from
 * API bet enums to domain enums and analytics keys. Every card exposes eventData and
 * subscriptions. Event-based cards build their SubscriptionItem lists in their initializers,
 * choosing socket or polling through getSubscriptionType. Container cards such as carousels, event
 * chip containers, marquees and market containers derive their lists from their children, and some
 * retag each child item with their own event's type. Parlay and trending cards merge their legs
 * into one curated request per event through createCuratedSubscriptionsByEvent, and all of these
 * lists are fixed once construction ends.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.api.contentservice.model.cards.Suggestion
import com.welbezo.shared.api.contentservice.model.mybetsc2.BetType
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsStatus
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.market.updates.models.CuratedRequestItem
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.discover.domain.data.source.FanCashType
import kotlinx.serialization.Serializable
import com.welbezo.shared.commonmarkets.domain.model.MarketDisplayData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData
import com.google.gson.annotations.SerializedName
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.promotions.PromotionCardType
import com.welbezo.shared.cards.domain.data.source.rewards.RewardsItemSourceData
import com.welbezo.shared.discover.domain.data.source.DiscoverItemSourceData
import com.welbezo.shared.discover.domain.data.source.ParlayWidgetLegItem
import com.welbezo.shared.discover.domain.data.source.ParlayWidgetSourceDataType

/**
 * An inplay event gets SOCKET_SUBSCRIBE and any other event gets POLL_SUBSCRIBE; the event-based
 * cards below read their type from here.
 */
internal fun EventAtsSourceData.getSubscriptionType() = if (inplay) UpdateSource.SOCKET_SUBSCRIBE else UpdateSource.POLL_SUBSCRIBE

/**
 * Maps a bet type to its analytics key, and NONE has no key so it returns null. The when is an
 * expression with no else branch, so a new MyBetsBetType constant will not compile until it is
 * mapped here.
 */
fun MyBetsBetType.toAnalyticKeyNames(): String? {
    return when (this) {
        MyBetsBetType.PARLAY -> "standard_parlay"
        MyBetsBetType.SGP -> "same_game_parlay"
        MyBetsBetType.STACK -> "power_parlay"
        MyBetsBetType.STRAIGHT -> "straight"
        MyBetsBetType.NONE -> null
    }
}

/**
 * Maps each API status constant one-to-one onto its domain status; the exhaustive when means a new
 * MyBetsStatus constant must be handled here before the code compiles.
 */
fun MyBetsStatus.toDomainStatus(): MyBetsDomainStatus {
    return when (this) {
        MyBetsStatus.Open -> MyBetsDomainStatus.OPEN
        MyBetsStatus.Lost -> MyBetsDomainStatus.LOST
        MyBetsStatus.Won -> MyBetsDomainStatus.WON
        MyBetsStatus.HalfWin -> MyBetsDomainStatus.HALF_WIN
        MyBetsStatus.HalfLose -> MyBetsDomainStatus.HALF_LOSE
        MyBetsStatus.Push -> MyBetsDomainStatus.PUSH
        MyBetsStatus.Pending -> MyBetsDomainStatus.PENDING
        MyBetsStatus.CashOut -> MyBetsDomainStatus.CASH_OUT
        MyBetsStatus.Void -> MyBetsDomainStatus.VOID
        MyBetsStatus.Cancelled -> MyBetsDomainStatus.CANCELLED
        MyBetsStatus.ContactSupport -> MyBetsDomainStatus.CONTACT_SUPPORT
        MyBetsStatus.None -> MyBetsDomainStatus.NONE
    }
}

/**
 * Converts the API bet type into MyBetsBetType; NoResult becomes NONE, which toAnalyticKeyNames
 * then turns into null.
 */
fun BetType.toDomainType(): MyBetsBetType {
    return when (this) {
        BetType.NoResult -> MyBetsBetType.NONE
        BetType.Parlay -> MyBetsBetType.PARLAY
        BetType.Sgp -> MyBetsBetType.SGP
        BetType.Stack -> MyBetsBetType.STACK
        BetType.Straight -> MyBetsBetType.STRAIGHT
    }
}

/**
 * Base of every card model. pageNumber is declared in this body rather than in any constructor, so
 * the data subclasses leave it out of equals, hashCode and toString, and copy() returns an object
 * with pageNumber reset to null.
 */
@Suppress("LongParameterList")
sealed class CardSourceData {

    /**
     * Every subclass declares these in its own constructor. Across all the subclasses,
     * StaticCardSourceData is the only card whose widgetId is nullable, and its default is null.
     */
    abstract val widgetId: String?
    abstract val chapterId: String?
    abstract val source: String?

    var pageNumber: Int? = null

    /**
     * Empty unless a subclass overrides it.
     */
    // Cards without events or subscriptions keep these empty defaults
    open val eventData: List<CardsData> = emptyList()
    /**
     * Overriding subclasses set their own backing fields after this base constructor runs, so any
     * base init block that read eventData or subscriptions would see null for those subclasses.
     */
    open val subscriptions: List<SubscriptionItem> = emptyList()

    /**
     * Builds one CuratedRequestItem per distinct event id, in the order in which events first
     * appear in cardData, and an empty input gives an empty list. The subscription type comes from
     * the first entry of each group. Market and selection ids are flattened from every entry with
     * duplicates kept, while market types are made distinct. Example: legs A and B on event E,
     * with markets M1 (type ML, selection S1) and M2 (type ML, selection S2), give one item for E
     * with marketIds [M1, M2], selectionIds [S1, S2] and marketTypes [ML].
     */
    internal fun createCuratedSubscriptionsByEvent(cardData: List<CardsData>): List<CuratedRequestItem> {
        // Group CardData by event.id
        val eventGroups = cardData.groupBy { it.event.id }

        // Create one CuratedSubscription per event
        return eventGroups.mapNotNull { (eventId, dataList) ->
            val firstData = dataList.firstOrNull() ?: return@mapNotNull null

            CuratedRequestItem(
                eventId = eventId,
                subscriptionType = firstData.event.getSubscriptionType(),
                marketIds = dataList.flatMap { it.event.markets.map { market -> market.id } },
                selectionIds = dataList.flatMap { data ->
                    data.event.markets.flatMap { market ->
                        market.selections.map { selection -> selection.id }
                    }
                },
                marketTypes = dataList.flatMap { data ->
                    data.event.markets.map { market -> market.type }
                }.distinct()
            )
        }
    }

    /**
     * Bet-placed marker card made of the base fields only; all of them have defaults, so it can be
     * built with no arguments.
     */
    data class BetPlacedCardSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Anchor entry listed by TabSourceData.anchorValues; unlike most cards, its chapterId is
     * required and non-null.
     */
    data class AnchorSourceData(
        val anchorTitle: String,
        override val widgetId: String,
        override val chapterId: String,
        override val source: String? = null,
    ): CardSourceData() {

    }

    /**
     * Node of an A-Z sports tree whose children have the same type, so the tree can nest to any
     * depth; eventData and subscriptions keep the empty base defaults.
     */
    data class AZSportsCardSourceData(
        override val widgetId: String,

        override val chapterId: String? = null,

        override val source: String? = null,

        val id: String,

        val title: String,

        val logo: String?,
        val entityType: String,

        val children: List<AZSportsCardSourceData>
    ) : CardSourceData()

    /**
     * Boosted bet card for a single event. Its CuratedRequestItem is built positionally from the
     * event id, the subscription type, the market ids, the selection ids and then the market
     * types. toSet().toList() drops repeated types while keeping first-seen order, so [ML, SPREAD,
     * ML] becomes [ML, SPREAD].
     */
    data class BoostedBetSourceData(
        val title: String,
        val wasPrice: String?,
        val description: String?,
        val logoUrl: String?,
        val backgroundUrl: String?,
        val textColor: String?,
        val data: CardsData,
        val timerToggle: Boolean,
        val endDate: Double?,
        val maxWager: String?,
        val fanCashEarnRate: String?,
        val heroMode: Boolean,
        val heroImage: String? = null,
        val buttonBackgroundColor: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData() {
        override val eventData: List<CardsData> = listOf(data)

        // One subscription covering every market, selection and distinct market type of the event
        override val subscriptions: List<SubscriptionItem> = listOf(
            CuratedRequestItem(
                data.event.id,
                data.event.getSubscriptionType(),
                data.event.markets.map { it.id },
                data.event.markets.flatMap { it.selections.map { selection -> selection.id } },
                data.event.markets.map { it.type }.toSet().toList()
            )
        )
    }

    /**
     * Gson reads and writes these two fields under the keys i and k rather than under the property
     * names; this type is nested here but is not a card.
     */
    data class CardUpdateTokenData(
        @SerializedName("i") val accountId: String? = null,
        @SerializedName("k") val token: String? = null
    )

    /**
     * Carousel of child cards that reports the combined event data and subscriptions of all its
     * children.
     */
    data class CarouselSourceData(
        val title: String,
        val subTitle: String?,
        val order: Int,
        val children: List<CardSourceData>,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData() {
        /**
         * The children are built before the carousel, so their lists already exist; nested
         * carousels therefore flatten recursively, and child order is kept.
         */
        override val eventData: List<CardsData> = children.flatMap { it.eventData }
        /**
         * Items are concatenated without merging, so two children on the same event contribute two
         * separate items.
         */
        override val subscriptions: List<SubscriptionItem> = children.flatMap { it.subscriptions }
    }

    /**
     * Divider card that needs no arguments; spacing stays null unless it is given.
     */
    data class DividerCardSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val spacing: Int? = null
    ) : CardSourceData()

    /**
     * Message card whose cardSize defaults to Medium and whose button is optional.
     */
    data class DisplayMessageCardSourceData(
        val order: Int,
        val title: String,
        val subtitle: String,
        val cardSize: CommonCardSize = CommonCardSize.Medium,
        val button: SearchNavActionButtonSourceData? = null,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Chip card for a single event; its subscription depends only on the event, not on marketCodes
     * or isKeyMarkets.
     */
    data class EventChipCardSourceData(
        val marketCodes: List<String>,
        val isKeyMarkets: Boolean,
        val data: CardsData,
        override val widgetId: String,
        override val chapterId: String? = null,
        val betCounterSourceData: BetCounterSourceData? = null,
        override val source: String? = null
    ) : CardSourceData() {

        override val eventData: List<CardsData> = listOf(data)

        // One snapshot subscription for the card's event
        override val subscriptions: List<SubscriptionItem> = listOf(
            EventRequestItem(
                data.event.id,
                data.event.getSubscriptionType(),
                true
            )
        )
    }

    /**
     * Container whose own event decides how every child subscribes. Example: a
     * MarketDisplayCardSourceData child always asks for POLL_SUBSCRIBE, but under a container
     * whose event is inplay its item is retagged SOCKET_SUBSCRIBE. The when has no else branch, so
     * a new kind of SubscriptionItem must be handled there before the code compiles. The fallback
     * also applies when children exist but all of their lists are empty, for example a divider
     * alone.
     */
    data class EventChipContainerCardSourceData(
        val data: CardsData,
        val children: List<CardSourceData>,
        override val widgetId: String,
        val cta: String? = null,
        override val chapterId: String? = null,
        override val source: String? = null,
        val betCounterSourceData: BetCounterSourceData? = null,
        val isSgpEvent: Boolean = false,
        val leagueLogo: String? = null,
        val currentEventId: String? = null,
    ) : CardSourceData() {
        /**
         * Takes the group of the first MarketDisplayCardSourceData child in child order, or null
         * when there is none. Example: children [EventChip, MarketDisplay(g1), MarketDisplay(g2)]
         * give g1.
         */
        val inlineMarketGroup = children.filterIsInstance<MarketDisplayCardSourceData>().firstOrNull()?.group

        /**
         * Only the container's own event is reported; the children's eventData is not merged in.
         */
        override val eventData: List<CardsData> = listOf(data)

        // Re-tags every child subscription with this event's subscription type; falls back to a placeholder subscription.
        override val subscriptions: List<SubscriptionItem> = children.flatMap { it.subscriptions.map { item ->
            when (item) {
                is EventRequestItem -> item.withSubscriptionType(data.event.getSubscriptionType())
                is CuratedRequestItem -> item.withSubscriptionType(data.event.getSubscriptionType())
            }
        } }.ifEmpty { listOf(EventRequestItem(data.event.id, data.event.getSubscriptionType(), true, null, marketTypes = listOf("dummy_markets"))) }
    }

    /**
     * Market card that keeps the empty base eventData, so any container that mirrors this card's
     * eventData gets an empty list.
     */
    data class MarketDisplayCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val group: MarketGroupLayout,
        val eventId: String? = null,
        val isDeepLinked: Boolean = false,
        val markets: List<MarketAtsSourceData> = emptyList(),
        val curatedMarkets: CuratedMarketListSourceData,
        val event: EventAtsSourceData? = null,
        val displayData: MarketDisplayData = MarketDisplayData.Standard
    ) : CardSourceData() {

        /**
         * Always asks for polling; EventChipContainerCardSourceData and MarqueeCardSourceData
         * retag it with their event's type. A null eventId is sent as an empty string.
         * keyMarketTypes is filled only for a key-market group, so when keyMarket is false,
         * keyMarketTypes is null while marketTypes still equals group.codes.
         */
        override val subscriptions: List<SubscriptionItem> =
            listOf(
                EventRequestItem(
                    eventId = eventId ?: "",
                    subscriptionType = UpdateSource.POLL_SUBSCRIBE,
                    keyMarkets = group.keyMarket,
                    keyMarketTypes = if (group.keyMarket) group.codes else null,
                    marketTypes = group.codes
                )
            )
    }

    /**
     * Fan cash banner; here order is a String, unlike the Int order used by other cards.
     */
    data class FancashSourceData(
        val order: String,
        val type: FanCashType,
        val text: String,
        val icon: String? = null,
        val backgroundColor1: String? = null,
        val backgroundColor2: String? = null,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    // Content card with generic display fields and a call-to-action.
    data class GenericCardSourceData(
        val title: String?,
        val description: String?,
        val backgroundColor: String?,
        val ctaButtonTitle: String?,
        val action: String?,
        val linkType: String?,
        val backgroundImage: String?,
        val icon: String?,
        val ctaType: ContentCardCTAType,
        val cardSize: CommonCardSize,
        override  val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()

    @Serializable
    data class HeadToHeadCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val updateToken: CardUpdateToken? = null,
        val title: String? = null,
        val teams: List<HeadToHeadTeamSourceData>,
        val row: List<HeadToHeadRowSourceData>,
    ) : CardSourceData()

    /**
     * HTML text block identified by id; it carries no events or subscriptions.
     */
    data class HtmlTextSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val id: String,
        val text: String,
    ) : CardSourceData()

    /**
     * Plain pair of a title and a link listed by KnowledgeBaseCardSourceData; it is not a card
     * itself.
     */
    data class KnowledgeBaseCardItemSourceData(val title: String, val link: String)

    /**
     * Scoreboard row for one event; captions may be null, not only empty.
     */
    data class LeagueScoreboardItemSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val streamAvailable: Boolean = false,
        val logo: String? = null,
        val captions: List<CaptionSourceData>? = null,
        val data: CardsData,
    ) : CardSourceData() {
        override val eventData: List<CardsData> = listOf(data)
        // Sends the same placeholder request that EventChipContainerCardSourceData falls back to:
        // the event id, its socket or poll type, true, null, and the single market type
        // dummy_markets.
        override val subscriptions: List<SubscriptionItem> = listOf(
            EventRequestItem(
                data.event.id,
                data.event.getSubscriptionType(),
                true,
                null,
                marketTypes = listOf("dummy_markets"),
            ),
        )
    }

    /**
     * Loading placeholder card that needs no arguments.
     */
    data class LoadingCardSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Help section that lists KnowledgeBaseCardItemSourceData links under a title.
     */
    data class KnowledgeBaseCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val title: String,
        val items: List<KnowledgeBaseCardItemSourceData>,
    ) : CardSourceData()

    /**
     * League or sport entry; isLeague defaults to true, isSticky defaults to false, and totalGames
     * is text rather than a number.
     */
    data class LeagueCardSourceData(
        val name: String,
        val abbrev: String,
        val totalGames: String? = null,
        val sport: String,
        val id: String,
        val icon: String?,
        val isLeague: Boolean = true,
        val isSticky: Boolean = false,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Not a data class, so equality is by identity. It is the only card whose eventData and
     * subscriptions are passed in by the caller rather than derived.
     */
    class StaticCardSourceData(
        override val widgetId: String? = null,
        override val chapterId: String? = null,
        override val source: String? = null,
        override val eventData: List<CardsData> = emptyList(),
        override val subscriptions: List<SubscriptionItem> = emptyList()
    ) : CardSourceData()

    /**
     * Market container whose two lists mirror its optional market card; when there is no card,
     * both lists stay empty.
     */
    data class MarketContainerCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val title: String,
        val order: Int,
        val sgpEligible: Boolean,
        val isDeepLinked: Boolean = false,
        val updateToken: CardUpdateToken? = null,
        val marketFilters: List<MarketFilterSourceData>,
        val card: MarketDisplayCardSourceData?
    ) : CardSourceData() {

        override val subscriptions: List<SubscriptionItem>

        // Each init block assigns the property declared just above it, and Kotlin requires every
        // such val to be assigned before construction ends.
        init {
            subscriptions = card?.subscriptions.orEmpty()
        }

        override val eventData: List<CardsData>

        init {
            // MarketDisplayCardSourceData never overrides eventData, so this list is empty even
            // when a card is present.
            eventData = card?.eventData.orEmpty()
        }
    }

    /**
     * Curated content of a market card; every list defaults to empty, so
     * CuratedMarketListSourceData() is a valid empty value.
     */
    data class CuratedMarketListSourceData(
        val markets: List<CuratedMarketSourceData> = emptyList(),
        val tabs: List<TabSourceData> = emptyList(),
        val marketIds: List<String> = emptyList(),
        val selectionIds: List<String> = emptyList(),
        val periods: List<String> = emptyList(),
        val subTypes: List<String> = emptyList(),
    ) {}

    /**
     * One curated market of a market card: its id and the selections picked from it.
     */
    data class CuratedMarketSourceData(
        val marketId: String,
        val selectionIds: List<String> = emptyList(),
    )

    /**
     * One leg of a same game parlay card: the event data it is built on, with its title, subtitle
     * and icon.
     */
    data class SgpLegItemSourceData(
        val data: CardsData,
        val title: String,
        val subtitle: String,
        val icon: String? = null,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val highlighted: Boolean = false,
    ) : CardSourceData() {
        /**
         * Only eventData is set. The leg keeps the empty base subscriptions, and
         * SameGameParlayCardSourceData subscribes for all of its legs together.
         */
        override val eventData: List<CardsData> = listOf(data)
    }

    // region Supporting types

    data class MarqueeCardSourceData(
        val backgroundUrl: String?,
        val title: String,
        val backgroundColors: List<String>,
        val icons: List<String>,
        val description: String,
        val eventLogo: String?,
        val data: CardsData,
        val betCount: String?,
        val participantOverrides: List<ParticipantOverride>?,
        val sgpMarkets: List<SGPMarketsSourceData>? = null,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData() {

        /**
         * The card's single event; sgpMarkets add subscriptions but no eventData.
         */
        override val eventData: List<CardsData> = listOf(data)

        // The card's own event, followed by every SGP market subscription retyped for that event.
        override val subscriptions: List<SubscriptionItem> = listOf(
            EventRequestItem(
                eventId = this.data.event.id,
                subscriptionType = this.data.event.getSubscriptionType(),
                keyMarkets = true,
                keyMarketTypes = this.data.event.keyMarketCodes
            )
        ).plus(
            sgpMarkets.orEmpty().flatMap {
                // Each SGP market item keeps its ids and market types but takes this card's event
                // type, so a polled market item becomes SOCKET_SUBSCRIBE when the marquee event is
                // inplay. A null sgpMarkets adds nothing, and the when with no else branch must
                // cover any new kind of SubscriptionItem.
                it.subscriptions.map { subscription ->
                    when (subscription) {
                        is EventRequestItem -> subscription.copy(subscriptionType = this.data.event.getSubscriptionType())
                        is CuratedRequestItem -> subscription.copy(subscriptionType = this.data.event.getSubscriptionType())
                    }
                }
            }
        )
    }

    /**
     * Card serialized with kotlinx; chapterId and source have no defaults here, so every caller
     * must pass them, even if only as null.
     */
    @Serializable
    data class MatchupPredictorCardSourceData(
        override val widgetId: String,
        override val chapterId: String?,
        override val source: String?,
        val teams: List<MatchupPredictorTeamCardSourceData>
    ) : CardSourceData()

    /**
     * One card per placed bet; only betIds and isLive feed into its subscriptions.
     */
    data class MyBetsCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val betIds: List<MyBetsIdsSourceData>,
        val cashoutResult: CalculateCashoutItemResult,
        val betType: MyBetsBetType,
        val trackers: List<MyBetsTrackerSourceData>,
        val statusBadge: MyBetsBadgeSourceData?,
        val status: MyBetsDomainStatus,
        val title: String,
        val oddsData: OddsData,
        val originalOdds: OddsData?,
        val subtitle: String?,
        val metadata: MyBetsMetaData?,
        val badges: List<MyBetsBadgeSourceData>?,
        val wager: String,
        val payout: String?,
        val cashedOut: String? = null,
        val returned: String?,
        val betId: String,
        val placementTime: Long,
        val legs: List<MyBetsLegSourceData>?,
        val isLive: Boolean,
        val isW2gEvent: Boolean,
        val isPointsBetBet: Boolean = false
    ) : CardSourceData() {
        // Live bets subscribe over the socket and also request their market type; others are polled.
        override val subscriptions: List<SubscriptionItem> = betIds.map {
            // Builds one item for each betIds entry without grouping by event, so two legs on the
            // same event give two items. Example: isLive false gives POLL_SUBSCRIBE and an empty
            // marketTypes list, while isLive true gives SOCKET_SUBSCRIBE and [marketType].
            CuratedRequestItem(
                it.eventId,
                if (isLive) UpdateSource.SOCKET_SUBSCRIBE else UpdateSource.POLL_SUBSCRIBE,
                listOf(it.marketId),
                listOf(it.selectionId),
                listOfNotNull(if (isLive) it.marketType else null)
            )
        }
    }

    /**
     * Pagination marker that holds only a cardPackId besides the base fields.
     */
    data class PaginationItemData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val cardPackId: String
    ) : CardSourceData()

    /**
     * Parlay editor row for one selection together with its market and event; it is not a data
     * class, so two instances are equal only if they are the same object.
     */
    class ParlayEditorLeg(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val selection: SelectionData,
        val marketData: MarketData,
        val event: SportingEventData
    ) : CardSourceData()

    /**
     * Parlay editor entry listing selections for one eventId; like ParlayEditorLeg, it is compared
     * by identity.
     */
    class ParlayEditorAddLegs(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val selections: List<String>,
        val eventId: String
    ) : CardSourceData()

    /**
     * Per-participant override listed by MarqueeCardSourceData; every field except participantId
     * may be null.
     */
    data class ParticipantOverride(val participantId: Int, val logoUrl: String?, val name: String?, val color: String?)

    /**
     * Parlay builder entry card; route and marketToken are required, while the background fields
     * are optional.
     */
    data class ParlayBuilderEntryCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val title: String,
        val description: String,
        val backgroundColor1: String?,
        val backgroundColor2: String?,
        val backgroundImage: String?,
        val logos: List<String>,
        val route: String,
        val marketToken: String,
        val cardSize: CommonCardSize,
    ) : CardSourceData()

    /**
     * status is nullable but defaults to INVALID, so it is null only when a caller passes null
     * explicitly.
     */
    data class ParlayMetadataSourceData(
        val status: SameGameParlayStatus? = SameGameParlayStatus.INVALID,
        val americanOdds: String? = null,
        val decimalOdds: String? = null,
        val token: String? = null,
    )

    /**
     * Promotion card source that carries the data the card needs to render.
     */
    data class PromotionCardSourceData(
        val promoId: String,
        val bonusCode: String? = null,
        val bonusId: String? = null,
        val promoHeader: String? = null,
        val title: String? = null,
        val backgroundColor: String? = null,
        val textColor: String? = null,
        val buttonLabel: String? = null,
        val buttonLink: String? = null,
        val buttonColor: String? = null,
        val foregroundColor: String? = null,
        val metadata: String? = null,
        val backgroundImageUrl: String? = null,
        val isReferAFriend: Boolean = false,
        val isNoBonusNeeded: Boolean = false,
        val status: String? = null,
        val cardType: PromotionCardType = PromotionCardType.IMAGEONLY,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()

    /**
     * Promotion reference that carries only a promoId, whereas PromotionCardSourceData carries the
     * display fields.
     */
    data class PromotionSourceData(
        val promoId: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()

    /**
     * One link listed inside QuickLinksCardSourceData; it is itself a card, so it has its own base
     * fields.
     */
    data class QuickLinkItemSourceData(
        val title: String,
        val icons: List<String>,
        val deeplinkPath: String,
        val deeplinkType: String,
        val backgroundColor: String?,
        val foregroundImageUrl: String?,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()

    data class QuickLinksCardSourceData(
        val title: String,
        val links: List<QuickLinkItemSourceData>,
        val displayType: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()

    /**
     * Rewards list card; it is not a data class, so it is compared by identity.
     */
    class RewardsCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val rewards: List<RewardsItemSourceData>
    ) : CardSourceData()

    /**
     * Rich text card, which is also compared by identity.
     */
    class RichTextCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val text: String
    ) : CardSourceData()

    /**
     * SGP market section that wraps an optional market card; isVisible defaults to false.
     */
    data class SGPMarketsSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val marketFilters: List<MarketFilterSourceData>? = null,
        val isSGP: Boolean,
        val title: String,
        val isVisible: Boolean = false,
        val marketCard: MarketDisplayCardSourceData?
    ) : CardSourceData() {
        // Taken once from the market card; empty when there is none.
        override val subscriptions: List<SubscriptionItem> = marketCard?.subscriptions ?: emptyList()

        // Empty in every case, because MarketDisplayCardSourceData keeps the base empty eventData;
        // MarqueeCardSourceData reads only the subscriptions from this type.
        override val eventData: List<CardsData> = marketCard?.eventData ?: emptyList()
    }

    /**
     * Same game parlay card whose eventData and subscriptions both come from its legs' data, with
     * one curated request per event.
     */
    data class SameGameParlayCardSourceData(
        val parlayId: String,
        val title: String,
        val subtitle: String,
        val description: String,
        val backgroundColor1: String?,
        val backgroundColor2: String?,
        val type: SameGameParlayCardSourceDataType,
        val legs: List<SgpLegItemSourceData>,
        val betCount: String?,
        val parlayMetadata: ParlayMetadataSourceData?,
        val isFeatured: Boolean,
        val featuredImageUrl: String?,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData() {
        override val eventData: List<CardsData> = legs.map(SgpLegItemSourceData::data)
        override val subscriptions: List<SubscriptionItem> =
            createCuratedSubscriptionsByEvent(legs.map(SgpLegItemSourceData::data))

        /**
         * Converts the card to a discover parlay widget, using only each leg's first market and
         * that market's first selection. The local legs shadows the property, but the legs on the
         * right-hand side still reads the property. An empty legs property gives a widget with no
         * legs, because any() on an empty list is false.
         */
        fun toDiscoverSource(): DiscoverItemSourceData.ParlayWidget? {
            val legs = legs.map { leg ->
                val event = leg.data.event
                val eventId = event.id
                // marketSelectionId holds the id of the first market, not a selection id.
                val marketSelectionId = event.markets.firstOrNull()?.id
                val selectionId = event.markets.firstOrNull()?.selections?.firstOrNull()?.id
                if (marketSelectionId == null || selectionId == null) {
                    null
                } else {
                    ParlayWidgetLegItem(
                        title = leg.title,
                        subtitle = leg.subtitle,
                        icon = leg.icon.orEmpty(),
                        eventId = eventId,
                        marketId = marketSelectionId,
                        selectionId = selectionId
                    )
                }
            }
            // A single incomplete leg rejects the whole widget, so legs [complete, no markets,
            // complete] return null rather than a two-leg widget.
            if (legs.any { it == null }) return null

            // featuredImageUrl is dropped unless isFeatured is true, and a null leg icon becomes
            // an empty string.
            return DiscoverItemSourceData.ParlayWidget(
                id = parlayId,
                title = title,
                subtitle = subtitle,
                description = description,
                backgroundColor1 = backgroundColor1,
                backgroundColor2 = backgroundColor2,
                type = when (type) {
                    // Only SGP and SGP_STACK map by name; every other card type becomes PARLAY.
                    SameGameParlayCardSourceDataType.SGP -> ParlayWidgetSourceDataType.SGP
                    SameGameParlayCardSourceDataType.SGP_STACK -> ParlayWidgetSourceDataType.SGP_STACK
                    else -> ParlayWidgetSourceDataType.PARLAY
                },
                legs = legs.filterNotNull(),
                featuredImageUrl = if (isFeatured) featuredImageUrl else null
            )
        }
    }

    /**
     * Casino CMS widget identified by namespace, carrying its layout template; all base fields
     * have defaults.
     */
    data class CasinoCmsWidgetCardSourceData(
        val namespace: String,
        val data: CasinoLayoutTemplateSourceData,
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Chapter header card; every field is optional, so ChapterSourceData() is valid.
     */
    data class ChapterSourceData(
        val title: String? = null,
        val subTitle: String? = null,
        val titleImage: String? = null,
        val action: String? = null,
        val linkType: String? = null,
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Carries no content of its own: the card shows the account footer.
     */
    data class DisclaimerCard(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Search entry card that needs no arguments.
     */
    data class SearchSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Section title card in which only title is required.
     */
    data class SectionTitleSourceData(
        val title: String,
        val subTitle: String? = null,
        val typography: String? = null,
        val textColor: String? = null,
        val commonIcon: String? = null,
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Spacer card whose spacing is required, unlike the optional spacing of DividerCardSourceData.
     */
    data class SpacingCardSourceData(
        val spacing: Int,
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * List of searches, with isRecentSearch telling recent searches apart from other lists.
     */
    data class SearchSectionCardSourceData(
        val searches: List<String>,
        val isRecentSearch: Boolean,
        val title: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null
    ) : CardSourceData()

    /**
     * Carries the query and two colour strings together with the suggestions.
     */
    data class SuggestionCardSourceData(
        val query: String,
        val formattedStringColor: String,
        val plainStringColor: String,
        val suggestions: List<Suggestion>,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Tab strip whose anchorValues are AnchorSourceData cards.
     */
    data class TabSourceData(
        val anchorValues: List<AnchorSourceData>,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Table card in which filters and tables are required, while the separator, update token and
     * initial row count are optional.
     */
    data class TableCardSourceData(
        val separator: TableSeparatorSourceData? = null,
        val filters: List<TableFilterItemSourceData>,
        val tables: List<TableItemSourceData>,
        val cardUpdateToken: CardUpdateToken? = null,
        val initialRowVisibilityCount: Int? = null,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()

    /**
     * Top props pager for eventId; like SGPMarketsSourceData, it mirrors its optional market card.
     */
    data class TopPropsMarketPagerSourceData(
        override val widgetId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null,
        val eventId: String,
        val eventName: String? = null,
        val marketFilters: List<MarketFilterSourceData>,
        val isVisible: Boolean = false,
        val marketCard: MarketDisplayCardSourceData?
    ) : CardSourceData() {

        // Empty when marketCard is null, and also when it is present, because the market card
        // keeps an empty eventData.
        override val eventData: List<CardsData> = marketCard?.eventData ?: emptyList()

        // Copied from the market card, so the request uses that card's eventId rather than this
        // pager's eventId.
        override val subscriptions: List<SubscriptionItem> = marketCard?.subscriptions ?: emptyList()
    }

    /**
     * Trending card whose subscriptions merge its legs into one curated request per event, in the
     * same way as SameGameParlayCardSourceData.
     */
    data class TrendingCardSourceData(
        // header data
        val title: String,
        val description: String?,
        val backgroundColor1: String?,
        val backgroundColor2: String?,
        val legs: List<TrendingItemSourceData>,
        // other data
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData() {
        override val eventData: List<CardsData> = legs.map { it.data }

        override val subscriptions: List<SubscriptionItem> = createCuratedSubscriptionsByEvent(legs.map { it.data })
    }

    /**
     * Trending leg that keeps the empty base lists, so a leg on its own subscribes to nothing.
     */
    data class TrendingItemSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val title: String,
        val description: String?,
        val logo: String?,
        val data: CardsData
    ) : CardSourceData()

    /**
     * Wallet card in which balanceAmount is text.
     */
    data class WalletCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val title: String,
        val balanceAmount: String,
        val backgroundImageUrl: String?,
    ) : CardSourceData()

    /**
     * Card made of a title and a list of link strings.
     */
    data class WrappedLinksCardSourceData(
        val title: String,
        val links: List<String>,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()
}

// endregion
