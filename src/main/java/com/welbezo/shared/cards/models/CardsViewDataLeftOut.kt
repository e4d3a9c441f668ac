package com.welbezo.shared.cards.models

// Card models of CardsViewData that nothing in this tree builds or reads and whose field types
// (AnalyticsStringWrapper, TasoCard, EventPreviewSingleHero, TextElementViewModel, ...) the tree
// does not hold. Moved here from CardsViewData.kt so that the models the app uses compile; this
// file stays out of the build until those types exist.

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

    /** A data class that represents a carousel of CardsViewData objects. */
    data class ContentCardCarousel(
        val cardId: String,
        val layoutStyle: CarouselLayoutOption,
        val contentCards: List<CardsViewData>,
        val cardRevision: Int,
        val cardAnalytics: ContentCardAnalytics? = null,
    ) : CardsViewData(
        type = buildTypeMap[ContentCardCarousel::class.simpleName!!]!!,
        id = cardId,
        revision = cardRevision
    ),
        CarouselViewData<CardsViewData>

    /**
     * Header card shows an image,  two lines of text, 2 button actions.
     *
     */
    data class HeaderCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardRevision: Int = 1,
        val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap
        ),
        val viewData: HeaderCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        type = buildTypeMap[HeaderCard::class.simpleName!!]!!,
        id = cardId,
        revision = cardRevision,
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
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardRevision: Int = 1,
        val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap
        ),
        val viewData: HeroImageCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        type = buildTypeMap[HeroImageCard::class.simpleName!!]!!,
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics
    ),
        CardCustomLayout

    /**
     * ShortQuickLinkCard shows an image on the left, and a line of text on the right. The card can
     * also show a chevron at the end.
     *
     */
    data class ShortQuickLinkCard(
        val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        val cardRevision: Int = 1,
        val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap,
        ),
        val viewData: ShortQuickLinkCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        type = buildTypeMap[ShortQuickLinkCard::class.simpleName!!]!!,
        id = cardId,
        revision = cardRevision,
        analytics = cardAnalytics
    ), CardCustomLayout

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
    val cardId: String,
    val cardAnalytics: ContentCardAnalytics? = null,
    val wildFetchAction: CTATextButtonViewModel?,
    val wildLogo: WildWidgetLogo,
    val wildWidget: WildWidget,
    val wildCheckAllAction: CTATextButtonViewModel?,
    val wildPriceAction: CTATextButtonViewModel?,
    val wildLegsLogos: List<WildLegsLogos>,
    val wildOpenBetsWidget: WildOpenBetsWidget,
    val selectedWildLegs: List<WildLeg>
) : CardsViewData(cardAnalytics)
