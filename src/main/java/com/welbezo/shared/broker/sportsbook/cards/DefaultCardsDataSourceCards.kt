/*
 * Maps each Content Service card response to the cards domain's source data, as extensions on
 * DefaultCardsDataSource so they can reach its my bets and casino mappers and its createFeedItems.
 * createCards is the entry point that createFeedItems and the header mapping call. It expands a
 * parlay builder group into one card per entry and hands every other card to createCard, a type
 * switch. Carousels and event chip containers call createFeedItems on their children, which leads
 * back to createCards, so nesting has no fixed depth. Market cards, SGP markets, filters, tables
 * and text cells pass through small stateless converters below.
 */
package com.welbezo.shared.broker.sportsbook.cards

import com.welbezo.shared.api.contentservice.model.cards.AZSportsCardResponse
import com.welbezo.shared.api.contentservice.model.cards.AZSportsCardResponseItem
import com.welbezo.shared.api.contentservice.model.cards.AnchorCardResponse
import com.welbezo.shared.api.contentservice.model.cards.BoostedBetCardResponse
import com.welbezo.shared.api.contentservice.model.cards.CardItemResponse
import com.welbezo.shared.api.contentservice.model.cards.CardUpdateTokenResponse
import com.welbezo.shared.api.contentservice.model.cards.CardsDataResponse
import com.welbezo.shared.api.contentservice.model.cards.CarouselCardResponse
import com.welbezo.shared.api.contentservice.model.cards.CasinoCmsWidgetCardResponse
import com.welbezo.shared.api.contentservice.model.cards.ChapterCardResponse
import com.welbezo.shared.api.contentservice.model.cards.DisplayMessageCardResponse
import com.welbezo.shared.api.contentservice.model.cards.EventChipCardResponse
import com.welbezo.shared.api.contentservice.model.cards.EventChipContainerResponse
import com.welbezo.shared.api.contentservice.model.cards.FancashBetCardResponse
import com.welbezo.shared.api.contentservice.model.cards.FancashTypeItem
import com.welbezo.shared.api.contentservice.model.cards.FeaturePromotionCardResponse
import com.welbezo.shared.api.contentservice.model.cards.GenericCardResponse
import com.welbezo.shared.api.contentservice.model.cards.HeadToHeadCardResponse
import com.welbezo.shared.api.contentservice.model.cards.HeadToHeadRowResponse
import com.welbezo.shared.api.contentservice.model.cards.KnowledgeBaseCardResponse
import com.welbezo.shared.api.contentservice.model.cards.LeagueBannerCardResponse
import com.welbezo.shared.api.contentservice.model.cards.LeagueScoreboardItemResponse
import com.welbezo.shared.api.contentservice.model.cards.LeagueScoreboardListResponse
import com.welbezo.shared.api.contentservice.model.cards.MarketCardResponse
import com.welbezo.shared.api.contentservice.model.cards.MarketContainerCardResponse
import com.welbezo.shared.api.contentservice.model.cards.MarketFilterResponse
import com.welbezo.shared.api.contentservice.model.cards.MarqueeCardResponse
import com.welbezo.shared.api.contentservice.model.cards.MatchupPredictorCardResponse
import com.welbezo.shared.api.contentservice.model.cards.MyBetsCardResponse
import com.welbezo.shared.api.contentservice.model.cards.ParlayBuilderEntryCardGroupResponse
import com.welbezo.shared.api.contentservice.model.cards.QuickLinksCardResponse
import com.welbezo.shared.api.contentservice.model.cards.RewardsCardResponse
import com.welbezo.shared.api.contentservice.model.cards.RichTextCardResponse
import com.welbezo.shared.api.contentservice.model.cards.SGPMarketsResponse
import com.welbezo.shared.api.contentservice.model.cards.SameGameParlayCardResponse
import com.welbezo.shared.api.contentservice.model.cards.SearchCardResponse
import com.welbezo.shared.api.contentservice.model.cards.SearchSuggestionListResponse
import com.welbezo.shared.api.contentservice.model.cards.SectionTitleCardResponse
import com.welbezo.shared.api.contentservice.model.cards.TabCardResponse
import com.welbezo.shared.api.contentservice.model.cards.TableCardResponse
import com.welbezo.shared.api.contentservice.model.cards.TableCellAlignmentResponse
import com.welbezo.shared.api.contentservice.model.cards.TableCellTextResponse
import com.welbezo.shared.api.contentservice.model.cards.TableIconResponse
import com.welbezo.shared.api.contentservice.model.cards.TableRowResponse
import com.welbezo.shared.api.contentservice.model.cards.TableSeparatorResponse
import com.welbezo.shared.api.contentservice.model.cards.TableSeparatorTypeResponse
import com.welbezo.shared.api.contentservice.model.cards.TopPropsPagerCardResponse
import com.welbezo.shared.api.contentservice.model.cards.TrendingCardResponse
import com.welbezo.shared.api.contentservice.model.cards.TypeAheadSuggestionCardResponse
import com.welbezo.shared.api.contentservice.model.cards.WalletCardResponse
import com.welbezo.shared.api.contentservice.model.cards.getLogoByPlatform
import com.welbezo.shared.broker.sportsbook.cards.DefaultCardsDataSource.Companion.pngUrl
import com.welbezo.shared.broker.sportsbook.markets.toAtsSourceData
import com.welbezo.shared.cards.domain.data.source.BetCounterSourceData
import com.welbezo.shared.cards.domain.data.source.CaptionSourceData
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardUpdateToken
import com.welbezo.shared.cards.domain.data.source.CardsData
import com.welbezo.shared.cards.domain.data.source.CommonCardSize
import com.welbezo.shared.cards.domain.data.source.ContentCardCTAType
import com.welbezo.shared.cards.domain.data.source.HeadToHeadBarItemSourceData
import com.welbezo.shared.cards.domain.data.source.HeadToHeadBarSourceData
import com.welbezo.shared.cards.domain.data.source.HeadToHeadRowSourceData
import com.welbezo.shared.cards.domain.data.source.HeadToHeadTeamSourceData
import com.welbezo.shared.cards.domain.data.source.HeadToHeadTextSourceData
import com.welbezo.shared.cards.domain.data.source.MarketFilterSourceData
import com.welbezo.shared.cards.domain.data.source.MatchupPredictorTeamCardSourceData
import com.welbezo.shared.cards.domain.data.source.SameGameParlayCardSourceDataType
import com.welbezo.shared.cards.domain.data.source.SameGameParlayStatus
import com.welbezo.shared.cards.domain.data.source.SearchNavActionButtonSourceData
import com.welbezo.shared.cards.domain.data.source.TableCellAlignmentSourceData
import com.welbezo.shared.cards.domain.data.source.TableCellSourceData
import com.welbezo.shared.cards.domain.data.source.TableCellTextSourceData
import com.welbezo.shared.cards.domain.data.source.TableFilterItemSourceData
import com.welbezo.shared.cards.domain.data.source.TableIconSourceData
import com.welbezo.shared.cards.domain.data.source.TableItemSourceData
import com.welbezo.shared.cards.domain.data.source.TableRowSourceData
import com.welbezo.shared.cards.domain.data.source.TableSeparatorSourceData
import com.welbezo.shared.cards.domain.data.source.TableSeparatorTypeSourceData
import com.welbezo.shared.cards.domain.data.source.rewards.RewardItemType
import com.welbezo.shared.cards.domain.data.source.rewards.RewardsItemSourceData
import com.welbezo.shared.commonmarkets.domain.model.MarketDisplayColumnSourceData
import com.welbezo.shared.commonmarkets.domain.model.MarketDisplayData
import com.welbezo.shared.commonmarkets.domain.model.MarketDisplayLayoutSourceData
import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.discover.domain.data.source.FanCashType
import com.welbezo.shared.models.domain.markets.MarketDisplayColumn
import com.welbezo.shared.models.domain.markets.MarketDisplayLayout
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType.Companion.toGroupDisplayType
import com.welbezo.shared.models.domain.promotions.PromotionCardType

