/*
 * Defines the closed set of inputs a screen can receive from taps, gestures, search, filters,
 * cashout and navigation, each as an immutable serializable value that implements ActionInput.
 * Because the root is sealed and annotated @Serializable, kotlinx.serialization encodes any
 * subtype polymorphically with a class discriminator, so a subclass's qualified name and its
 * property names are part of the encoded form. The nested sealed groups CashoutActions,
 * FilterActions and FollowLiveActions let a handler match a whole family with one branch, while an
 * exhaustive when over ScreenInputAction still has to cover every direct subtype or group.
 * Properties with defaults may be left out both at construction and in decoded input.
 */
package com.welbezo.shared.core.cards

import com.welbezo.shared.commonui.components.ActionInput
import kotlinx.serialization.Serializable
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.constants.BetContentType
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.cards.domain.cashout.MyBetsCardCashoutRequest
import com.welbezo.shared.cashout.domain.analytics.CashoutAnalytics
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenAction
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.cards.domain.operators.SelectedTab
import com.welbezo.shared.cards.domain.analytics.ToggleMyBetsAnalytics
import com.welbezo.shared.core.analytics.CoreAnalyticProperty

/**
 * Serializable screen input actions.
 */
/**
 * Serializable input payload for a user or event interaction on a screen.
 */
