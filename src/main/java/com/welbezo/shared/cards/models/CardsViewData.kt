/*
 * Defines the sealed family of view data models that describe each card a screen can show, plus a
 * few plain holders those cards use. Each nested card is a data class that maps its own parameters
 * (cardId, cardRevision, cardAnalytics, cardTopCardAction and so on) onto the base properties,
 * with a type key built from its own class by buildType. Any base parameter a variant doesn't
 * forward keeps the default declared on CardsViewData, such as revision 1 and a layout that fills
 * the width and wraps the height. Some cards hold other cards, for example CarouselCard,
 * MarketContainerCard, TabbedContainerCard and the AZSportsCard children, so a screen's data can
 * form a tree. Because the base is sealed, a `when` over CardsViewData can cover every variant
 * without an else branch.
 */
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
 * Specific view data models for each card type.
 *
 * It is sealed to provide exhaustive type safety for both this module and app implementations.
 *
 * Every type should extend from [CardViewData].
 */
/** Cards view layer models. */
/**
 * Top level base for all cards.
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
     * Builds the tap action from the selection id and this card's own analytics, so the event
     * carries whatever analytics the variant forwarded to the base. Variants that forward none
     * pass null here.
     */
    public open fun getBetBoxTappedAction(selectionId: String): ScreenInputAction.BetBoxTapped =
        ScreenInputAction.BetBoxTapped(selectionId, analytics)

    /**
     * Forms a tree through children, with indentation and expanded carried per node. Revision is
     * not forwarded, so every AZSportsCard has revision 1.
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
     * The base arguments after id are positional, so cardRevision lands in revision and
     * cardAnalytics in analytics only because they match the base parameter order. Reordering the
     * base constructor would silently swap or mistype them.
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
     * Narrows topCardAction to a PaginationAction, so this card can only carry a pagination
     * trigger as its top action. It has no analytics.
     */
    data class AutoPaginationCard(
        val cardId: String,
        val cardRevision: Int,
        val cardTopCardAction: ScreenInputAction.PaginationAction? = null,
    ) : CardsViewData(
        type = buildType(AutoPaginationCard::class),
        id = cardId,
        revision = cardRevision,
        topCardAction = cardTopCardAction,
    )

    /**
     * Forwards cardIsSticky to the base isSticky. selectedAnchorId is a plain string and is not
     * checked against the ids in anchors.
     */
    data class AnchorListCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val anchors: List<AnchorCard>,
        val selectedAnchorId: String = "",
        val backgroundColor: String,
        val dividerColor: String,
        val cardIsSticky: Boolean = false,
        val cardRevision: Int = 1,
    ): CardsViewData(
        type = buildType(AnchorListCard::class),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        isSticky = cardIsSticky,
    )

    /**
     * Passes null for analytics and topCardAction explicitly, which matches the base defaults. As
     * a result, getBetBoxTappedAction on this card yields an action with no analytics.
     */
    data class BetPlacedMetadataCard(
        val cardId: String,
        val cardRevision: Int,
        val headerText: TextItemViewData,
        val wager: ColumnComponentViewData,
        val fancash: ColumnComponentViewData,
        val totalPayout: ColumnComponentViewData,
    ) : CardsViewData(
        type = buildType(BetPlacedMetadataCard::class),
        id = cardId,
        revision = cardRevision,
        analytics = null,
        topCardAction = null,
    )

  /**
   * The three positional arguments map to type, id and revision. Every other base property keeps
   * its default.
   */
  data class ButtonCard(
    val cardId: String,
    val buttonViewData: ButtonWithAction<ScreenInputAction>,
    val fillWidth: Boolean = false,
    val cardRevision: Int
  ) : CardsViewData(buildType(ButtonCard::class), cardId, cardRevision)

  /**
   * cardAnalytics is non-null here, so the analytics this card passes to the base and to
   * getBetBoxTappedAction are never null. boostedBetId is an Int while cardId is a String, so the
   * two are separate values.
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
    type = buildType(BoostedBetCard::class),
    id = cardId,
    revision = cardRevision,
    analytics = cardAnalytics,
    topCardAction = cardTopCardAction,
  )

  /**
   * A plain holder for the boosted card's two colour strings. It does not extend CardsViewData and
   * has no id or type.
   */
  data class BoostedBetCardBackground(
    val colorHex: String,
    val borderColorHex: String,
  )

    /**
     * children holds nested cards of any variant, and childrenCardLayoutOverride is an optional
     * layout kept beside them. Heights default to FLEX and scrolling to PAGEDSCROLLING. title is
     * deprecated with an empty message, but it is still a required parameter, so callers must keep
     * supplying it.
     */
    data class CarouselCard constructor(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        @property:Deprecated("")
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
        val cardRevision: Int = 1
    ) : CardsViewData(
        type = buildType(CarouselCard::class),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction
    )

    /**
     * Both cardAnalytics and cardRevision are required. The casino content itself comes entirely
     * from viewData.
     */
    data class CasinoContainerCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics,
        val viewData: CasinoTileContainerViewData,
        val cardRevision: Int
    ) : CardsViewData(
        type = buildType(CasinoContainerCard::class),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics
    )

    /**
     * cardTapAction is the only required action. The title, subtitle and image URL are all
     * optional, so a chapter can be built with none of them.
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
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
    )

    /**
     * Wraps a ContentCardViewData. It keeps a required tap action apart from the optional top-card
     * action that goes to the base.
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
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
    )

    /**
     * Forwards only type, id and analytics, so every CtaCard has revision 1.
     */
    data class CtaCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val ctaData: CtaViewData,
    ) : CardsViewData(
        type = buildType(CtaCard::class),
        id = cardId,
        analytics = cardAnalytics,
    )

    /**
     * The first two arguments are positional and map to type and id. Revision is not forwarded and
     * stays 1.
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
     * Carries no analytics, so its base analytics stays null.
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
     * cardRevision and cardAnalytics go in by position as the third and fourth base arguments, and
     * heightScaling is named. The defaults give left alignment, no action, no bottom button and
     * normal padding.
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

    /**
     * The four positional arguments map in order to type, id, revision and analytics.
     * childWidgetIds defaults to an empty list.
     */
    data class EventCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val eventChip: EventChipHeader,
        val action: ScreenInputAction,
        val isSelected: Boolean = false,
        val childWidgetIds: List<String> = emptyList(),
        val cardRevision: Int = 1,
    ) : CardsViewData(buildType(EventCard::class), cardId, cardRevision, cardAnalytics)

    /**
     * Uses the same positional mapping as EventCard. It adds a list of market content and an
     * optional badge row and group type.
     */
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
     * Gets its type key through the extension form of buildType on the class reference, rather
     * than the call form used elsewhere. Named arguments let revision come last without changing
     * the mapping.
     */
    data class FancashCard (
        val viewData: FanCashItemViewData,
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val itemAction: ScreenInputAction,
        val cardRevision: Int = 1,
    ): CardsViewData(
        type = FancashCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
        revision = cardRevision,
    )

    /**
     * Keeps a card-level tap action separate from a button-level tap action, so the two taps can
     * lead to different actions.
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
     * Revision and analytics are forwarded, and the head-to-head rows come after the header row.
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
     * Forwards only type and id, so this card has revision 1 and no analytics. The text is kept as
     * a raw string.
     */
    data class HtmlTextCard(
        val cardId: String,
        val text: String
    ) : CardsViewData(
        type = buildType(HtmlTextCard::class),
        id = cardId
    )

    /**
     * cardId defaults to a fixed string, so two KnowledgeBaseCards built with the default share
     * one id.
     */
    data class KnowledgeBaseCard(
        val cardId: String = "KnowledgeBase_Card",
        val cardRevision: Int = 1,
        val header: TextGroupViewData,
        val buttons: List<ButtonWithAction<ScreenInputAction>>
    ) : CardsViewData(
        type = buildType(KnowledgeBaseCard::class),
        id = cardId,
        revision = cardRevision
    )

    /**
     * subtitleAction has no default even though it is nullable, so callers must pass it, even as
     * null. action, by contrast, defaults to null. Stickiness is forwarded.
     */
    data class LeagueBanner(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val icon: String?,
        val title: String,
        val subtitle: String?,
        val action: ScreenInputAction? = null,
        val subtitleAction: ScreenInputAction?,
        val cardRevision: Int = 1,
        val cardIsSticky: Boolean = false
    ) : CardsViewData(
        type = buildType(LeagueBanner::class),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        isSticky = cardIsSticky
    )

    /**
     * A non-sticky counterpart of LeagueBanner that uses text view data for its title and subtitle
     * and requires an action.
     */
    data class LeagueCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val icon: String?,
        val title: TextItemViewData,
        val subtitle: TextItemViewData?,
        val action: ScreenInputAction,
        val cardRevision: Int = 1
    ) : CardsViewData(
        type = buildType(LeagueCard::class),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics
    )

    /**
     * A nested enum that is not a card. It controls how much of a settlement indicator is shown,
     * as described on each value.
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
     * A plain holder of two optional fields, both defaulting to null. It does not extend
     * CardsViewData.
     */
    data class SquareOrVerticalCardMivoRio(
        val subtitle: TextGroupRowViewData? = null,
        val content: String? = null,
    )

    /**
     * One banner entry for SimulcastTvCard, with separate text and background colour strings for
     * the tag. It is not a card itself.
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
     * Holds the banners as a list. The positional arguments map to type, id and revision.
     */
    data class SimulcastTvCard(
        val cardId: String,
        val cardRevision: Int = 1,
        val simulcastBannerList: List<SimulcastBanner>,
    ) : CardsViewData(buildType(SimulcastTvCard::class), cardId, cardRevision)

    // Card attributes that are not from the back end and need to be shared across card types
    data class CardAnalytics(
        val analytics: ContentCardAnalytics,
    )

    /**
     * Shared context for all cards, includes analytics and the type of the card
     */
    data class SingleCardViewData(
        val analytics: ContentCardAnalytics? = null,
        val type: String = "",
    )

    /**
     * Revision has no default here, while stickiness does default to false and is forwarded by
     * name.
     */
    data class LeagueHeaderCard(
        val cardId: String,
        val title: TextGroupViewData? = null,
        val subtitle: TextGroupRowViewData? = null,
        val subtitleAction: ScreenInputAction?,
        val cardRevision: Int,
        val cardIsSticky: Boolean = false,
    ) : CardsViewData(buildType(LeagueHeaderCard::class), cardId, cardRevision, isSticky = cardIsSticky)

    /**
     * Despite the name, this extends CardsViewData, so it is a card variant. Its five positional
     * arguments map in order to type, id, revision, analytics and topCardAction.
     */
    data class LeagueScoreboardQuickLinkViewData(
        val eventChipHeader: EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData,
        val action: ScreenInputAction,
        val captions: ScoreboardCaptionViewData? = null,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(buildType(LeagueScoreboardQuickLinkViewData::class), cardId, cardRevision, cardAnalytics, cardTopCardAction)

    /**
     * Loading card for Carousel Card.
     */
    data class LoadingCard(
        val cardId: String = "loading-card",
        val cardHeightScaling: CardScaling = CardScaling.SCALE_TO_FILL,
        val loadingType: LoadingType = LoadingType.DOT,
    ) : CardsViewData(buildType(LoadingCard::class), cardId, heightScaling = cardHeightScaling)

    /**
     * The kind of loading indicator a LoadingCard uses.
     */
    enum class LoadingType {
        // The only value, and the default for LoadingCard.
        DOT,
    }

    /**
     * cardHeightScaling is required here rather than defaulted, and it is forwarded to the base
     * heightScaling.
     */
    data class SectionHeaderCard(
        val cardId: String,
        val cardHeightScaling: CardScaling,
        val title: String,
        val subtitle: String? = null,
        val subtitleLink: String? = null,
        val logoUrl: String? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData(buildType(SectionHeaderCard::class), cardId, cardRevision, heightScaling = cardHeightScaling)

    /**
     * Long quick link card
     *
     */
    data class LongQuickLinkCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardRevision: Int = 1,
        val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap,
        ),
        val viewData: LongQuickLinkCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        type = buildType(LongQuickLinkCard::class),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        cardLayout = customCardLayout
    )

    /**
     * marketDisplayItem holds nested cards of any variant. cardIsDeepLinked is forwarded to the
     * base isDeepLinked.
     */
    data class MarketContainerCard(
        val cardId: String,
        val title: MarketHeaderRowViewData,
        val cardRevision: Int,
        val marketFilters: List<MarketPagerFilter>,
        val marketDisplayItem: List<CardsViewData>,
        val cardIsDeepLinked: Boolean = false
        ) : CardsViewData(
        type = buildType(MarketContainerCard::class),
        id = cardId,
        revision = cardRevision,
        isDeepLinked = cardIsDeepLinked,
    )

    /**
     * Carries only type, id and revision. seeAllAction is optional.
     */
    data class MarketTable(
        val cardId: String,
        val marketDisplay: MarketDisplay,
        val seeAllAction: ScreenInputAction? = null,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = MarketTable::class.buildType(),
        id = cardId,
        revision = cardRevision,
    )

    /**
     * The default cardId is built from the item's id, which is why marqueeItemViewData comes
     * before cardId: a default can only read parameters declared earlier. For example, an item id
     * of 42 gives marquee42.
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
        type = MarqueeCard::class.buildType(),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
    )

    /**
     * Revision is not forwarded, so it stays 1. Analytics is optional.
     */
    data class MatchupPredictorCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val title: TextGroupRowViewData,
        val teams: List<MatchupPredictorTeamItem>,
    ) : CardsViewData(
        type = MatchupPredictorCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
    )

    /**
     * cardAnalytics is nullable but has no default, so callers must pass it explicitly.
     */
    data class MyBetsCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics?,
        val cardRevision: Int,
        val viewData: MyBetsCardViewData,
    ) : CardsViewData(
        type = MyBetsCard::class.buildType(),
        id = cardId,
        analytics = cardAnalytics,
        revision = cardRevision,
    )

    /**
     * Forwards only type and id. borderViewData is required here, whereas AZSportsCard makes it
     * optional.
     */
    data class PageSwitcherCard(
        val cardId: String,
        val logo: IconViewData.Remote?,
        val title: TextItemViewData,
        val backgroundColor: String,
        val borderViewData: BorderViewData,
        val cardTapAction: ScreenInputAction,
    ) : CardsViewData(type = PageSwitcherCard::class.buildType(), id = cardId)

    /**
     * Keeps its own entry action apart from the optional top-card action sent to the base.
     */
    data class ParlayBuilderEntryCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val viewData: ParlayBuilderEntryCardViewData,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val action: ScreenInputAction,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = ParlayBuilderEntryCard::class.buildType(),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
    )

    /**
     * Replaces the base layout with a fixed 312 by 264 default, which callers can still override
     * through parlayCardLayout.
     */
    data class ParlayCard(
        val cardId: String,
        val parlayCardLayout: CardLayout = CardLayout(
            CardDimension.Fixed(312.0),
            CardDimension.Fixed(264.0),
        ),
        val item: ParlayItemViewData,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = ParlayCard::class.buildType(),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
        cardLayout = parlayCardLayout,
    )

    /**
     * One leg in the parlay editor, with separate actions for tapping the leg, tapping the delete
     * icon and deleting by swipe. The positional base arguments are type, id and revision.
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

        ) : CardsViewData(buildType(ParlayEditorLegCard::class), cardId, cardRevision)

    /**
     * The layout is chosen when the card is built. A later copy with a different promo subtype
     * gets its layout recomputed, because copy calls this constructor again.
     */
    data class PromotionCard(
        val cardId: String,
        val promo: PromoCardItemViewData<ScreenInputAction>,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        buildType(PromotionCard::class),
        cardId,
        cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
        // Condensed image-only promos get a fixed width; all others fill the available width
        cardLayout = if (promo is PromoCardItemViewData.CondensedImageOnlyPromoCardViewData) {
            // This is the same fixed width that ParlayCard and LongQuickLinkCard use by default.
            CardLayout(
                width = CardDimension.Fixed(312.0),
                height = CardDimension.Wrap,
            )
        } else {
            // This branch equals the base default layout, so non-condensed promos end up with the
            // same layout they would have had without this argument.
            CardLayout(
                width = CardDimension.Fill,
                height = CardDimension.Wrap,
            )
        },
    )

    /**
     * Forwards analytics and topCardAction. The quick links themselves come from viewData.
     */
    data class QuickLinksCard(
        val cardId: String,
        val viewData: QuickLinksListViewData,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = buildType(QuickLinksCard::class),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction
    )

    /**
     * mdText is kept as a raw string, and this card has no actions.
     */
    data class RichTextCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardRevision: Int = 1,
        val mdText: String
    ) : CardsViewData(
        type = buildType(RichTextCard::class),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics
    )

    /**
     * Has no cardId parameter, so every SearchCard gets the same id. Two of them in one list share
     * an id.
     */
    data class SearchCard(
        val searchHint: String,
        val itemAction: ScreenInputAction,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics? = null,
    ) : CardsViewData(
        type = buildType(SearchCard::class),
        id = "search",
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction,
    )

    /**
     * Holds a titled list of search section items. Revision defaults to 1.
     */
    data class SearchSectionCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,

        val title: TextItemViewData,
        val searches: List<SearchSectionItemViewData>,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = buildType(SearchSectionCard::class),
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics,
    )

    /**
     * One row of a SearchSectionCard, which is not itself a card. Its own id and type are separate
     * from any card's id and type, and its type defaults to RECENT.
     */
    data class SearchSectionItemViewData(
        val id: String,
        val iconViewData: IconViewData.Local?,
        val title: TextItemViewData,
        val button: ButtonWithAction<ScreenInputAction>?,
        val type: SearchSectionCardType = SearchSectionCardType.RECENT,
        val cardTapAction: ScreenInputAction,
    )

    /**
     * Forwards only type, id and analytics, so revision stays 1.
     */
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
     * The deprecated title is still required. text, textGroupViewData and subTitle are optional,
     * and the model does not check which of them are set.
     */
    data class SectionTitleCard(
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardId: String,
        @property:Deprecated("")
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
        revision = cardRevision,
        topCardAction = cardTopCardAction,
        )

    /**
     * The default id appends spacingIndex, so index 3 gives spacing3. Two SpacingCards with the
     * same index and the default id share an id, which is also how the index can be reused.
     */
    data class SpacingCard(
        val spacingIndex: Int,
        val cardId: String = "spacing$spacingIndex",
        val spacingType: CardSpacingType,
        val cardRevision: Int = 1,
    ) : CardsViewData(
        type = SpacingCard::class.buildType(),
        id = cardId,
        revision = cardRevision,
    )

     /**
      * Forwards only type, id and analytics, so revision stays 1. The flags scrollable,
      * showDividers and isLazy are all required, with no defaults.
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

     /**
      * Like TableCard, it forwards no revision and keeps it at 1.
      */
     data class StreamingCard(
         val cardId: String,
         val cardAnalytics: ContentCardAnalytics? = null,
         val title: String,
         val streamingData: StreamingViewData
     ) : CardsViewData(type = buildType(StreamingCard::class), id = cardId, analytics = cardAnalytics)

     /**
      * displayedCard is one nested card of any variant, shown alongside the tab buttons. This card
      * forwards only type and id.
      */
     data class TabbedContainerCard(
         val cardId: String,
         val trackerTabButtons: List<ButtonWithAction<ScreenInputAction>>,
         val displayedCard: CardsViewData
     ) : CardsViewData(type = buildType(TabbedContainerCard::class), id = cardId)

    /**
     * rowSize is declared in the class body, so it is not part of equals, hashCode or toString.
     * For example, pages with tables of 4 and 7 rows give 7, and any items that are not MarketPage
     * are ignored.
     */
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
     * Groups several TableCards under one separator. The optional tableOptions and
     * expansionViewData hold tab selection and expansion data.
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
     * The five positional arguments map in order to type, id, revision, analytics and
     * topCardAction.
     */
    data class TrendingCard(
        val cardId: String,
        val viewData: FlexibleTrendingItemViewData,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val cardAnalytics: ContentCardAnalytics,
        val cardRevision: Int = 1,
    ) : CardsViewData(buildType(TrendingCard::class), cardId, cardRevision, cardAnalytics, cardTopCardAction)

    /**
     * Both buttons are required and typed as positive or negative button actions. cardAnalytics is
     * nullable but must be passed explicitly.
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

    /**
     * Only cardId and eventMatchState are required. Everything else has a default, including
     * padding set to true, and deep linking is forwarded to the base.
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
        isDeepLinked = cardIsDeepLinked
    )

    /**
     * The action is optional, so a header can be built without any tap behaviour.
     */
    data class MarketHeaderCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val marketHeader: MarketHeaderViewData,
        val action: ScreenInputAction? = null,
        val cardRevision: Int = 1
    ): CardsViewData(buildType(MarketHeaderCard::class), cardId, cardRevision, cardAnalytics)

    /**
     * Holds the same kind of page list as TopPropMarketPagerCard, but it has no filters and no
     * derived rowSize.
     */
    data class MarketPagerCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics?,
        val cardRevision: Int,
        val marketPages: List<MarketPageDisplayItem>
    ): CardsViewData(buildType(MarketPagerCard::class), cardId, cardRevision, cardAnalytics)
}

/**
 * An alias rather than a new type, so any List<CardsViewData> can be passed where this name is
 * expected.
 */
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

/**
 * Every field has a default, so WildLegsLogos() can be built with no arguments. logoWidth and
 * logoHeight then default to 0.
 */
data class WildLegsLogos(
    val forKeyViewData: String = "",
    val logoUrl: String = "",
    val logoShortName: String = "",
    val logoWidth: Int = 0,
    val logoHeight: Int = 0
)

