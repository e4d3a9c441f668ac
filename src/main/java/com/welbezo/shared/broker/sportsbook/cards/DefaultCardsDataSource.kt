/*
 * Turns Content Service responses into the cards domain's source data for pages, feeds and bet
 * cards. Each public call builds its query parameters, sends them with the current session token
 * and maps only a successful DataResult; a failed one keeps its status code and exception and
 * carries Unit. createSourceData assembles a page from its header, tabs, filters, metadata,
 * starter packs and feed, and hands the feed's cards on to createCards. The class keeps no mutable
 * state of its own. sessionToken is a getter, so each request reads whichever user is signed in at
 * that moment.
 */
package com.welbezo.shared.broker.sportsbook.cards

import com.welbezo.domain.videostreaming.models.AvailableStreamData
import com.welbezo.domain.videostreaming.models.StreamFormat
import com.welbezo.domain.videostreaming.models.StreamStatus
import com.welbezo.domain.videostreaming.models.toVideoPlayerType
import com.welbezo.shared.api.contentservice.ContentServiceApi
import com.welbezo.shared.api.contentservice.model.cards.CardItemResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsFeedResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsFilterItemResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsTabResponse
import com.welbezo.shared.api.contentservice.model.cards.MetaDataItemResponse
import com.welbezo.shared.api.contentservice.model.cards.StarterPackResponse
import com.welbezo.shared.api.contentservice.model.cards.TabNavigationResponse
import com.welbezo.shared.api.contentservice.model.cards.getLogo
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsBadge
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.broker.sportsbook.bets.usecase.MapMyBetsDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.CasinoDataSourceMappings
import com.welbezo.shared.broker.sportsbook.markets.toAtsSourceData
import com.welbezo.shared.cards.domain.data.source.CardPackReference
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardsData
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.data.source.CollapsableTrackerSourceData
import com.welbezo.shared.cards.domain.data.source.DataVizSourceData
import com.welbezo.shared.cards.domain.data.source.EntityStatsSourceData
import com.welbezo.shared.cards.domain.data.source.FeedSourceData
import com.welbezo.shared.cards.domain.data.source.FilterItemSourceData
import com.welbezo.shared.cards.domain.data.source.FiltersSourceData
import com.welbezo.shared.cards.domain.data.source.HeaderSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.cards.domain.data.source.NavigationTabs
import com.welbezo.shared.cards.domain.data.source.PageInfo
import com.welbezo.shared.cards.domain.data.source.PageSourceData
import com.welbezo.shared.cards.domain.data.source.PageSourceDataExcludedFeed
import com.welbezo.shared.cards.domain.data.source.ParticipantItemData
import com.welbezo.shared.cards.domain.data.source.SeedData
import com.welbezo.shared.cards.domain.data.source.StatSourceData
import com.welbezo.shared.cards.domain.data.source.TabCombination
import com.welbezo.shared.cards.domain.data.source.UpdateTokenSourceData
import com.welbezo.shared.cards.domain.models.C2AnalyticsMetadata
import com.welbezo.shared.cards.domain.models.C2AnalyticsMetadataItem
import com.welbezo.shared.cards.domain.models.C2AnalyticsPropItem
import com.welbezo.shared.cards.domain.models.FlagsMetadataItem
import com.welbezo.shared.cards.domain.models.PageDomainMetadataItem
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.commonui.getCommonIcon
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.models.domain.markets.LayoutTab
import com.welbezo.shared.models.domain.markets.LayoutTabLocalIcon
import com.welbezo.shared.models.domain.markets.LayoutTabType
import com.welbezo.shared.models.domain.markets.LayoutTabType.Companion.toTabType
import com.welbezo.shared.networkutil.data.NetworkUtilDataSource
import kotlin.time.Duration.Companion.milliseconds
import unnamed.EntityHeaderResponse
import unnamed.EventDetailHeaderResponse
import unnamed.HeaderItemResponse
import unnamed.LeagueDetailHeaderResponse
import unnamed.LeagueIconResponseFormat
import unnamed.ParlayBuilderHeaderResponse
import unnamed.ParlayEditorHeaderResponse
import unnamed.SearchHeaderResponse
import unnamed.StatsHeaderResponse
import unnamed.StreamingCardResponse
import unnamed.SwitcherHeaderResponse
import unnamed.TournamentDetailHeaderResponse