@Serializable
sealed class ScreenInputAction : ActionInput {
    /**
     * Equality as a data class compares selectionIds element by element in order, so actions built
     * with listOf("a","b") and listOf("b","a") are not equal.
     */
    @Serializable
    data class AddParlayInputAction(
        val selectionIds: List<String>,
        val winAmount: Double,
        val parlayKey: ParlayKey,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()

    /**
     * Unlike most card actions, carries a generic AnalyticEvent rather than ContentCardAnalytics,
     * alongside the chapter id of the tapped anchor.
     */
    @Serializable
    data class AnchorTapped(
        val cardAnalytics: AnalyticEvent,
        val chapterID: String
    ) : ScreenInputAction()

    /**
     * Both fields are required, so decoding fails when either is absent; compare BetBoxTapped,
     * whose analytics may be omitted.
     */
    @Serializable
    data class BetBoxSelected(
        val selectionId: String,
        val betAnalyticContext: BetAnalyticContext
    ) : ScreenInputAction()

    /**
     * cardAnalytics defaults to null, so BetBoxTapped("s1") is a complete action with no analytics
     * attached.
     */
    @Serializable
    data class BetBoxTapped(
        val selectionId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
    ) : ScreenInputAction()

    /**
     * A data object has a single instance, so handlers can match it with is or ==; it holds no
     * data.
     */
    @Serializable
    data object BetPlacedToggleAction : ScreenInputAction()

    /**
     * Declared on one line, but id, index and contentType are all required, exactly as in the
     * multi-line declarations.
     */
    @Serializable
    data class BoostedBetEvent(val id: String, val index: Int, val contentType: BetContentType): ScreenInputAction()

    /**
     * navigateTo is optional; when it is null the action carries only analytics.
     */
    @Serializable
    data class CardTapped(val cardAnalytics: ContentCardAnalytics, val navigateTo: NavigationPath? = null): ScreenInputAction()

    /**
     * Groups the three cashout actions so a handler can catch all of them with one is
     * CashoutActions branch; each still carries its own CashoutAnalytics.
     */
    @Serializable
    sealed class CashoutActions : ScreenInputAction() {
        /**
         * Identifies the bet only by betId, whereas CashoutBet carries a full request.
         */
        @Serializable
        data class CancelCashout(
            val betId: String,
            val analyticsData: CashoutAnalytics,
        ) : CashoutActions()

        /**
         * The only cashout action that holds a MyBetsCardCashoutRequest instead of a bare betId.
         */
        @Serializable
        data class CashoutBet(
            val request: MyBetsCardCashoutRequest,
            val analyticsData: CashoutAnalytics
        ) : CashoutActions()

        /**
         * Same fields as CancelCashout, so a handler must tell the two apart by class, not by
         * contents.
         */
        @Serializable
        data class InitializeCashout(
            val betId: String,
            val analyticsData: CashoutAnalytics,
        ) : CashoutActions()
    }

    /**
     * Every property is nullable with a null default, so CollapsableTrackerAction() is valid and
     * decoding accepts input with none of these fields.
     */
    @Serializable
    data class CollapsableTrackerAction(
        val eventId: String? = null,
        val eventName: String? = null,
        val eventState: String? = null,
        val compName: String? = null,
        val sportType: String? = null
    ) : ScreenInputAction()

    @Serializable
    data class DismissBetslip(
        val type: DismissBetslipActionType,
    ) : ScreenInputAction()

    /**
     * Enum constants are serialized by name by default, so renaming KEEP_BETS, DONE or
     * ADD_TO_BETSLIP changes the encoded form of DismissBetslip.
     */
    enum class DismissBetslipActionType {
        KEEP_BETS, DONE, ADD_TO_BETSLIP
    }

    /**
     * [EditParlayClicked].
     *
     * Action model for a click on editing a parlay.
     *
     * @param selectionIds The selection Ids of the parlay.
     * @param analyticEvent Optional analytic event attached to this action.
     */
    @Serializable
    data class EditParlayClicked(
        val selectionIds: List<String>,
        val analyticEvent: AnalyticEvent? = null,
    ) : ScreenInputAction()

    /**
     * [EnableSearch].
     * Action model describing the request to enable search.
     * @param showSearchBar - whether the search bar should be shown
     * @param makePageSearchable - whether the current page should be searchable
     * @param analyticEvent Optional analytic event attached to this action.
     */
    @Serializable
    data class EnableSearch(
        val showSearchBar: Boolean = false,
        val makePageSearchable: Boolean = false,
        val analyticEvent: AnalyticEvent? = null,
    ) : ScreenInputAction()

    /**
     * All five properties are required, so every sender must supply page, tab and event names plus
     * a position index.
     */
    @Serializable
    data class EventChipCtaAction(
        val id: String,
        val pageName: String,
        val tabName: String,
        val eventName: String,
        val index: Int,
    ): ScreenInputAction()
    /**
     * Carries the modal content itself rather than an id; VoidedOddsInfoClicked has the same
     * shape.
     */
    @Serializable
    data class FairPlayInfoClicked(val modalViewData: ModalViewData): ScreenInputAction()
    /**
     * Companion of the sealed root, reachable as ScreenInputAction.Companion; it is not a
     * ScreenInputAction subtype, so it adds no case to a when.
     */
    companion object

    /**
     * The balance is held as a String, so any arithmetic on it needs parsing first.
     */
    @Serializable
    data class FanCanCashCardAction(
        val fancashBalance: String,
        val cardAnalytics: ContentCardAnalytics,
        val navigateTo: NavigationPath? = null
    ): ScreenInputAction()

    /**
     * Contains a single subtype, so matching FilterActions is equivalent to matching
     * FilterButtonSelected.
     */
    @Serializable
    sealed class FilterActions: ScreenInputAction() {
        /**
         * navigateTo is required here, unlike in CardTapped or QuickLinkAction, so every filter
         * selection carries a destination.
         */
        @Serializable
        data class FilterButtonSelected(
            val filterId: String,
            val page: String,
            val filterTitle: String,
            val position: Int,
            val navigateTo: NavigationPath
        ): FilterActions()
    }

    /**
     * Actions to follow or stop following a live event.
     */
    @Serializable
    sealed class FollowLiveActions : ScreenInputAction() {

        /**
         * Follow and unfollow carry identical fields, so only the class decides which way the
         * follow state changes.
         */
        @Serializable
        data class FollowLiveAction(
            val externalId: String,
            val eventId: String
        ): FollowLiveActions()

        @Serializable
        data class UnFollowLiveAction(
            val externalId: String,
            val eventId: String
        ): FollowLiveActions()
    }

    /**
     * Requires a destination; the analytic event is optional.
     */
    @Serializable
    data class InitiateSearchAction(
        val navigateTo: NavigationPath,
        val analyticEvent: AnalyticEvent? = null
    ) : ScreenInputAction()

    /**
     * analytics is optional, and when present it has its own eventId, independent of the outer
     * eventId; a sender must set both.
     */
    @Serializable
    data class MarketContainerFilterSelected(
        val eventId: String,
        val cardPackId: String,
        val filterName: String,
        val key: String,
        val analytics: MarketContainerAnalytics? = null
    ) : ScreenInputAction() {
        /**
         * Nested, so it is referenced as MarketContainerFilterSelected.MarketContainerAnalytics
         * and is not itself a ScreenInputAction; all ten fields are required whenever it is
         * present.
         */
        @Serializable
        data class MarketContainerAnalytics(
            val pageName: String,
            val eventId: String,
            val eventName: String,
            val eventState: String,
            val marketCardTitle: String,
            val marketCardFilterTitle: String,
            val marketIdsList: List<String>,
            val marketCode: String,
            val marketTitle: String,
            val marketType: String,
        )
    }

    /**
     * Action for market header interactions.
     */
    @Serializable
    data class MarketHeaderAction(
        val marketHeaderId: String,
        val isMarketContainerHeader: Boolean = false
    ) : ScreenInputAction()

    /**
     * Action for market table see-all toggle.
     */
    @Serializable
    data class MarketTableSeeAllToggle(
        val marketContentId: String,
        val analyticEvent: AnalyticEvent? = null
    ) : ScreenInputAction()

    /**
     * Unlike MarketContainerFilterSelected, analytics here is required; marqueeSGPMarketId may be
     * omitted and then takes its declared default.
     */
    @Serializable
    data class MarqueeFilterSelected(
        val cardPackId: String,
        val filterName: String,
        val marqueeSGPMarketId: String = "",
        val analytics: MarqueeFilterSelectedAnalytics,
    ) : ScreenInputAction() {

        /**
         * filterName appears both here and on the outer action, so the two values are set
         * separately.
         */
        @Serializable
        data class MarqueeFilterSelectedAnalytics(
            val filterName: String,
            val filterIndex: Int,
            val filterCount: Int,
            val pageName: String,
            val marketAccordionName: String,
        )
    }

    /**
     * The accordion's expansion state travels with the action as isExpanded.
     */
    @Serializable
    data class MarqueeMarketAccordionTapped(
        val cardAnalytics: ContentCardAnalytics,
        val marqueeMarketUniqueID: String,
        val isExpanded: Boolean
    ) : ScreenInputAction()

    /**
     * Wraps a ShareableBetslip and nothing else; no analytics accompany it.
     */
    @Serializable
    data class MyBetsShareAction(val data: ShareableBetslip) : ScreenInputAction()

    @Serializable
    data class PaginationAction(
        val cardPackId: String,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()

    /**
     * Data object with no payload; it encodes as just its discriminator.
     */
    @Serializable
    data object NoAction : ScreenInputAction()

    /**
     * Both analytics fields are optional and independent, so an action may carry a card analytics
     * record, a generic event, both or neither.
     */
    @Serializable
    data class NavigationAction(
        val navigationPath: NavigationPath,
        val contentCardAnalytics: ContentCardAnalytics? = null,
        val analyticEvent: AnalyticEvent? = null
    ) : ScreenInputAction()

    /**
     * Wraps a ParlayEditorAction, while the next class wraps a ParlayEditorScreenAction; these are
     * different types, so neither class accepts the other's payload.
     */
    @Serializable
    data class ParlayEditButtonClicked(val editorAction: ParlayEditorAction) : ScreenInputAction()

    @Serializable
    data class ParlayEditorLegAction(val action: ParlayEditorScreenAction) : ScreenInputAction()

    /**
     * Same fields as BetBoxSelected but a distinct type, so the two never compare equal or match
     * each other's is checks.
     */
    @Serializable
    data class ParlayEditorBetBoxSelected(
        val selectionId: String,
        val betAnalyticContext: BetAnalyticContext,
    ) : ScreenInputAction()

    /**
     * Only title, numberOfIcons and cardAnalytics are required; navigateTo and quickLinkId default
     * to null.
     */
    @Serializable
    data class QuickLinkAction(
        val title: String,
        val numberOfIcons: Int,
        val cardAnalytics: ContentCardAnalytics,
        val navigateTo: NavigationPath? = null,
        val quickLinkId: String? = null,
    ) : ScreenInputAction()

    /**
     * action defaults to PromosClientInput.None, so a PromotionAction built with only
     * cardAnalytics carries that value.
     */
    @Serializable
    data class PromotionAction(
        val action: PromosClientInput = PromosClientInput.None,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()

    /**
     * Mirrors AddParlayInputAction but has no ParlayKey.
     */
    @Serializable
    data class RemoveParlayInputAction(
        val selectionIds: List<String>,
        val winAmount: Double,
        val cardAnalytics: ContentCardAnalytics,
    ) : ScreenInputAction()

    @Serializable
    data class RemoveSearch(
        val text: String,
    ) : ScreenInputAction()

    /**
     * Data object with no payload; a single shared instance.
     */
    @Serializable
    data object RetryDeckAction : ScreenInputAction()

    /** Navigate to schedule see-all for a market header. */
    @Serializable
    data class ScheduleSeeAll(
        val marketHeaderId: String,
        val navigateTo: NavigationPath,
        val analyticEvent: AnalyticEvent? = null
    ) : ScreenInputAction()

    /** Search abandoned with the given query and result count. */
    @Serializable
    data class SearchAbandoned(
        val query: String,
        val resultCount: Int,
        val shouldResetFocus: Boolean
    ) : ScreenInputAction()

    /** Search bar focus change. */
    @Serializable
    data class SearchBarFocused(val focused: Boolean) : ScreenInputAction()

    /**
     * index records the tapped suggestion's position alongside the full query text.
     */
    @Serializable
    data class SearchSuggestionTapped(
        val fullSearchQuery: String,
        val index: Int,
        val cardAnalytics: ContentCardAnalytics,
    ) : ScreenInputAction()
    /**
     * The only property is optional, so SliderExpansion() is a valid action.
     */
    @Serializable
    data class SliderExpansion(
        val analyticEvent: AnalyticEvent? = null,
    ) : ScreenInputAction()

    /**
     * Action sent when a slider gesture ends. [id] and [index] identify the slider and the selected position.
     */
    @Serializable
    data class SliderGestureEndAction(
        val id: String,
        val index: Int,
        val itemValue: String,
        val topTextItems: List<String>,
        val bottomTextItems: List<String>,
        val analyticEvent: AnalyticEvent? = null
    ) : ScreenInputAction()

    /**
     * Action sent when the stats page is closed.
     */
    @Serializable
    data object StatsPageClosed : ScreenInputAction()

    /**
     * Action sent to navigate from the switcher.
     */
    @Serializable
    data class SwitcherNavigateAction(
        val eventId: String? = null,
        val analyticsData: AnalyticEvent? = null
    ) : ScreenInputAction()

    /**
     * Only selectedTab is required; primaryTabId defaults to an empty string, the secondary fields
     * and cardPackId to null, and isSecondaryNav to false.
     */
    @Serializable
    data class TabSelectedActions(
        val selectedTab: SelectedTab,
        val primaryTabId: String = "",
        val secondaryTabId: String? = null,
        val secondaryTab: SelectedTab? = null,
        val isSecondaryNav: Boolean = false,
        val cardPackId: String? = null,
        val analyticEvent: AnalyticEvent? = null,
    ) : ScreenInputAction()

    @Serializable
    data class TableCardExpansionAction(
        val id: String,
        val factoryKey: String,
    ) : ScreenInputAction()

    /**
     * Toggle expansion state for a card group identified by [id].
     *
     * @property id Group identifier.
     */
    @Serializable
    data class ToggleGroupExpansion(val id: String) : ScreenInputAction()

    /**
     * Select a tab inside a table card segment.
     *
     * @property id Card id of the owning table card.
     * @property token Token identifying the owning table card.
     * @property factoryKey Factory key of the selected tab.
     */
    @Serializable
    data class TableSegmentTabAction(
        val id: String,
        val token: String,
        val factoryKey: String
    ) : ScreenInputAction()

    /**
     * Toggle the expansion of a specific my-bets parlay.
     *
     * @property betId Identifier of the bet.
     * @property legIds Leg ids of the parlay.
     * @property analyticsData Analytics data for the toggle.
     */
    @Serializable
    data class ToggleMyBetsParlay(
        val betId: String,
        val legIds: List<String>,
        val analyticsData: ToggleMyBetsAnalytics
    ) : ScreenInputAction()

    /**
     * analyticsPayload defaults to an empty map, so ToggleMyBetsTracker("t1") carries the id
     * alone.
     */
    @Serializable
    data class ToggleMyBetsTracker(
        val id: String,
        val analyticsPayload: Map<String, CoreAnalyticProperty> = emptyMap(),
    ) : ScreenInputAction()

    /**
     * Only chapterID is required; TopCardAction("c") yields cardIndex null, isScrolling true,
     * anchorOffset 0 and isLast false, so a sender that is not scrolling must pass isScrolling =
     * false.
     */
    @Serializable
    data class TopCardAction(
        val chapterID: String,
        val cardIndex: Int? = null,
        val isScrolling: Boolean = true,
        val anchorOffset: Int = 0,
        val isLast: Boolean = false,
    ) : ScreenInputAction()

    /**
     * Same shape as MarketContainerFilterSelected without key, and with its own nested analytics
     * type.
     */
    @Serializable
    data class TopPropsFilterSelected(
        val eventId: String,
        val cardPackId: String,
        val filterName: String,
        val analytics: TopPropsFilterSelectedAnalytics? = null,
    ) : ScreenInputAction() {
        // The explicit public matches Kotlin's default visibility; all eight fields are required
        // whenever analytics is present.
        @Serializable
        public data class TopPropsFilterSelectedAnalytics(
            val eventId: String,
            val filterName: String,
            val filterIndex: Int,
            val filterCount: Int,
            val pageName: String,
            val tabName: String,
            val eventName: String,
            val eventPosition: Int
        )
    }

    /**
     * Two optional events, a general one and one for streaming, travel separately and may each be
     * null.
     */
    @Serializable
    public data class TrackerButton(
        val id: String,
        val eventId: String,
        val analyticEvent: AnalyticEvent? = null,
        val streamingAnalytics: AnalyticEvent? = null
    ) : ScreenInputAction()

  /**
   * Only query is required; the four flags default to false and cardAnalytics to null, so
   * UpdateQuery("abc") is a plain query change.
   */
  @Serializable
  data class UpdateQuery(
    val query: String,
    val ignoreCharacterCount: Boolean = false,
    val cardAnalytics: ContentCardAnalytics? = null,
    val keyboardSubmission: Boolean = false,
    val searchSuggestionTapped: Boolean = false,
    val autoSearchEnabled: Boolean = false
  ) : ScreenInputAction()

  @Serializable
  data class VoidedOddsInfoClicked(val modalViewData: ModalViewData) : ScreenInputAction()

    /**
     * WalletCardAction, WalletCardDepositAction and WalletCardWithdrawAction have identical
     * required fields, so only the class distinguishes them.
     */
    @Serializable
    data class WalletCardAction(
        val navigateTo: NavigationPath,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()

    @Serializable
    data class WalletCardDepositAction(
        val navigateTo: NavigationPath,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()

    @Serializable
    data class WalletCardWithdrawAction(
        val navigateTo: NavigationPath,
        val cardAnalytics: ContentCardAnalytics
    ) : ScreenInputAction()
}
