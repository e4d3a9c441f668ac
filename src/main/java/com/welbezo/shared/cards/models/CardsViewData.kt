package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commondiscoverui.discover.discoverBoostCard.BoostedBetStartTime
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.cards.generator.CarouselHeightType
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import kotlin.d
import com.welbezo.shared.core.cards.ContentCardViewData
import com.welbezo.shared.eventdetail.CtaViewData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.model.ContentAlignment
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.eventdetail.TrackerViewData
import com.welbezo.shared.cards.usecases.EventCardGroupType
import com.welbezo.shared.commonmarketui.model.display.MarketContent
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.commondiscoverui.discover.discoverGenericCard.DiscoverGenericCardViewData
import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashItemViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData
import com.welbezo.shared.commonmarketui.model.display.MarketContentViewData
import com.welbezo.shared.commonmarketui.model.display.MarketFooterViewData
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderViewData
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardViewData
import com.welbezo.shared.commonmarketui.model.display.SliderViewData
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData
import com.welbezo.shared.eventdetail.StreamingViewData
import com.welbezo.shared.commondiscoverui.discover.FlexibleTrendingBetCard.FlexibleTrendingItemViewData
import com.welbezo.shared.commonui.components.PositiveNegativeButtonWithAction

// Shared base state for content cards: each variant supplies its type key, id and analytics.
/**
 * Sealed, so every card kind is declared here. Subclasses override the open identity fields, while
 * cardType and analytics stay private and are set only through this constructor.
 */
/**
 * Each subclass passes buildType of its own class as cardType. cardId and cardRevision are plain
 * constructor parameters here, not base properties.
 */
/**
 * Each case builds type from its own class. cardId and cardRevision are open, so the subclasses'
 * data class properties are the ones read.
 */
/**
 * Only analytics is kept as a property here; the other arguments are not stored, so each card
 * exposes its own cardId and cardRevision. None of the cards below pass hasBadge, badge, isHidden
 * or extra, so those keep their defaults.
 */
/**
 * Base fields are private, so each card exposes its own public copies. Base fields a card doesn't
 * pass stay at revision 0 and null analytics and scaling.
 */
/**
 * Base fields are private, so each subclass keeps its own public copies (cardId, cardRevision,
 * cardAnalytics) and passes them up. Data-class equals() and copy() therefore work only on those
 * subclass properties.
 */
/**
 * Analytics calls are delegated to the card's ContentCardAnalytics, or to DefaultAnalyticsViewData
 * when none is given, so every card answers them. The delegate is fixed when the card is
 * constructed.
 */
/**
 * Subclasses set type through buildType on their own class, so each card kind gets its own type.
 * Base defaults apply where a subclass passes nothing: revision 0, no analytics, action, grid or
 * accessory action, not sticky.
 */
/**
 * Specific view data models for each card type.
 *
 * It is sealed to provide exhaustive type safety for both this module and app implementations.
 *
 * Every type should extend from [CardViewData].
 */
/** Cards view layer models. */
/**
 * Shared fields for every card. Subclasses fill them from their own constructor parameters,
 * because data class equality and copy only see each subclass's primary constructor, not these
 * base properties.
 */
/**
 * Each subclass passes its own class's buildType().
 */
/**
 * Every card reports its own subclass type as modelName, plus an id and a revision. Unless a
 * subclass passes them, analytics and top-card action stay null, auto exposure tracking stays off
 * and the default layout applies.
 */
/**
 * Top level base for all cards.
 */
/**
 * Each subclass sets type from its own class via buildType. cardRevision and topCardAction are
 * plain constructor parameters, not properties of the base class.
 */
 /**
  * Every card has a type and an id. The subclasses here set type with buildType on their own
  * class, set id from cardId, and leave pos, header, footer and the flags at their defaults.
  */
/**
 * Each subclass passes buildType of its own class, its id, revision and analytics up to this base,
 * so the type tag always matches the concrete card.
 */
/**
 * Each subclass hands its own id, revision and analytics up here, with the type built from its own
 * class. Data class equality and copy cover only the subclass's declared properties, so these
 * values are compared through cardId, cardRevision and cardAnalytics.
 */