/**
 * Content Service source of cards pages, feeds and my bets cards. The page, feed and bet card
 * mappings are extension functions in the DefaultCardsDataSource*.kt files, the cards themselves
 * in DefaultCardsDataSourceCards.kt; headers, tabs, metadata and starter packs are mapped here.
 * The badge mapping, which the my bets mapper uses too, sits in the companion.
 */
class DefaultCardsDataSource(
    private val contentServiceApi: ContentServiceApi,
    private val authActions: AuthenticationDomainActions,
    private val networkUtilDataSource: NetworkUtilDataSource,
    internal val mapMyBetsDataUseCase: MapMyBetsDataUseCase,
    internal val casinoDataSourceMappings: CasinoDataSourceMappings,
) : CardsDataSource {

    // With no signed-in user the token is null and the Content Service answers the public page.
    private val sessionToken: String? get() = authActions.authenticatedUser?.token

    /**
     * A success goes to the getPage overload that takes the response together with the page key
     * and the refresh predicate. An error is rebuilt rather than mapped: its error value is
     * replaced by Unit, while the status code and exception are kept.
     */
    override suspend fun getPage(
        key: String,
        params: List<Pair<String, String>>,
        isTabRefreshable: (List<String>) -> Boolean,
    ): DataResult<PageSourceData, Unit> =
        when (val result = contentServiceApi.getPage(key = key, queryParams = params, sessionToken = sessionToken)) {
            is DataResult.Success -> getPage(result.data, key, isTabRefreshable)
            is DataResult.Error -> DataResult.Error(Unit, result.statusCode, result.exception)
        }

    /**
     * Sends the same page request as getPage, with at most one tab parameter and no others, and
     * maps a success through createPageExcludedFeed. Example: TabID("t1") sends [("tabId", "t1")],
     * TabName("NFL") sends [("tabName", "NFL")], and null sends an empty list.
     */
    override suspend fun getPageExcludedFeed(
        key: String,
        tabInfo: PageInfo?,
        isTabRefreshable: (List<String>) -> Boolean,
    ): DataResult<PageSourceDataExcludedFeed, Unit> {
        // The tab whose feed the caller already holds goes to the service as a key and value, by its
        // id or its name; the page comes back without reading that tab's card pack.
        val params = when (tabInfo) {
            is PageInfo.TabID -> listOf(PARAM_TAB_ID to tabInfo.id)
            is PageInfo.TabName -> listOf(PARAM_TAB_NAME to tabInfo.name)
            null -> emptyList()
        }
        return contentServiceApi.getPage(key = key, queryParams = params, sessionToken = sessionToken)
            .mapSuccess { createPageExcludedFeed(it, key, isTabRefreshable) }
    }

    /**
     * The feed is requested by its key, but the mapped feed is identified by pageKey when one is
     * given, else by the key itself. Example: key f1 with pageKey home makes a feed for home; with
     * no pageKey it is made for f1.
     */
    override suspend fun getFeed(
        key: String,
        next: String?,
        params: Map<String, String>,
        pageKey: String?,
    ): DataResult<FeedSourceData, Unit> {
        // The caller's params come first, and the paging cursor is appended only when next is set.
        // Example: params {sport=nfl} with next c2 give [(sport, nfl), (next, c2)], and a null
        // next leaves [(sport, nfl)]. A caller param also named next is not removed, so both pairs
        // would be sent.
        val queryParams = params.toList() + listOfNotNull(next?.let { PARAM_NEXT to it })
        return contentServiceApi.getFeed(
            feedId = key,
            sessionToken = sessionToken,
            queryParams = queryParams,
            pageKey = pageKey,
        ).mapSuccess { createFeedSourceData(it, pageKey ?: key) }
    }

    /**
     * Every id goes in one getMultipleBets request, in the given order, and a success is mapped by
     * the getBetCards overload that takes the response.
     */
    override suspend fun getBetCards(betIds: List<String>): DataResult<List<CardSourceData.MyBetsCardSourceData>, Unit> =
        contentServiceApi.getMultipleBets(betIds, sessionToken).mapSuccess { getBetCards(it) }

    /**
     * The params map becomes a list of pairs in the map's iteration order, and a success is mapped
     * by the getSingleBetCard overload that takes the response.
     */
    override suspend fun getSingleBetCard(
        betId: String,
        params: Map<String, String>,
    ): DataResult<CardSourceData.MyBetsCardSourceData, Unit> =
        contentServiceApi.getSingleBet(betId, sessionToken, queryParams = params.toList()).mapSuccess { getSingleBetCard(it) }

    /**
     * The device's public IP, or null when the lookup fails.
     */
    internal suspend fun getIpAddress(): String? = networkUtilDataSource.getIpAddress().getOrNull()?.ipAddress

    /**
     * Assembles one page from its already parsed parts. id is the page key: it becomes the page
     * id, the key for fallback tab ids and for the header, and the entityId given to every feed
     * card. userIp reaches only the header, and only an event detail header stores it. Null
     * filters stay null, while missing metadata becomes an empty list.
     */
    internal fun createSourceData(
        header: HeaderItemResponse?,
        tabs: List<CardsTabResponse>,
        navigationTabsResponse: TabNavigationResponse?,
        filters: List<CardsFilterItemResponse>?,
        metadata: MetaDataItemResponse?,
        feed: CardsFeedResponse,
        starterPack: List<StarterPackResponse>?,
        id: String,
        isTabRefreshable: (List<String>) -> Boolean,
        userIp: String?,
        pageRenderId: String?,
    ): PageSourceData {
        // Built before the page because its cardPackReference is copied onto the page as well as
        // kept inside navigationTabs.
        val navigationTabs = createNavigationTabs(navigationTabsResponse, tabs, id, isTabRefreshable)
        return PageSourceData(
            id = id,
            header = createHeaderSourceDataFromResponse(header, id, userIp),
            navigationTabs = navigationTabs,
            filters = createFilterSourceDataFromResponse(filters),
            // The page's starter pack seeds the page; the card pack's own one follows it.
            seedData = createStarterPack(starterPack).orEmpty() + createStarterPack(feed.starterPack).orEmpty(),
            cardPackReference = navigationTabs.cardPackReference,
            nextCardPack = feed.next,
            feed = createFeedItems(feed.cards, entityId = id),
            metadata = metadata?.let { createMetadata(it) } ?: emptyList(),
            pageRenderId = pageRenderId,
        )
    }

    /**
     * The same choice as the excluded-feed page: the first tab container when it holds tabs, else
     * the page's plain tabs, else none.
     */
    private fun createNavigationTabs(
        navigation: TabNavigationResponse?,
        tabs: List<CardsTabResponse>,
        key: String,
        isTabRefreshable: (List<String>) -> Boolean,
    ): NavigationTabs {
        // Only the first container decides the branch. When that container is missing or has no
        // tabs, the legacy tab list is used, even if later containers hold tabs.
        val containerTabs = navigation?.tabContainers?.firstOrNull()?.tabs
        return if (navigation != null && !containerTabs.isNullOrEmpty()) {
            // Primary tabs are built as non-legacy, so a primary tab without an id gets an empty
            // id. Every card pack reference is kept, and each is asked isTabRefreshable with its
            // own selections.
            NavigationTabs(
                primaryTabs = createTabs(containerTabs, key, false),
                secondaryTabs = createTabCombinations(navigation),
                cardPackReference = navigation.cardPackReference.map {
                    CardPackReference(
                        selections = it.selections,
                        cardPackId = it.cardPackId,
                        isTabRefreshable = isTabRefreshable(it.selections),
                    )
                },
            )
        } else {
            // This path has no secondary tabs and no card pack references, so the page's
            // cardPackReference is empty as well.
            NavigationTabs(primaryTabs = createTabs(tabs, key, true), secondaryTabs = emptyList(), cardPackReference = emptyList())
        }
    }

    /**
     * Legacy tabs (the page's own tab list) name their card pack by feedId; navigation tabs by id.
     * A legacy tab without an id gets the page key and its position.
     */
    internal fun createTabs(tabs: List<CardsTabResponse>, key: String, isLegacy: Boolean): List<LayoutTab> =
        tabs.mapIndexed { index, tab ->
            val feedId = tab.feedId ?: tab.cardPackId.orEmpty()
            // feedId prefers feedId over cardPackId and is empty when both are missing; the name
            // prefers title over name. Example: a legacy tab at index 2 of page home with no id,
            // feedId or cardPackId gets id home_2, and a legacy tab with feedId f9 and no id gets
            // f9. A non-legacy tab without an id gets an empty id. The logo prefers getLogo over
            // icon, and a missing type is STANDARD.
            LayoutTab(
                feedId = feedId,
                name = tab.title ?: tab.name.orEmpty(),
                id = tab.id ?: if (isLegacy) feedId.ifEmpty { "${key}_$index" } else "",
                isActive = tab.isSelected,
                liveCount = tab.metadata?.totalLiveCount,
                logoUrl = tab.getLogo() ?: tab.icon,
                index = index,
                hasDivider = tab.hasDivider,
                localIcon = tab.localIcon?.let { icon ->
                    val active = icon.active.getCommonIcon()
                    // The local icon is kept only when both its active and inactive icons resolve.
                    // If either one is unknown, the tab has no local icon.
                    val inactive = icon.inactive.getCommonIcon()
                    if (active != null && inactive != null) LayoutTabLocalIcon(active, inactive) else null
                },
                tabType = tab.type?.toTabType() ?: LayoutTabType.STANDARD,
            )
        }

    /**
     * The first container holds the primary tabs; every later container holds secondary tabs,
     * offered with the primary tabs its availableWith names (with all of them when it names none).
     */
    internal fun createTabCombinations(navigation: TabNavigationResponse): List<TabCombination> {
        val primaryTabs = navigation.tabContainers.firstOrNull()?.tabs.orEmpty()
        // drop(1) removes the primary container, so a navigation with a single container gives
        // every primary tab an empty secondary list.
        val secondaryContainers = navigation.tabContainers.drop(1)
        // Primary tabs without an id are skipped and get no combination. Example: container A
        // holds p1 and p2, container B is availableWith [p2] and container C names none; then p1
        // gets C's tabs, and p2 gets B's tabs followed by C's. Secondary tabs are non-legacy, so
        // the primaryId passed as key never appears in a tab id.
        return primaryTabs.mapNotNull { it.id }.map { primaryId ->
            TabCombination(
                primaryTabId = primaryId,
                secondaryTabs = secondaryContainers
                    .filter { it.availableWith == null || primaryId in it.availableWith }
                    .flatMap { createTabs(it.tabs, primaryId, false) },
            )
        }
    }

    /**
     * Items come in a fixed order: live count, search card pack, event, analytics, flags. Each
     * absent piece is skipped, so a response with none of them gives an empty list. A search card
     * pack id set alongside event data appears twice, once as its own item and once inside the
     * event item. Duplicate flag keys keep the last value, as associate does, and null analytics
     * props stay null.
     */
    internal fun createMetadata(metadata: MetaDataItemResponse): List<PageDomainMetadataItem> = listOfNotNull(
        metadata.totalLiveCount?.let { PageDomainMetadataItem.LiveCountMetadata(it) },
        metadata.searchCardPackId?.let { PageDomainMetadataItem.SearchCardPackId(it) },
        if (metadata.eventPath != null || metadata.isTournament != null) {
            // Made when either eventPath or isTournament is set. A missing isTournament counts as
            // false, so eventPath alone gives a non-tournament event.
            PageDomainMetadataItem.EventMetadata(
                searchCardPackId = metadata.searchCardPackId,
                eventPath = metadata.eventPath,
                isTournament = metadata.isTournament ?: false,
            )
        } else null,
        metadata.analytics?.let { analytics ->
            PageDomainMetadataItem.AnalyticsMetadata(
                C2AnalyticsMetadata(
                    analytics.items.map { item ->
                        C2AnalyticsMetadataItem(item.eventKey, item.props?.map { C2AnalyticsPropItem(it.key, it.value) })
                    }
                )
            )
        },
        metadata.featureFlags?.let { flags ->
            PageDomainMetadataItem.FlagsMetadata(FlagsMetadataItem(flags.items.associate { it.key to it.value }))
        },
    )

    /**
     * Null when the response has no starter pack; entries of an unknown type are dropped.
     */
    internal fun createStarterPack(starterPack: List<StarterPackResponse>?): List<SeedData>? =
        starterPack?.mapNotNull { pack ->
            when (pack) {
                is StarterPackResponse.EventStarterPackResponse -> SeedData.EventSeedData(pack.event.toAtsSourceData())
                is StarterPackResponse.ParticipantsStarterPackResponse -> SeedData.ParticipantsSeedData(
                    pack.participants.map {
                        // Missing name, headshot and team logo become empty strings; the id is
                        // kept as given.
                        ParticipantItemData(
                            id = it.id,
                            name = it.name.orEmpty(),
                            headshot = it.headshot.orEmpty(),
                            teamLogo = it.teamLogo.orEmpty(),
                        )
                    }
                )
                // Dropped by mapNotNull, so a pack holding only NoResult entries gives an empty
                // list, not null.
                StarterPackResponse.NoResult -> null
            }
        }

    /**
     * Null filters stay null rather than becoming an empty FiltersSourceData. Each item keeps only
     * its id and title, in response order.
     */
    internal fun createFilterSourceDataFromResponse(filters: List<CardsFilterItemResponse>?): FiltersSourceData? =
        filters?.let { items -> FiltersSourceData(items.map { FilterItemSourceData(id = it.id, title = it.title) }) }

    /**
     * Flattened because one response card can give zero, one or several source cards. Every card
     * gets the same entityId.
     */
    internal fun createFeedItems(cards: List<CardItemResponse>, entityId: String): List<CardSourceData> =
        cards.flatMap { createCards(it, entityId) }

    /**
     * The page's header; null when the page has none or its type is unknown.
     */
    internal fun createHeaderSourceDataFromResponse(
        header: HeaderItemResponse?,
        key: String,
        ipAddress: String? = null,
    ): HeaderSourceData? = when (header) {
        is EventDetailHeaderResponse -> {
            // The chip's event is mapped once and used both for the stream's event id and for
            // eventData. The chip card itself goes through createCards, and only its first result
            // is kept.
            val event = header.eventChip.data.event.toAtsSourceData()
            // The id is the page key here, whereas the league detail header below takes the
            // response's leagueId. Only this header carries the IP address.
            HeaderSourceData.EventDetailSourceData(
                id = key,
                leagueName = header.leagueName,
                leagueIcon = header.leagueIconUrl?.png,
                availableStreamData = header.streaming?.toStreamData(event.id),
                dataViz = header.dataViz?.let { DataVizSourceData(type = it.type, url = it.url) },
                eventChip = createCards(header.eventChip, key).firstOrNull(),
                eventData = CardsData(event),
                ipAddress = ipAddress,
            )
        }
        is TournamentDetailHeaderResponse -> HeaderSourceData.TournamentDetailSourceData(
            id = key,
            leagueIcon = header.leagueIconUrl?.png,
            eventChip = createCards(header.eventChip, key).firstOrNull(),
            eventData = CardsData(header.eventChip.data.event.toAtsSourceData()),
            tracker = header.tracker?.let {
                // The tracker's background keeps only its png variant, just as the header's own
                // background does.
                CollapsableTrackerSourceData(url = it.url, backgroundImage = it.backgroundImage?.png, title = it.title)
            },
            backgroundImage = header.backgroundImage?.png,
        )
        is LeagueDetailHeaderResponse -> HeaderSourceData.LeagueDetailSourceData(
            id = header.leagueId,
            backgroundImage = header.backgroundImage,
            leagueImageUrl = header.leagueLogo?.pngUrl(),
            abbreviation = header.leagueAbbreviation,
            leagueName = header.leagueName,
            liveGameCount = header.liveGameCount,
            upcomingGameCount = header.upcomingGameCount,
        )
        is EntityHeaderResponse -> HeaderSourceData.EntityHeaderSourceData(
            type = header.type,
            metadata = header.metadata,
            name = header.name,
            teamLogo = header.teamLogo.pngUrl().orEmpty(),
            backgroundColor = header.teamColor.orEmpty(),
            playerHeadshot = header.playerHeadshot?.pngUrl(),
            entityId = header.entityId,
            updateToken = header.updateToken?.let { token ->
                token.durationMs.toLongOrNull()?.let { UpdateTokenSourceData(token.token, it.milliseconds) }
            },
            entityStats = header.entityStats?.let { stats ->
                EntityStatsSourceData(stats.title, stats.items.map { StatSourceData(it.title, it.value) })
            },
            streamData = header.streaming?.toStreamData(header.entityId.orEmpty()),
        )
        is ParlayBuilderHeaderResponse -> HeaderSourceData.ParlayBuilderSourceData(
            backgroundImage = header.backgroundImage,
            parlayName = header.parlayName,
            parlayLogo = header.parlayLogo,
        )
        is ParlayEditorHeaderResponse -> HeaderSourceData.ParlayEditorHeaderSourceData(
            title = header.leagueAbbreviation,
            logo = header.leagueLogo?.pngUrl(),
        )
        is SearchHeaderResponse -> HeaderSourceData.SearchSourceData(
            suggestionCard = header.searchSuggestion?.let { createCards(it, key).firstOrNull() },
            renderId = header.renderId,
            query = header.searchSuggestion?.query,
        )
        is StatsHeaderResponse -> HeaderSourceData.StatsHeaderSourceData(title = header.title, isLive = header.isLive)
        is SwitcherHeaderResponse -> HeaderSourceData.SwitcherSourceData(title = header.title, logo = header.logo?.pngUrl())
        else -> null
    }

    /**
     * As the video streaming source reads a stream: dash and hls protocols, PRE_MATCH is upcoming.
     */
    private fun StreamingCardResponse.toStreamData(eventId: String): AvailableStreamData =
        AvailableStreamData(
            eventId = eventId,
            streamId = "",
            dmas = emptyList(),
            protocols = supportedProtocols.mapNotNullTo(ArrayList()) { protocol ->
                when (protocol.lowercase()) {
                    "dash" -> StreamFormat.DASH
                    "hls" -> StreamFormat.HLS
                    else -> null
                }
            },
            link = link.orEmpty(),
            phase = if (phase == "PRE_MATCH") StreamStatus.UPCOMING else StreamStatus.LIVE,
            videoPlayerType = type.orEmpty().toVideoPlayerType(),
            streamProvider = null,
        )

    /**
     * Holds the query parameter names and the shared mappers; pngUrl is imported by the card
     * mapping extensions as well.
     */
    companion object {
        // The paging cursor parameter that getFeed appends when next is set.
        private const val PARAM_NEXT = "next"
        // Tab parameters of getPageExcludedFeed: tabId when the tab is known by id, tabName when
        // it is known by name. At most one of them is sent.
        private const val PARAM_TAB_ID = "tabId"
        private const val PARAM_TAB_NAME = "tabName"

        /** The png logo of a logo list, else its first one. */
        internal fun List<LeagueIconResponseFormat>.pngUrl(): String? =
            (firstOrNull { it.format == "png" } ?: firstOrNull())?.url

        /**
         * A promo without text keeps an empty text. NoResult has no badge and gives null.
         */
        fun MyBetsBadge.toSourceData(): MyBetsBadgeSourceData? = when (this) {
            is MyBetsBadge.Fancash -> MyBetsBadgeSourceData.Fancash(amount)
            is MyBetsBadge.BonusBet -> MyBetsBadgeSourceData.BonusBet(amount)
            is MyBetsBadge.ProfitBoost -> MyBetsBadgeSourceData.ProfitBoost(percentage)
            is MyBetsBadge.Promo -> MyBetsBadgeSourceData.Promo(text ?: "")
            // FairPlay carries no value and maps to its own object.
            MyBetsBadge.FairPlay -> MyBetsBadgeSourceData.FairPlay
            MyBetsBadge.NoResult -> null
        }
    }
}