/**
 * One response card gives one source card; a parlay builder group gives one card per entry, and
 * a card of a type this app doesn't know gives none. Every card keeps its renderId as widgetId.
 * entityId is the page or feed key: nested cards keep it, and a top props pager whose market card names no event takes it.
 */
internal fun DefaultCardsDataSource.createCards(card: CardItemResponse, entityId: String): List<CardSourceData> =
    when (card) {
        is ParlayBuilderEntryCardGroupResponse -> card.markets.mapIndexed { index, entry ->
            CardSourceData.ParlayBuilderEntryCardSourceData(
                widgetId = "${card.renderId}-$index",
                chapterId = card.chapterId,
                source = card.source,
                title = entry.title,
                description = entry.description,
                backgroundColor1 = entry.backgroundColor1,
                backgroundColor2 = entry.backgroundColor2,
                backgroundImage = entry.backgroundImage,
                logos = entry.logos,
                route = entry.route,
                marketToken = entry.marketToken,
                cardSize = entry.cardSize.toCommonCardSize(),
            )
        }
        else -> listOfNotNull(createCard(card, entityId))
    }

/**
 * A type switch over every card response this app maps. Any type not listed falls to else and
 * gives null, which createCards turns into no card. Nested containers pass entityId down
 * unchanged, except the event chip container, which hands its own event id to its children.
 * Strings that name an enum are matched by name ignoring case, each with a fallback: a ctaType
 * other than CTA_NONE is Other, an unknown promotion card type is IMAGEONLY, and an unknown parlay
 * status is INVALID.
 */