public sealed class CardsViewData(
    public val type: String,
    public val id: String,
    public val revision: Int = 1,
    public val analytics: ContentCardAnalytics? = null,
    public val topCardAction: ScreenInputAction? = null,
    public val isSticky: Boolean = false,
    public val cardLayout: CardLayout = CardLayout(CardDimension.Fill, CardDimension.Wrap),
    public val isDeepLinked: Boolean = false,
    public val heightScaling: CardScaling = CardScaling.SIZE_TO_FIT,
) {
    /**
     * The tap event carries this card's analytics, which is null when the variant supplies none.
     */
    public open fun getBetBoxTappedAction(selectionId: String): ScreenInputAction.BetBoxTapped =
        ScreenInputAction.BetBoxTapped(selectionId, analytics)

    /**
     * Nests further AZSportsCard items in children to form a tree. cardId and cardAnalytics become
     * the base id and analytics, and revision stays at its default of 1.
     */
    public data class AZSportsCard(
        public val cardId: String,
        public val cardAnalytics: ContentCardAnalytics? = null,
        public val title: TextItemViewData,
        public val logo: String?,
        public val subTitle: TextGroupViewData? = null,
        public val entityType: AZSportsEntityType,
        public val action: ScreenInputAction,
        public val backgroundColor: String,
        public val borderViewData: BorderViewData? = null,
        public val indentation: Double,
        public val expanded: Boolean,
        public val children: List<AZSportsCard>,
    ) : CardsViewData(
        type = buildType(AZSportsCard::class),
        id = cardId,
        analytics = cardAnalytics
    )

    /**
     * Passes cardRevision and cardAnalytics by position, so they bind to the base's third and
     * fourth parameters, revision and analytics. Reordering the base constructor changes what they
     * fill.
     */
    public data class AnchorCard(
        public val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val title: TextItemViewData,
        val isSelected: Boolean = false,
        val borderColor: String,
        val linkedChapterId: String,
        val cardTapAction: ScreenInputAction,
        val cardRevision: Int = 1
    ) : CardsViewData(
        type = buildType(AnchorCard::class),
        id = cardId,
        cardRevision,
        cardAnalytics
    )

    /**
     * This card carries no analytics, and its top-card action is forwarded to the base.
     */
    data class AutoPaginationCard(
        override val cardId: String,
        override val cardRevision: Int,
        override val cardTopCardAction: ScreenInputAction.PaginationAction? = null,
    ) : CardsViewData(
        cardType = buildType(AutoPaginationCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        cardTopCardAction = cardTopCardAction,
    )

    /**
     * cardRevision defaults to 1 and no top-card action is passed, so it stays null. Analytics
     * reach the base only through cardAnalytics.
     */
    data class AnchorListCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val anchors: List<AnchorCard>,
        val selectedAnchorId: String = "",
        val backgroundColor: String,
        val dividerColor: String,
        override val cardIsSticky: Boolean = false,
        override val cardRevision: Int = 1,
    ): CardsViewData(
        cardType = buildType(AnchorListCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardIsSticky = cardIsSticky,
    )

    /**
     * Never sticky, with no analytics or top-card action.
     */
    data class BetPlacedMetadataCard(
        override val cardId: String,
        override val cardRevision: Int,
        val headerText: TextItemViewData,
        val wager: ColumnComponentViewData,
        val fancash: ColumnComponentViewData,
        val totalPayout: ColumnComponentViewData,
    ) : CardsViewData(
        cardType = buildType(LeagueScoreboardQuickLinkViewData::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = null,
        cardTopCardAction = null,
    )

  /**
   * Gives the base no analytics or top-card action, so both stay null for this card.
   */
  data class ButtonCard(
    val cardId: String,
    val buttonViewData: ButtonWithAction<ScreenInputAction>,
    val fillWidth: Boolean = false,
    val cardRevision: Int
  ) : CardsViewData(buildType(ButtonCard::class), cardId, cardRevision)

  /**
   * Passes cardAnalytics and cardTopCardAction up to the base, so analytics is never null for this
   * card. cardRevision defaults to 1 here, while ButtonCard must be given one.
   */
  data class BoostedBetCard(
    val cardId: String,
    val boostedBetId: Int,
    val wasPrice: TextItemViewData?,
    val description: TextItemViewData?,
    val boostedBetStartTime: BoostedBetStartTime?,
    val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
    val logoUrl: String?,
    val background: BoostedBetCardBackground,
    val maxWagerText: TextItemViewData?,
    val maxWagerDollarAmount: TextItemViewData?,
    val betBoxItemViewData: BoostedBetBoxItemViewData,
    val boostedBetItemAction: ScreenInputAction,
    val cardAnalytics: ContentCardAnalytics,
    val cardRevision: Int = 1,
  ) : CardsViewData(
    cardType = buildType(BoostedBetCard::class),
    cardId = cardId,
    cardRevision = cardRevision,
    analytics = cardAnalytics,
    topCardAction = cardTopCardAction,
  )

  data class BoostedBetCardBackground(
    val colorHex: String,
    val borderColorHex: String,
  )

    /**
     * Children are themselves CardsViewData, so a carousel can hold any card, another carousel
     * included. cardAnalytics and cardTopCardAction are passed to the base as analytics and
     * topCardAction, and cardRevision defaults to 1.
     */
    data class CarouselCard constructor(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        @property:d
        val title: TextItemViewData,
        val carouselTitle: TextItemViewData?,
        // Carousel also supports a subtitle
        val carouselSubTitle: TextItemViewData? = null,
        val heightType: CarouselHeightType = CarouselHeightType.FLEX,
        val childrenCardLayoutOverride: CardLayout? = null,
        val children: List<CardsViewData>,
        val scrollEnabled: Boolean,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val scrollType: ScrollType = ScrollType.PAGEDSCROLLING,
        val showHeightAdjustmentPlaceholder: Boolean = false,
        override val cardRevision: Int = 1
    ) : CardsViewData(
        type = buildType(CarouselCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction
    )

    /**
     * Unlike CarouselCard, analytics and cardRevision have no defaults here and must always be
     * supplied.
     */
    data class CasinoContainerCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics,
        val viewData: CasinoTileContainerViewData,
        override val cardRevision: Int
    ) : CardsViewData(
        type = buildType(CasinoContainerCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics
    )

    /**
     * equals and copy cover only these constructor values, so raising cardRevision makes an
     * otherwise identical card unequal.
     */
    data class ChapterCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val title: TextGroupViewData? = null,
        val subTitle: TextGroupViewData? = null,
        val chapterImageUrl: String? = null,

        val cardTapAction: ScreenInputAction,

        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = buildType(ChapterCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction,
    )

    /**
     * Each card passes its own class to buildType for its type.
     */
    data class ContentCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val viewData: ContentCardViewData,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardTapAction: ScreenInputAction,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = buildType(ContentCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction,
    )

    /**
     * No cardRevision or top card action is passed, so the base receives revision 1 and a null
     * action.
     */
    data class CtaCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val ctaData: CtaViewData,
    ) : CardsViewData(
        type = buildType(CtaCard::class),
        cardId = cardId,
        analytics = cardAnalytics,
    )

    /**
     * No revision is passed, so the base revision stays 0, not the default of 1 used by other
     * cards.
     */
    data class DataVizCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val title: String,
        val trackerData: TrackerViewData,
    ) : CardsViewData(
        buildType(DataVizCard::class),
        cardId,
        analytics = cardAnalytics,
    )

    /**
     * Revision must be given here, and analytics is always null for this card.
     */
    data class DisclaimerCard(
        val cardId: String,
        val footerViewData: FooterViewData,
        val cardRevision: Int,
    ) : CardsViewData(
        buildType(DisclaimerCard::class),
        id = cardId,
        revision = cardRevision,
    )

    /**
     * The super call passes id, revision and analytics by position, so it must follow the base
     * parameter order.
     */
    data class DisplayMessageCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val title: TextItemViewData,
        val subtitle: TextItemViewData? = null,
        val cardRevision: Int = 1,
        val cardHeightScaling: CardScaling = CardScaling.SIZE_TO_FIT,
        val action: ScreenInputAction? = null,
        val alignment: ContentAlignment = ContentAlignment.LEFT,
        val bottomButton: ButtonViewData? = null,
        val smallPadding: Boolean = false,
    ) : CardsViewData(
        buildType(DisplayMessageCard::class),
        cardId,
        cardRevision,
        cardAnalytics,
        heightScaling = cardHeightScaling,
    )

    /**
     * @param dividerIndex used to build the default [cardId].
     */
    data class DividerCard(
        val dividerIndex: Int,
        val cardId: String = "divider$dividerIndex",
        val cardRevision: Int = 1,
        val color: String = "#15FFFFFF",
        val spacingType: CardSpacingType = CardSpacingType.XXXLARGE,
    ) : CardsViewData(
        buildType(DividerCard::class),
        cardId,
        cardRevision,
    )

    // The type is built from this subclass's own class reference rather than a literal string.
    data class EventCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val eventChip: EventChipHeader,
        val action: ScreenInputAction,
        val isSelected: Boolean = false,
        val childWidgetIds: List<String> = emptyList(),
        val cardRevision: Int = 1,
    ) : CardsViewData(buildType(EventCard::class), cardId, cardRevision, cardAnalytics)

    // Revision defaults to 1 when none is given, as in EventCard.
    data class EventCardGroup(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val eventHeader: EventChipHeader,
        val marketContent: List<MarketContent>,
        val action: ScreenInputAction,
        val backgroundColorHex: String,
        val childWidgetIds: List<String> = emptyList(),
        val cardsBadgeRowViewData: CardsBadgeRowViewData? = null,
        val eventCardGroupType: EventCardGroupType? = null,
        val cardRevision: Int = 1
    ) : CardsViewData(buildType(EventCardGroup::class), cardId, cardRevision, cardAnalytics)

    /**
     * Only this card forwards a top-card action. The other cards keep the base defaults: no
     * top-card action, no bottom sheet, no hidden players and showMoneyline false.
     */
    data class FancashCard (
        val viewData: FanCashItemViewData,
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val itemAction: ScreenInputAction,
        val cardRevision: Int = 1,
    ): CardsViewData(
        viewDataType = FancashCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
        revision = cardRevision,
    )

    /**
     * The positional arguments must follow the base order of type, id, then revision.
     */
    data class GenericContentCard(
        val cardId: String,
        val viewData: DiscoverGenericCardViewData,
        val cardAnalytics: ContentCardAnalytics,
        val cardTapAction: ScreenInputAction,
        val buttonTapAction: ScreenInputAction,
        val cardRevision: Int = 1,
    ): CardsViewData(
        GenericContentCard::class.buildType(),
        cardId,
        cardRevision,
        analytics = cardAnalytics,
    )

    /**
     * Analytics may be null here, in which case DefaultAnalyticsViewData is used.
     */
    data class HeadToHeadCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardRevision: Int = 1,
        val title: TextGroupRowViewData,
        val shouldAnimate: Boolean,
        val headerRow: HeadToHeadHeader,
        val rows: List<HeadToHeadRow>,
    ): CardsViewData(
        HeadToHeadCard::class.buildType(),
        cardId,
        cardRevision,
        analytics = cardAnalytics,
    )

    /**
     * Passes only cardId, so revision stays 0 and the card is never sticky.
     */
    data class HtmlTextCard(
        override val cardId: String,
        val text: String
    ) : CardsViewData(
        type = buildType<HtmlTextCard>(),
        cardId = cardId
    )

    /**
     * The default cardId is fixed, so instances built with it share one id.
     */
    data class KnowledgeBaseCard(
        override val cardId: String = "KnowledgeBase_Card",
        override val cardRevision: Int = 1,
        val header: TextGroupViewData,
        val buttons: List<ButtonWithAction<ScreenInputAction>>
    ) : CardsViewData(
        type = buildType<KnowledgeBaseCard>(),
        cardId = cardId,
        cardRevision = cardRevision
    )

    /**
     * cardAnalytics is exposed through the inherited analytics property.
     */
    data class LeagueBanner(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val icon: String?,
        val title: String,
        val subtitle: String?,
        override val action: ScreenInputAction? = null,
        val subtitleAction: ScreenInputAction?,
        override val cardRevision: Int = 1,
        override val cardIsSticky: Boolean = false
    ) : CardsViewData(
        type = buildType<LeagueBanner>(),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardIsSticky = cardIsSticky
    )

    /**
     * action is narrowed to non-null, so every LeagueCard has one.
     */
    data class LeagueCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val icon: String?,
        val title: TextItemViewData,
        val subtitle: TextItemViewData?,
        override val action: ScreenInputAction,
        override val cardRevision: Int = 1
    ) : CardsViewData(
        type = buildType<LeagueCard>(),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics
    )

    /**
     * A component that allow the user to search for an event.
     *
     * @param placeholder placeholder text for [EventPreviewSearchComponent]
     * @param leagueHeader the name of the league that the headline appears in
     * @param eventId the event id of the selected event for the [EventPreviewSearchComponent]
     * @param cardRevision must be incremented to rerender a new card
     */
    data class EventPreviewSearchCard(
        val placeholder: String? = null,
        val leagueHeader: String? = null,
        val eventId: String? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * Settlement cues shown on a SingleHeroEventCard for an ongoing cricket event. The card
     * defaults to TEXT_ONLY, so the caption appears without the badge unless a caller picks
     * another value.
     */
    enum class OngoingCricketSettlementState {
        /**
         * Displays neither the flair badge nor the supportive caption
         */
        NONE,

        /**
         * Displays both the flair badge and the supportive caption
         */
        ALL,

        /**
         * Displays only the supportive caption
         */
        TEXT_ONLY,
    }

    /**
     * A single Hero Event Card (swishable hero card)
     *
     * @param cardRevision must be incremented to rerender a new card
     */
    data class SingleHeroEventCard(
        val eventPreviewSingleHero: EventPreviewSingleHero,
        val cardId: String,
        val cardHeightScaling: CardScaling? = null,
        val backgroundStyle: SpringboardCardBackgroundStyle? = null,
        val cardRevision: Int = 1,
        val ongoingCricketSettlementState: OngoingCricketSettlementState = OngoingCricketSettlementState.TEXT_ONLY,
    ) : CardsViewData()

    /**
     * Single card view containing a generic list of text items to be rendered
     * as a line of text
     */
    data class InnerHtmlCard(
        val title: AnalyticsStringWrapper,
        val cardId: String,
        val type: String? = null,
        val bulletListViewData: List<BulletListRowViewData>,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * A card for how-to content - single text with title
     */
    data class SingleTextWithTitleCard(
        val title: AnalyticsStringWrapper,
        val cardId: String,
        val content: AnalyticsStringWrapper,
        val titleTextSize: FontSizeStyle? = null,
        val contentTextSize: FontSizeStyle? = null,
        val contentTextColor: FontColorStyle? = null,
        val headerTextColor: FontColorStyle? = null,
        val iconBorderColor: FontColorStyle? = null,
        val iconBackgroundColor: FontColorStyle? = null,
        val topCardAction: TopCardAction? = null,
        val panelIcon: PanelIcon? = null,
        val panelIconAltText: AnalyticsStringWrapper? = null,
        val panelIconSize: PanelIconSize? = null,
        val backgroundStyle: SpringboardCardBackgroundStyle? = null,
        val contentAlignment: String? = null,
        val footer: SingleTextWithTitleCardFooter? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * Held by SingleTextWithTitleCard.footer and not itself a card type. An empty items list is
     * allowed by the type.
     */
    data class SingleTextWithTitleCardFooter(
        val items: List<SingleTextWithTitleCardFooterItem>,
    )

    /**
     * Each footer item carries only an image.
     */
    data class SingleTextWithTitleCardFooterItem(
        val image: CardImageViewData,
    )

    /**
     * Scoreboard specific card view containing the title and caption
     */
    data class ScoreboardCard(
        val cardId: String,
        val cardHeightScaling: CardScaling,
        val upperArea: ScoreboardCardUpperAreaViewData,
        val lowerArea: ScoreboardCardLowerAreaViewData,
    ) : CardsViewData() {

        // ScoreboardCard has no cardRevision of its own. contentRevision, defaulting to 1, is the
        // only revision counter on this card.
        data class ScoreboardCardUpperAreaViewData(
            val title1: AnalyticsStringWrapper,
            val title2: AnalyticsStringWrapper,
            val caption1: ScoreboardCaptionViewData,
            val alertText: AnalyticsStringWrapper,
            val topCardAction: TopCardAction,
            val contentRevision: Int = 1,
        )

        // Both lower-area values are required, so a ScoreboardCard cannot be built without a
        // caption and a lowlight tag.
        data class ScoreboardCardLowerAreaViewData(
            val caption: ScoreboardCaptionViewData,
            val lowlightTag: AnalyticsStringWrapper,
        )
    }

    /**
     * Generic text with optional title card | entity card String wrapper
     */
    data class SingleTextWithTitleCardEntity(
        val title: AnalyticsStringWrapper,
        val cardId: String,
        val content: AnalyticsStringWrapper,
        val contentTextSize: FontSizeStyle? = null,
        val backgroundStyle: SpringboardCardBackgroundStyle? = null,
        val analytics: AnalyticsStringWrapper? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * A square or vertical (2/3 size) card with optional caption and text
     */
    data class SquareOrVerticalCard(
        val scoreboardCaptionViewData: ScoreboardCaptionViewData,
        val title: AnalyticsStringWrapper? = null,
        val content: AnalyticsStringWrapper? = null,
        val cardId: String,
        val cardHeightScaling: String? = null,
        val openBetsViewData: OpenBetsViewData? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * Not a card type. Both fields default to null, so an instance with neither subtitle nor
     * content is valid.
     */
    data class SquareOrVerticalCardMivoRio(
        val subtitle: TextGroupRowViewData? = null,
        val content: String? = null,
    )

    /**
     * A card to display the Bet details
     */
    data class BetReceiptCard(
        val betReceiptDetailsViewData: BetReceiptDetailsViewData,
        val cardAnalytics: CardAnalytics? = null,
        val betReceiptAnalytics: BetReceiptAnalytics? = null,
        val cardId: String,
        val cardHeightScaling: String? = null,
        val entityId: String? = null,
        val cardTopCardAction: TopCardAction? = null,
        val hideDividerBar: Boolean? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * Account Feature Promo Card.
     * Cards for promos prompting you to sign up or deposit funds.
     */
    data class AccountFeatureCard(
        val cardId: String,
        val accountFeatureViewData: AccountFeatureViewData,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * Cash Bonus Card.
     * Compact card for pending bonus and active streak bonus offers.
     */
    data class CashBonusCard(
        val cardId: String,
        val cashBonusViewData: CashBonusCardViewData,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * Pick events card
     * It is to represent an card in carousel containing interactive elements to select an event from multiple
     * sports/manual picks
     */
    data class EventPickCard(
        val picksViewData: PicksViewData,
        val sportsMultiPickViewData: SportsMultiPickViewData,
        val autoSuggestionPicksInfo: AutoSuggestPicksInfo? = null,
        val rotationKey: Int? = null,
        val cardId: String,
        val cardHeightScaling: CardScaling,
        val style: SpringboardCardBackgroundStyle? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * POJO to hold event pick header and list of picks
     */
    data class EventPickCardData(
        val header: String,
        val picks: List<SportsMultiPickViewData>,
        val autoSuggestionPicksInfo: AutoSuggestPicksInfo? = null,
        val rotationKey: Int? = null,
        val resId: String? = null,
    )

    /**
     * A plain holder rather than a card type, so it is never matched on its own as CardsViewData.
     * darkModeEnabled is false unless set. The colour fields are raw strings and are not checked
     * here.
     */
    data class SimulcastBanner(
        val text: String,
        val tag: String,
        val tagTextColorLower: String,
        val tagBgColorLower: String,
        val imgUrlMobile: String,
        val darkModeEnabled: Boolean = false,
    )

    /**
     * Unlike SimulcastBanner, this extends CardsViewData. The banners it carries come only through
     * simulcastBannerList, which has no default.
     */
    data class SimulcastTvCard(
        val cardId: String,
        val cardRevision: Int = 1,
        val simulcastBannerList: List<SimulcastBanner>,
    ) : CardsViewData()

    /**
     * Every field is nullable with a null default, so SportDataWrapper() is valid with nothing
     * set.
     */
    data class SportDataWrapper(
        val betslipDrawerUserSetting: String? = null,
        val sportOptionsHeaderName: String? = null,
        // this is used for the logic to display top footer bonus when global strip is set.
        val drawerSetting: AdaptiveLayoutDrawerSetting? = null,
    )

    /**
     * Not a card type. currentIndex is not checked against the size of cards here. Chips are
     * selectable unless selectableChip is set to false.
     */
    data class SpringboardChipsRow(
        val id: String,
        val cards: List<TasoCard>,
        val currentIndex: Int,
        val selectableChip: Boolean = true,
    )

    // Card attributes that are not from the back end and need to be shared across card types
    data class CardAnalytics(
        val analytics: ContentCardAnalytics,
    )

    /**
     * Only message is required; rihanna defaults to null.
     */
    data class BetListRow(
        val message: String,
        val rihanna: BetListRihanna? = null,
    )

    /**
     * Only pickViewData is required; subTv and brandLogoImageUrl default to null.
     */
    data class PickRow(
        val pickViewData: SinglePickViewData,
        val subTv: String? = null,
        val brandLogoImageUrl: String? = null,
    )

    /**
     * Shared context for all cards, includes analytics and the type of the card
     */
    data class SingleCardViewData(
        val analytics: ContentCardAnalytics? = null,
        val type: String = "",
    )

    /**
     * Unlike most cards here, cardRevision has no default, so every caller must supply it.
     * subtitleAction is nullable but also has no default, so callers must pass null explicitly.
     * The card is not sticky unless cardIsSticky is set.
     */
    data class LeagueHeaderCard(
        val cardId: String,
        val title: TextGroupViewData? = null,
        val subtitle: TextGroupRowViewData? = null,
        val subtitleAction: ScreenInputAction?,
        val cardRevision: Int,
        val cardIsSticky: Boolean = false,
    ) : CardsViewData()

    /**
     * Although named ViewData, this extends CardsViewData, so it is one of the card types an
     * exhaustive when over CardsViewData must handle. cardAnalytics is required here, while most
     * other cards keep analytics optional.
     */
    data class LeagueScoreboardQuickLinkViewData(
        val eventChipHeader: EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData,
        val action: ScreenInputAction,
        val captions: ScoreboardCaptionViewData? = null,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * Loading card for Carousel Card.
     */
    data class LoadingCard(
        val cardId: String = "loading-card",
        val cardHeightScaling: CardScaling = CardScaling.SCALE_TO_FILL,
        val loadingType: LoadingType = LoadingType.DOT,
    ) : CardsViewData()

    /**
     * LoadingCard defaults to DOT.
     */
    enum class LoadingType {
        // The only loading style, so every LoadingCard uses it.
        DOT,
    }

    /**
     * A card for Riviera Game Card view
     */
    data class RivieraGameCard(
        val id: String?,
        val cardId: String,
        val productType: String,
        val headerData: RivieraGameHeaderData,
        val contentData: RivieraGameContentData,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /**
     * A card for Riviera Game Card view
     */
    data class RivieraGameCardNew(
        val cardId: String,
        val cardRevision: Int = 1,
        val eventId: String? = null,
        val headerData: RivieraGameHeaderData,
        val contentData: RivieraGameContentData? = null,
        val contentAction: InputAction<AppStateFragment, AppState>? = null,
    ) : CardsViewData()

    /**
     * Only cardId, cardHeightScaling and title are required. cardHeightScaling is typed as
     * CardScaling here, whereas SquareOrVerticalCard and BetReceiptCard take a String.
     */
    data class SectionHeaderCard(
        val cardId: String,
        val cardHeightScaling: CardScaling,
        val title: String,
        val subtitle: String? = null,
        val subtitleLink: String? = null,
        val logoUrl: String? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData()

    /** A data class that represents a carousel of CardsViewData objects. */
    data class ContentCardCarousel(
        override val cardId: String,
        override val layoutStyle: CarouselLayoutOption,
        override val contentCards: List<CardsViewData>,
        override val cardRevision: Int,
        val cardAnalytics: ContentCardAnalytics? = null,
    ) : CardsViewData(
        buildType = buildTypeMap[ContentCardCarousel::class.simpleName!!]!!,
        cardId = cardId,
        cardRevision = cardRevision
    ),
        CarouselViewData<CardsViewData>

    /**
     * Header card shows an image,  two lines of text, 2 button actions.
     *
     */
    data class HeaderCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        override val cardRevision: Int = 1,
        override val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap
        ),
        val viewData: HeaderCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        buildType = buildTypeMap[HeaderCard::class.simpleName!!]!!,
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics
    ), CardCustomLayout

    /**
     * Hero image card with the same defaults as the header card: one revision, fixed 312.0 width,
     * wrapped height. Its build type comes from buildTypeMap keyed by the class's simple name, and
     * both lookups use !!, so a missing map entry throws when the card is constructed, not when it
     * is rendered. The layout is exposed through customCardLayout only; the base cardLayout is
     * left null.
     */
    data class HeroImageCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        override val cardRevision: Int = 1,
        override val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap
        ),
        val viewData: HeroImageCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        buildType = buildTypeMap[HeroImageCard::class.simpleName!!]!!,
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics
    ),
        CardCustomLayout

    /**
     * ShortQuickLinkCard shows an image on the left, and a line of text on the right. The card can
     * also show a chevron at the end.
     *
     */
    data class ShortQuickLinkCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        override val cardRevision: Int = 1,
        override val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap,
        ),
        val viewData: ShortQuickLinkCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        buildType = buildTypeMap[ShortQuickLinkCard::class.simpleName!!]!!,
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics
    ), CardCustomLayout

    /**
     * Long quick link card
     *
     */
    data class LongQuickLinkCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        override val cardRevision: Int = 1,
        val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap,
        ),
        val viewData: LongQuickLinkCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        buildType = buildType(LongQuickLinkCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardLayout = customCardLayout
    )

    /**
     * Container card that nests other cards in marketDisplayItem, so it can hold any
     * CardsViewData, including another container. Unlike the single cards, cardRevision has no
     * default and must be given. Only cardIsDeepLinked is forwarded to the base as isDeepLinked;
     * analytics and cardLayout are not passed, so both stay null on the base for this card.
     */
    data class MarketContainerCard(
        override val cardId: String,
        val title: MarketHeaderRowViewData,
        override val cardRevision: Int,
        val marketFilters: List<MarketPagerFilter>,
        val marketDisplayItem: List<CardsViewData>,
        val cardIsDeepLinked: Boolean = false
        ) : CardsViewData(
        buildType = buildType(MarketContainerCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        isDeepLinked = cardIsDeepLinked,
    )

    data class MarketTable(
        val cardId: String,
        val marketDisplay: MarketDisplay,
        val seeAllAction: ScreenInputAction? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        typeId = MarketTable::class.buildType(),
        id = cardId,
        revision = cardRevision,
    )

    /**
     * By default the id is "marquee" joined to the item's id with no separator, so item id "42"
     * gives "marquee42".
     */
    data class MarqueeCard(
        val marqueeItemViewData: MarqueeEventViewData,
        val itemAction: ScreenInputAction,
        val seeAllAction: ScreenInputAction,
        val cardRevision: Int = 1,
        val cardId: String = "marquee".plus(marqueeItemViewData.id),
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
    ) : CardsViewData(
        typeId = MarqueeCard::class.buildType(),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
    )

    /**
     * Passes no revision, so revision is always 1 for this card.
     */
    data class MatchupPredictorCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val title: TextGroupRowViewData,
        val teams: List<MatchupPredictorTeamItem>,
    ) : CardsViewData(
        typeId = MatchupPredictorCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
    )

    /**
     * Analytics and revision have no defaults here, so every caller must supply them.
     */
    data class MyBetsCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics?,
        val cardRevision: Int,
        val viewData: MyBetsCardViewData,
    ) : CardsViewData(
        typeId = MyBetsCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
        revision = cardRevision,
    )

    /**
     * Only buildType and cardId reach the base, so analytics, cardLayout, cardTopCardAction and
     * cardAction stay null and cardRevision stays 0. The tap action is held in cardTapAction, not
     * cardAction.
     */
    data class PageSwitcherCard(
        override val cardId: String,
        val logo: IconViewData.Remote?,
        val title: TextItemViewData,
        val backgroundColor: String,
        val borderViewData: BorderViewData,
        val cardTapAction: ScreenInputAction,
    ) : CardsViewData(buildType = PageSwitcherCard::class.buildType(), cardId = cardId)

    /**
     * cardAnalytics is forwarded to the base as analytics. The revision defaults to 1, not the
     * base's 0.
     */
    data class ParlayBuilderEntryCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val viewData: ParlayBuilderEntryCardViewData,
        override val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val action: ScreenInputAction,
        override val cardRevision: Int = 1,
    ) : CardsViewData(
        buildType = ParlayBuilderEntryCard::class.buildType(),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction,
    )

    /**
     * By default both layout dimensions are fixed at 312.0 and 264.0. The layout is forwarded to
     * the base as cardLayout.
     */
    data class ParlayCard(
        override val cardId: String,
        val parlayCardLayout: CardLayout = CardLayout(
            CardDimension.Fixed(312.0),
            CardDimension.Fixed(264.0),
        ),
        val item: ParlayItemViewData,
        override val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        override val cardRevision: Int = 1,
    ) : CardsViewData(
        buildType = ParlayCard::class.buildType(),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction,
        cardLayout = parlayCardLayout,
    )

    /**
     * Only the id and revision reach the base, so this card never carries analytics or a top-card
     * action. Tap, delete icon and swipe each take a separate action.
     */
    data class ParlayEditorLegCard(
        val title: TextGroupRowViewData,
        val subtitle: TextGroupRowViewData,
        val odds: TextGroupViewData,

        val action: ScreenInputAction,
        val deleteIcon: IconViewData,
        val deleteAction: ScreenInputAction,
        val swipeDeleteAction: ScreenInputAction,
        val cardId: String,
        val cardRevision: Int = 1,

        /**
         * Optional slider view data.
         */
        val sliderViewData: SliderViewData? = null,

        ) : CardsViewData(buildType<ParlayEditorLegCard>(), cardId, cardRevision)

    /**
     * Analytics is required here and is forwarded to the base. Auto exposure tracking is still
     * left off.
     */
    data class PromotionCard(
        val cardId: String,
        val promo: PromoCardItemViewData<ScreenInputAction>,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        buildType<PromotionCard>(),
        cardId,
        cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
        // Condensed image-only promos get a fixed width; all others fill the available width
        layout = if (promo is PromoCardItemViewData.CondensedImageOnlyPromoCardViewData) {
            CardLayout(
                width = CardDimension.Fixed(dp = 312.0),
                height = CardDimension.Wrap,
            )
        } else {
            CardLayout(
                width = CardDimension.Fill,
                height = CardDimension.Wrap,
            )
        },
    )

    /**
     * Unlike the other cards, analytics are required here and have no null default.
     */
    data class QuickLinksCard(
        val cardId: String,
        val viewData: QuickLinksListViewData,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        override val cardRevision: Int = 1,
    ) : CardsViewData(
        contentType = buildType(QuickLinksCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        cardAnalytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction
    )

    /**
     * The revision defaults to 1 and is handed to the base along with the id.
     */
    data class RichTextCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        override val cardRevision: Int = 1,
        val mdText: String
    ) : CardsViewData(
        contentType = buildType(RichTextCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        cardAnalytics = cardAnalytics
    )

    /**
     * The card id is always the fixed "search", so every SearchCard shares one id, and no revision
     * is passed on.
     */
    data class SearchCard(
        val searchHint: String,
        val itemAction: ScreenInputAction,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics? = null,
    ) : CardsViewData(
        contentType = buildType(SearchCard::class),
        cardId = "search",
        cardAnalytics = cardAnalytics,
        cardTopCardAction = cardTopCardAction,
    )

    /**
     * The revision defaults to 1, as in the other cards that take one.
     */
    data class SearchSectionCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,

        val title: TextItemViewData,
        val searches: List<SearchSectionItemViewData>,
        override val cardRevision: Int = 1,
    ) : CardsViewData(
        contentType = buildType(SearchSectionCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        cardAnalytics = cardAnalytics,
    )

    /**
     * This nested class does not extend CardsViewData, so it is not a card itself.
     */
    data class SearchSectionItemViewData(
        val id: String,
        val iconViewData: IconViewData.Local?,
        val title: TextItemViewData,
        val button: ButtonWithAction<ScreenInputAction>?,
        val type: SearchSectionCardType = SearchSectionCardType.RECENT,
        val cardTapAction: ScreenInputAction,
    )

    data class SearchSuggestionCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val suggestions: List<SearchSuggestionViewData>,
    ) : CardsViewData(
        type = SearchSuggestionCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
        )

    /**
     * cardRevision has no default here, so callers must always pass it; the base default of 1 is
     * never used.
     */
    data class SectionTitleCard(
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardId: String,
        @property:d
        val title: String,
        val text: TextItemViewData? = null,
        val textGroupViewData: TextGroupViewData? = null,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val subTitle: TextItemViewData? = null,
        val cardRevision: Int,
    ) : CardsViewData(
        type = SectionTitleCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
        cardRevision = cardRevision,
        topCardAction = cardTopCardAction,
        )

    /**
     * The default id is built from spacingIndex, so index 2 gives "spacing2". Two spacing cards
     * with the same index share an id unless cardId is passed.
     */
    data class SpacingCard(
        val spacingIndex: Int,
        val cardId: String = "spacing$spacingIndex",
        val spacingType: CardSpacingType,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = SpacingCard::class.buildType(),
        id = cardId,
        cardRevision = cardRevision,
    )

     /**
      * The base analytics value is cardAnalytics, so both fields always hold the same value.
      */
     data class TableCard(
         val cardId: String,
         val cardAnalytics: ContentCardAnalytics? = null,
         val separator: TableSeparator,
         val title: TextGroupRowViewData? = null,
         val tableRows: List<TableRow>,
         val tableFooter: TableRow? = null,
         val scrollable: Boolean,
         val showDividers: Boolean,
         val isLazy: Boolean
     ) : CardsViewData(type = buildType(TableCard::class), id = cardId, analytics = cardAnalytics)

     data class StreamingCard(
         val cardId: String,
         val cardAnalytics: ContentCardAnalytics? = null,
         val title: String,
         val streamingData: StreamingViewData
     ) : CardsViewData(type = buildType(StreamingCard::class), id = cardId, analytics = cardAnalytics)

     /**
      * displayedCard can be any card, including another tabbed container. The base analytics
      * always stays null here.
      */
     data class TabbedContainerCard(
         val cardId: String,
         val trackerTabButtons: List<ButtonWithAction<ScreenInputAction>>,
         val displayedCard: CardsViewData
     ) : CardsViewData(type = buildType(TabbedContainerCard::class), id = cardId)

    data class TopPropMarketPagerCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics?,
        val cardRevision: Int,
        val marketFilters: List<MarketPagerFilter>,
        val marketPages: List<MarketPageDisplayItem>,
        val dynamicHeightMarketPagerEnabled: Boolean,
        val tabBarBackgroundColor: String? = null
    ) : CardsViewData(buildType(TopPropMarketPagerCard::class), cardId, cardRevision, cardAnalytics) {

        // Largest row count among the tables of the market pages, 0 when there are none
        val rowSize: Int = marketPages
            .filterIsInstance<MarketPageDisplayItem.MarketPage>()
            .maxOfOrNull { it.table.rows.size } ?: 0
    }

    /**
     * Revision defaults to 1 and analytics to null, so only id, separator and tables are required.
     */
    data class TableCardGroup(
        val cardRevision: Int = 1,
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val separator: TableSeparator,
        val tableOptions: SegmentedTabContainer? = null,
        val tables: List<TableCard>,
        val expansionViewData: TableCardExpansionViewData? = null
    ) : CardsViewData(buildType(TableCardGroup::class), cardId, cardRevision, cardAnalytics)

    /**
     * The only card here that hands a top-card action to the base, and its analytics cannot be
     * null.
     */
    data class TrendingCard(
        val cardId: String,
        val viewData: FlexibleTrendingItemViewData,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(buildType(TrendingCard::class), cardId, cardRevision, cardAnalytics, cardTopCardAction)

    /**
     * Unlike WrappedLinksCard, analytics may be null here and cardRevision has no default, so
     * callers must always supply it.
     */
    data class WalletCard(
        val title: TextItemViewData,
        val balanceAmount: TextItemViewData,
        val cardAction: ScreenInputAction,
        val leadingButton: PositiveNegativeButtonWithAction<ScreenInputAction>,
        val trailingButton: PositiveNegativeButtonWithAction<ScreenInputAction>,
        val backgroundImageUrl: String?,
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics?,
        val cardRevision: Int
    ) : CardsViewData(buildType(WalletCard::class), cardId, cardRevision, cardAnalytics)

    /**
     * Wrapped Links Card shows a title row & a set of actionable text links.
     */
    data class WrappedLinksCard(
        val cardId: String,
        val title: TextItemViewData,
        val links: List<ButtonWithAction<ScreenInputAction>>,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(buildType(WrappedLinksCard::class), cardId, cardRevision, cardAnalytics)
}

typealias WidgetsViewData = List<CardsViewData>

/**
 * Module-specific ViewData models for content cards.
 */

/**
 * Wild card module
 */
data class WildWidgetLogo(
    val url: String = "",
    val description: String = "",
    val logoLink: String = ""
)

data class WildWidget(
    val editWidgetText: TextElementViewModel? = null,
    val editWidgetActions: List<CTATextButtonViewModel> = emptyList(),
    val addMoreText: TextElementViewModel? = null,
    val addMoreAction: CTATextButtonViewModel? = null,
    val legBuilderText: TextElementViewModel? = null,
    val footer: FooterViewWidget? = null
)

data class FooterViewWidget(
    val secondaryAddMoreText: TextElementViewModel? = null,
    val logo: TextElementViewModel? = null
)

data class WildLegsLogos(
    val forKeyViewData: String = "",
    val logoUrl: String = "",
    val logoShortName: String = "",
    val logoWidth: Int = 0,
    val logoHeight: Int = 0
)

data class WildOpenBetsWidget(
    val cardId: String = "",
    val moduleId: String = "",
    val ticketId: TicketId = TicketId(),
    val marketGroupId: String = "",
    val betPrice: String = "",
    val displayTicketNumbers: Boolean = false,
    val displayBetHedge: Boolean = false,
    val cashOutActionViewData: CTATextWithElementButtonViewModel? = null,
    val hedgeActionViewData: CTATextWithElementButtonViewModel? = null,
    val onlyHedge: Boolean = false,
    val ticket: BetTicketCashOut
    ) {
        /**
         * Equality looks only at moduleId, so two widgets with the same module but a different
         * ticket, price, hedge or cash-out state compare equal, and a copy with an updated ticket
         * equals the one it replaced.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An object of any other class is never equal, even if it carries the same module id.
            if (javaClass != other?.javaClass) return false
            other as WildOpenBetsWidget
            return moduleId == other.moduleId
        }

        // Only the module id takes part in equality and hashing
        override fun hashCode(): Int {
            // Kept in step with equals: widgets sharing a moduleId hash the same, so a hash set or
            // map holds at most one per module.
            var result = moduleId.hashCode()

            return result
        }
}

/**
 * Unlike the other cards here, only cardAnalytics is handed to the base class; cardId is an
 * override rather than a constructor argument.
 */
data class WildWidgetViewData(
    override val cardId: String,
    override val cardAnalytics: ContentCardAnalytics? = null,
    val wildFetchAction: CTATextButtonViewModel?,
    val wildLogo: WildWidgetLogo,
    val wildWidget: WildWidget,
    val wildCheckAllAction: CTATextButtonViewModel?,
    val wildPriceAction: CTATextButtonViewModel?,
    val wildLegsLogos: List<WildLegsLogos>,
    val wildOpenBetsWidget: WildOpenBetsWidget,
    val selectedWildLegs: List<WildLeg>
) : CardsViewData(cardAnalytics)

/**
 * Type, id, revision and the deep-link flag go to the base class, but no analytics, because this
 * card has no analytics field.
 */
data class MarketGroupCard(
    val cardId: String,
    val eventMatchState: SportingEventMatchState,
    val eventId: String = "",
    val marketGroupName: String = "",
    val marketIds: List<String> = emptyList(),
    val headerRowViewData: MarketHeaderRowViewData? = null,
    val content: MarketContentViewData? = null,
    val footer: MarketFooterViewData? = null,
    val cardRevision: Int = 1,
    val cardIsDeepLinked: Boolean = false,
    val childWidgetIds: List<String> = emptyList(),
    val padding: Boolean = true
) : CardsViewData(
    buildType(MarketGroupCard::class),
    cardId,
    cardRevision,
    cardIsDeepLinked = cardIsDeepLinked
)

/**
 * Type comes from the class via buildType, and the revision is 1 unless set.
 */
data class MarketHeaderCard(
    val cardId: String,
    val cardAnalytics: ContentCardAnalytics? = null,
    val marketHeader: MarketHeaderViewData,
    val action: ScreenInputAction? = null,
    val cardRevision: Int = 1
): CardsViewData(buildType(MarketHeaderCard::class), cardId, cardRevision, cardAnalytics)

data class MarketPagerCard(
    val cardId: String,
    val cardAnalytics: ContentCardAnalytics?,
    val cardRevision: Int,
    val marketPages: List<MarketPageDisplayItem>
): CardsViewData(buildType(MarketPagerCard::class), cardId, cardRevision, cardAnalytics)
