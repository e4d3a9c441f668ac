package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipHeader

/**
 * Specific view data models for each card type.
 *
 * It is sealed to provide exhaustive type safety for both this module and app implementations.
 *
 * Every type should extend from [CardViewData].
 */
sealed class CardsViewData {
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
}