private fun DefaultCardsDataSource.createCard(card: CardItemResponse, entityId: String): CardSourceData? =
    when (card) {
        is MarketCardResponse -> createMarketCard(card)
        is MarketContainerCardResponse -> CardSourceData.MarketContainerCardSourceData(
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
            title = card.title,
            order = card.order,
            sgpEligible = card.sgpEligible,
            updateToken = card.updateToken?.let { CardUpdateToken(it.token, it.durationMs) },
            marketFilters = card.marketFilters.toSourceData(),
            // The selected filter's market card; any other card in its place is none.
            card = (card.card as? MarketCardResponse)?.let { createMarketCard(it) },
        )
        // No IP here: bet cards that need it come through getBetCards and getSingleBetCard.
        is MyBetsCardResponse -> mapMyBetsDataUseCase(card)
        is LeagueBannerCardResponse -> CardSourceData.LeagueCardSourceData(
            name = card.name,
            abbrev = card.abbrev,
            totalGames = card.totalGames,
            sport = card.sport,
            id = card.id,
            icon = card.getLogoByPlatform() ?: card.logo,
            isLeague = card.isLeague,
            isSticky = card.isSticky,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is SearchCardResponse -> CardSourceData.SearchSourceData(card.renderId, card.chapterId, card.source)
        is WalletCardResponse -> CardSourceData.WalletCardSourceData(
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
            title = card.title,
            balanceAmount = card.balanceAmount.orEmpty(),
            backgroundImageUrl = card.backgroundImageUrl,
        )
        is AZSportsCardResponse -> CardSourceData.AZSportsCardSourceData(
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
            id = card.renderId,
            title = card.title,
            logo = null,
            entityType = card.type,
            children = card.items.map { it.toSourceData(card.chapterId, card.source) },
        )
        is SectionTitleCardResponse -> CardSourceData.SectionTitleSourceData(
            title = card.title,
            subTitle = card.subTitle,
            typography = card.typography,
            textColor = card.textColor,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is ChapterCardResponse -> CardSourceData.ChapterSourceData(
            title = card.title,
            subTitle = card.subTitle,
            titleImage = card.titleImage,
            action = card.action,
            linkType = card.linkType,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is AnchorCardResponse -> card.toSourceData()
        is GenericCardResponse -> CardSourceData.GenericCardSourceData(
            title = card.title,
            description = card.description,
            backgroundColor = card.backgroundColor,
            ctaButtonTitle = card.ctaLabel,
            action = card.action,
            linkType = card.linkType,
            backgroundImage = card.backgroundImage,
            icon = card.icon,
            ctaType = if (card.ctaType.equals(ContentCardCTAType.CTA_NONE.name, ignoreCase = true)) ContentCardCTAType.CTA_NONE else ContentCardCTAType.Other,
            cardSize = card.cardSize.toCommonCardSize(),
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is CasinoCmsWidgetCardResponse -> CardSourceData.CasinoCmsWidgetCardSourceData(
            namespace = card.namespace,
            data = casinoDataSourceMappings.toSourceData(card.data),
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is DisplayMessageCardResponse -> CardSourceData.DisplayMessageCardSourceData(
            order = card.order,
            title = card.title,
            subtitle = card.subtitle,
            cardSize = card.cardSize?.toCommonCardSize() ?: CommonCardSize.Medium,
            button = card.button?.let {
                // The button's label becomes its display text and its id the navigation path,
                // while row and linkType pass through. A card with no size is Medium, the same as
                // a size that names no known CommonCardSize.
                SearchNavActionButtonSourceData(displayText = it.label, navigationPath = it.id, row = it.row, linkType = it.linkType)
            },
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is TrendingCardResponse -> CardSourceData.TrendingCardSourceData(
            title = card.title,
            description = card.description,
            backgroundColor1 = card.backgroundColor1,
            backgroundColor2 = card.backgroundColor2,
            legs = card.betLegs.mapIndexed { index, leg ->
                CardSourceData.TrendingItemSourceData(
                    widgetId = "${card.renderId}-$index",
                    chapterId = card.chapterId,
                    source = card.source,
                    title = leg.title,
                    description = leg.description,
                    logo = leg.logo,
                    data = leg.data.toCardsData(),
                )
            },
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        // A scoreboard list is a row of scoreboard items.
        is LeagueScoreboardListResponse -> CardSourceData.CarouselSourceData(
            title = card.title.orEmpty(),
            subTitle = card.subTitle,
            order = card.order,
            children = card.quickLinks.map { it.toSourceData() },
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is LeagueScoreboardItemResponse -> card.toSourceData()
        is MarqueeCardResponse -> CardSourceData.MarqueeCardSourceData(
            backgroundUrl = card.backgroundUrl,
            title = card.title.orEmpty(),
            backgroundColors = listOfNotNull(card.backgroundColor1, card.backgroundColor2),
            icons = card.icons,
            description = card.description,
            eventLogo = card.eventLogo,
            data = card.data.toCardsData(),
            betCount = card.betCount?.text,
            participantOverrides = card.participantOverrides?.map {
                // Each override keeps participant id, logo url, name and color. The card's
                // background colors drop whichever of the two colors is null, so the list holds
                // zero, one or two colors. Its SGP markets go through the same createSgpMarkets as
                // a top-level SGP markets card. A missing title becomes empty, and the bet count
                // keeps only its text.
                CardSourceData.ParticipantOverride(it.participantId, it.logoUrl, it.name, it.color)
            },
            sgpMarkets = card.sgpMarkets?.map { createSgpMarkets(it) },
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is SGPMarketsResponse -> createSgpMarkets(card)
        is FeaturePromotionCardResponse -> CardSourceData.PromotionCardSourceData(
            promoId = card.promoId,
            bonusCode = card.bonusCode,
            bonusId = card.bonusId,
            promoHeader = card.promoHeader,
            title = card.title,
            backgroundColor = card.backgroundColor,
            textColor = card.textColor,
            buttonLabel = card.buttonOneLabel,
            buttonLink = card.buttonOneLink,
            buttonColor = card.buttonColor,
            foregroundColor = card.foregroundColor,
            metadata = card.metadata,
            backgroundImageUrl = card.backgroundImageUrl,
            isReferAFriend = card.isReferAFriend,
            isNoBonusNeeded = card.isNoBonusNeeded,
            status = card.promoStatus,
            cardType = PromotionCardType.entries.firstOrNull { it.raw.equals(card.cardType, ignoreCase = true) }
                ?: PromotionCardType.IMAGEONLY,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is BoostedBetCardResponse -> CardSourceData.BoostedBetSourceData(
            title = card.title,
            wasPrice = card.wasPrice,
            description = card.description,
            logoUrl = card.logoUrl,
            backgroundUrl = card.backgroundUrl,
            textColor = card.textColor,
            data = card.data.toCardsData(),
            timerToggle = card.timerToggle,
            endDate = card.endDate,
            maxWager = card.maxWager,
            fanCashEarnRate = card.fanCashEarnRate,
            heroMode = card.heroMode,
            heroImage = card.heroImage,
            buttonBackgroundColor = card.buttonBackgroundColor,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is KnowledgeBaseCardResponse -> CardSourceData.KnowledgeBaseCardSourceData(
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
            title = card.title,
            items = card.items.map { CardSourceData.KnowledgeBaseCardItemSourceData(it.title, it.link) },
        )
        is TableCardResponse -> CardSourceData.TableCardSourceData(
            separator = card.separator?.toSourceData(),
            filters = card.filters?.filters.orEmpty().map { TableFilterItemSourceData(it.title, it.token, it.isSelected) },
            tables = card.tables.map { table ->
                TableItemSourceData(
                    separator = table.separator?.toSourceData(),
                    title = table.title,
                    rows = table.rows.map { it.toSourceData() },
                    footer = table.footer?.toSourceData(),
                    isSticky = table.isSticky ?: false,
                    isLazy = table.isLazy ?: false,
                )
            },
            cardUpdateToken = card.updateToken?.toSourceData(),
            initialRowVisibilityCount = card.initialRowVisibilityCount,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is CarouselCardResponse -> CardSourceData.CarouselSourceData(
            title = card.title.orEmpty(),
            subTitle = card.subTitle,
            order = card.order,
            children = createFeedItems(card.data, entityId),
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is SearchSuggestionListResponse -> CardSourceData.SearchSectionCardSourceData(
            searches = card.completions.map { it.expression },
            isRecentSearch = false,
            title = card.title,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is TypeAheadSuggestionCardResponse -> CardSourceData.SuggestionCardSourceData(
            query = card.query,
            formattedStringColor = card.formattedStringColor,
            plainStringColor = card.plainStringColor,
            suggestions = card.suggestions,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is EventChipContainerResponse -> {
            // The container's event is mapped once and reused. Its id is both currentEventId and
            // the entityId of every child card, so children see the container's event and not the
            // page key. Example: a container for event 42 on page home passes 42, not home, to
            // createFeedItems. A top props pager among its children whose market card names no
            // event therefore gets 42 as its event id.
            val data = card.data.toCardsData()
            // The bet counter and the league logo are set only when present; the logo takes the
            // png entry of its list, else the first entry. The cta passes through as given.
            CardSourceData.EventChipContainerCardSourceData(
                data = data,
                children = createFeedItems(card.cards, data.event.id),
                widgetId = card.renderId,
                cta = card.cta,
                chapterId = card.chapterId,
                source = card.source,
                betCounterSourceData = card.betCount?.let { BetCounterSourceData(it.text) },
                leagueLogo = card.leagueLogo?.pngUrl(),
                currentEventId = data.event.id,
            )
        }
        is EventChipCardResponse -> CardSourceData.EventChipCardSourceData(
            marketCodes = card.marketCodes,
            isKeyMarkets = card.isKeyMarkets,
            data = card.data.toCardsData(),
            widgetId = card.renderId,
            chapterId = card.chapterId,
            betCounterSourceData = card.betCount?.let { BetCounterSourceData(it.text) },
            source = card.source,
        )
        is QuickLinksCardResponse -> CardSourceData.QuickLinksCardSourceData(
            title = card.title,
            links = card.links.map {
                // Each link keeps its own renderId and chapterId as widgetId and chapterId but
                // takes its source from the parent card. Its label becomes the title, its id the
                // deeplink path, its linkType the deeplink type and its foregroundImage the
                // foreground image url.
                CardSourceData.QuickLinkItemSourceData(
                    title = it.label,
                    icons = it.icons,
                    deeplinkPath = it.id,
                    deeplinkType = it.linkType,
                    backgroundColor = it.backgroundColor,
                    foregroundImageUrl = it.foregroundImage,
                    widgetId = it.renderId,
                    chapterId = it.chapterId,
                    source = card.source,
                )
            },
            displayType = card.displayType,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is SameGameParlayCardResponse -> CardSourceData.SameGameParlayCardSourceData(
            parlayId = card.id,
            title = card.title,
            subtitle = card.subtitle,
            description = card.description,
            backgroundColor1 = card.backgroundColor1,
            backgroundColor2 = card.backgroundColor2,
            type = (card.parlayType ?: card.type).toParlayType(),
            legs = card.legs.mapIndexed { index, leg ->
                CardSourceData.SgpLegItemSourceData(
                    data = leg.data.toCardsData(),
                    title = leg.title,
                    subtitle = leg.subtitle,
                    icon = leg.icon,
                    widgetId = "${card.renderId}-$index",
                    chapterId = card.chapterId,
                    source = card.source,
                )
            },
            betCount = card.betCount?.text,
            parlayMetadata = card.parlayMetadata?.let { metadata ->
                CardSourceData.ParlayMetadataSourceData(
                    status = SameGameParlayStatus.entries.firstOrNull { it.name.equals(metadata.status, ignoreCase = true) }
                        ?: SameGameParlayStatus.INVALID,
                    americanOdds = metadata.americanOdds,
                    decimalOdds = metadata.decimalOdds,
                    token = metadata.token,
                )
            },
            isFeatured = card.isFeatured,
            featuredImageUrl = card.featuredImageUrl,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is RichTextCardResponse -> CardSourceData.RichTextCardSourceData(card.renderId, card.chapterId, card.source, card.text)
        is FancashBetCardResponse -> CardSourceData.FancashSourceData(
            order = card.order.toString(),
            type = when (card.type) {
                // The when has no else branch, so it must name every FancashTypeItem case; a new
                // case needs a branch here before this compiles. The card's order is turned into a
                // string for FancashSourceData.
                FancashTypeItem.FANCASH_CONVERT -> FanCashType.CONVERT
                FancashTypeItem.FANCASH_LEARN -> FanCashType.LEARN
                FancashTypeItem.FANCASH_VERIFY -> FanCashType.VERIFY
            },
            text = card.text,
            icon = card.icon,
            backgroundColor1 = card.backgroundColor1,
            backgroundColor2 = card.backgroundColor2,
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        // A reward of a type the app doesn't know is left out.
        is RewardsCardResponse -> CardSourceData.RewardsCardSourceData(
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
            rewards = card.rewards.mapNotNull { reward ->
                RewardItemType.entries.firstOrNull { it.key == reward.rewardType }?.let {
                    // A reward is kept only when its rewardType equals a RewardItemType key
                    // exactly, case included, unlike the by-name matches elsewhere in this file. A
                    // missing deeplink becomes an empty string. A card with no known rewards still
                    // gives a rewards card, with an empty list.
                    RewardsItemSourceData(reward.title, reward.icon, it, reward.deeplink.orEmpty())
                }
            },
        )
        is HeadToHeadCardResponse -> CardSourceData.HeadToHeadCardSourceData(
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
            updateToken = card.updateToken?.toSourceData(),
            title = card.title,
            teams = card.teams.map { HeadToHeadTeamSourceData(it.name, it.logo?.pngUrl()) },
            row = card.row.map { row ->
                when (row) {
                    is HeadToHeadRowResponse.HeadToHeadBarRowResponse -> HeadToHeadRowSourceData.HeadToHeadBarRowSourceData(
                        centerText = row.centerText,
                        barRow = HeadToHeadBarSourceData(
                            left = row.barRow.left.let { HeadToHeadBarItemSourceData(it.color, it.percentage, it.label) },
                            right = row.barRow.right.let { HeadToHeadBarItemSourceData(it.color, it.percentage, it.label) },
                        ),
                    )
                    is HeadToHeadRowResponse.HeadToHeadTextRowResponse -> HeadToHeadRowSourceData.HeadToHeadTextRowSourceData(
                        centerText = row.centerText,
                        leftStat = HeadToHeadTextSourceData(row.leftStat.smallText, row.leftStat.largeText),
                        rightStat = HeadToHeadTextSourceData(row.rightStat.smallText, row.rightStat.largeText),
                    )
                }
            },
        )
        is TabCardResponse -> CardSourceData.TabSourceData(
            anchorValues = card.anchorValues.orEmpty().map { it.toSourceData() },
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
        )
        is MatchupPredictorCardResponse -> CardSourceData.MatchupPredictorCardSourceData(
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
            teams = card.teams.map {
                // Each team keeps its name, title, percentage and color. Its logo is the png entry
                // of its logo list, else the first entry, or null when it has no list.
                MatchupPredictorTeamCardSourceData(it.name, it.title, it.logo?.pngUrl(), it.percentage, it.color)
            },
        )
        is TopPropsPagerCardResponse -> CardSourceData.TopPropsMarketPagerSourceData(
            widgetId = card.renderId,
            chapterId = card.chapterId,
            source = card.source,
            eventId = card.card?.eventId ?: entityId,
            marketFilters = card.marketFilters.toSourceData(),
            isVisible = card.isVisible ?: false,
            marketCard = card.card?.let { createMarketCard(it) },
        )
        else -> null
    }

/**
 * The card's market group: its display type, key markets and codes, for its own event (empty when
 * the card names none). Columns make a custom layout; a row count alone pages the markets.
 */
private fun createMarketCard(card: MarketCardResponse): CardSourceData.MarketDisplayCardSourceData {
    // A missing event id becomes empty inside the group layout, but the card's own eventId field
    // keeps the null, so the two can differ.
    val eventId = card.eventId.orEmpty()
    // display is optional. Without it there is no name override, no columns and no row count,
    // which gives a Standard card.
    val display = card.display
    // The columns decide both the group's display layout and the card's displayData, so the two
    // always agree on whether a custom layout exists.
    val columns = display?.columns.orEmpty()
    // Markets and the four curated lists each become empty when missing, so none of these lists is
    // null. Each market is mapped by toAtsSourceData.
    return CardSourceData.MarketDisplayCardSourceData(
        widgetId = card.renderId,
        chapterId = card.chapterId,
        source = card.source,
        group = MarketGroupLayout(
            nameOverride = display?.groupName,
            type = card.displayType.toGroupDisplayType(),
            keyMarket = card.isKeyMarkets,
            codes = card.marketCodes,
            eventId = eventId,
            display = if (columns.isNotEmpty()) {
                // With columns, the layout's name is the card's marketCardType, empty when
                // missing; each column keeps its name and codes, and steps pass through as given.
                MarketDisplayLayoutSourceData(
                    name = display?.marketCardType.orEmpty(),
                    columns = columns.map { MarketDisplayColumnSourceData(it.name, it.codes) },
                    steps = display?.steps,
                )
            } else null,
        ),
        eventId = card.eventId,
        markets = card.markets.orEmpty().map { it.toAtsSourceData() },
        curatedMarkets = CardSourceData.CuratedMarketListSourceData(
            marketIds = card.curated?.marketIds.orEmpty(),
            selectionIds = card.curated?.selectionIds.orEmpty(),
            periods = card.curated?.periods.orEmpty(),
            subTypes = card.curated?.subTypes.orEmpty(),
        ),
        displayData = when {
            // Chosen in order: columns give a custom layout built the same way as the group's;
            // otherwise rowsVisible pages the markets; otherwise the card is Standard. Example: no
            // columns and rowsVisible 3 give Paged(3), while columns with rowsVisible 3 still give
            // a custom layout, and the row count is not read.
            columns.isNotEmpty() -> MarketDisplayData.CustomLayout(
                MarketDisplayLayout(
                    name = display?.marketCardType.orEmpty(),
                    columns = columns.map { MarketDisplayColumn(it.name, it.codes) },
                    steps = display?.steps,
                )
            )
            // Reached only when there are no columns; a non-null rowsVisible also means display
            // itself is present.
            display?.rowsVisible != null -> MarketDisplayData.Paged(display.rowsVisible)
            else -> MarketDisplayData.Standard
        },
    )
}

/**
 * Builds the SGP markets card both for a top-level SGP markets response and for each SGP market of
 * a marquee card. Missing filters stay null, a missing title becomes empty, and the market card,
 * when present, goes through createMarketCard.
 */
private fun createSgpMarkets(card: SGPMarketsResponse) = CardSourceData.SGPMarketsSourceData(
    widgetId = card.renderId,
    chapterId = card.chapterId,
    source = card.source,
    marketFilters = card.filters?.map {
        // Each filter's cardPackId serves as both its id and its card pack id. Unlike the plain
        // filter list below, the icon is kept as iconURL.
        MarketFilterSourceData(id = it.cardPackId, cardPackId = it.cardPackId, title = it.title, isSelected = it.isSelected, iconURL = it.icon)
    },
    isSGP = card.isSGP,
    title = card.title.orEmpty(),
    marketCard = card.card?.let { createMarketCard(it) },
)

/**
 * Filters of market containers and top props pagers. cardPackId fills both id and cardPackId,
 * title and selection pass through, and no icon is set; an empty list stays empty.
 */
private fun List<MarketFilterResponse>.toSourceData() = map {
    MarketFilterSourceData(id = it.cardPackId, cardPackId = it.cardPackId, title = it.title, isSelected = it.isSelected)
}

/**
 * Only the response's event is read and mapped by toAtsSourceData, so every card built with this
 * data names exactly one event.
 */
private fun CardsDataResponse.toCardsData() = CardsData(event.toAtsSourceData())

/**
 * An anchor without a chapter id uses its renderId as chapter id, so renderId a7 with a null
 * chapterId gives chapterId a7. A missing title becomes empty. Tab cards map each of their anchor
 * values through this too.
 */
private fun AnchorCardResponse.toSourceData() = CardSourceData.AnchorSourceData(
    anchorTitle = anchorTitle.orEmpty(),
    widgetId = renderId,
    chapterId = chapterId ?: renderId,
    source = source,
)

/**
 * Recursive: every child is mapped the same way, with the top-level card's chapterId and source,
 * to any depth, and a missing children list counts as empty. An item uses its id as both widgetId
 * and id, whereas the top-level card uses its renderId and has no logo. Example: card r1 holding
 * item nfl with child nfl-teams gives r1, then nfl, then nfl-teams, all three with the card's
 * chapterId and source.
 */
private fun AZSportsCardResponseItem.toSourceData(chapterId: String?, source: String?): CardSourceData.AZSportsCardSourceData =
    CardSourceData.AZSportsCardSourceData(
        widgetId = id,
        chapterId = chapterId,
        source = source,
        id = id,
        title = name,
        logo = logo,
        entityType = entityType,
        children = children.orEmpty().map { it.toSourceData(chapterId, source) },
    )

/**
 * Serves both a standalone scoreboard item card and each entry of a scoreboard list. Each
 * caption's pillText becomes numberOfBets and its caption becomes betType. Missing captions stay
 * null, and hasStreamAvailable becomes streamAvailable.
 */
private fun LeagueScoreboardItemResponse.toSourceData() = CardSourceData.LeagueScoreboardItemSourceData(
    widgetId = renderId,
    chapterId = chapterId,
    source = source,
    streamAvailable = hasStreamAvailable,
    logo = logo,
    captions = captions?.map { CaptionSourceData(numberOfBets = it.pillText, betType = it.caption, deeplink = it.deeplink, active = it.active) },
    data = CardsData(data.toAtsSourceData()),
)

/**
 * Shared by table and head-to-head cards; market containers build the same CardUpdateToken inline
 * from the same two fields.
 */
private fun CardUpdateTokenResponse.toSourceData() = CardUpdateToken(token, durationMs)

/**
 * Used for card, table and row separators alike; space passes through unchanged.
 */
private fun TableSeparatorResponse.toSourceData() = TableSeparatorSourceData(
    type = when (type) {
        // The when has no else, so it must cover every TableSeparatorTypeResponse case; a new case
        // needs a branch here before this compiles.
        TableSeparatorTypeResponse.DIVIDER -> TableSeparatorTypeSourceData.DIVIDER
        TableSeparatorTypeResponse.SPACER -> TableSeparatorTypeSourceData.SPACER
    },
    space = space,
)

/**
 * The row's separator is mapped only when present, and the cells keep response order.
 */
private fun TableRowResponse.toSourceData(): TableRowSourceData = TableRowSourceData(
    id = id,
    isHeaderRow = isHeaderRow,
    separator = separator?.toSourceData(),
    cells = cells.map {
        // The leading text, title, subtitle and icon are each mapped only when present, while
        // weight and width pass through. A cell with none of them still becomes a cell that holds
        // only its weight and width.
        TableCellSourceData(
            leadingText = it.leadingText?.toSourceData(),
            title = it.title?.toSourceData(),
            subtitle = it.subtitle?.toSourceData(),
            icon = it.icon?.toSourceData(),
            weight = it.weight,
            width = it.width,
        )
    },
)

/**
 * Text, color and typography pass through, and the icon is mapped only when present.
 */
private fun TableCellTextResponse.toSourceData() = TableCellTextSourceData(
    text = text,
    color = color,
    alignment = when (alignment) {
        // As with separators, the alignment when has no else and maps each case to the source case
        // of the same name.
        TableCellAlignmentResponse.LEFT -> TableCellAlignmentSourceData.LEFT
        TableCellAlignmentResponse.CENTER -> TableCellAlignmentSourceData.CENTER
        TableCellAlignmentResponse.RIGHT -> TableCellAlignmentSourceData.RIGHT
    },
    typography = typography,
    icon = icon?.toSourceData(),
)

/**
 * The common icon comes from kmCommonIcon only when kmCommonIcon is present. The logo list gives
 * its png url, else its first url, through the companion's pngUrl, and imageUrl passes through.
 */
private fun TableIconResponse.toSourceData() =
    TableIconSourceData(imageUrl = imageUrl, commonIcon = kmCommonIcon?.commonIcon, logo = logo?.pngUrl())

/** Card sizes by name, any case; an unknown size is medium. */
private fun String.toCommonCardSize(): CommonCardSize =
    CommonCardSize.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: CommonCardSize.Medium

/** SGP and SGP_STACK by name, any case; every other parlay is a plain parlay. */
private fun String.toParlayType(): SameGameParlayCardSourceDataType =
    SameGameParlayCardSourceDataType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }
        ?: SameGameParlayCardSourceDataType.PARLAY
