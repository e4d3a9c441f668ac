/*
 * Turns a loaded deck of CardsViewData entries into a single scrolling Compose list, drawing each
 * entry kind through a small private composable that wraps a shared component. DeckLoadedContent
 * walks deckLoaded.items in order and picks one branch per subtype. It passes each branch the
 * caller's callbacks plus three pieces of list state it owns: the list's LayoutCoordinates, the
 * scrolling flag taken from the LazyListState, and the currentIndex integer. Most helpers build a
 * modifier from anchorCardTracking and cardTrackingModifier, usually with 16.dp horizontal
 * padding, and they differ mainly in the order of that chain, which decides which bounds each
 * tracker wraps. A few branches record their placed height into a keyed state list whose sum is
 * reported on each composition, and the AnchorListCard branch writes its own measured height into
 * currentIndex, which the anchor-tracked cards then receive.
 */
package com.welbezo.shared

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.betslip.interactor.BetslipDrawerScreenInteractionHandler
import com.welbezo.shared.cards.casinoTileContainerItem
import com.welbezo.shared.cards.models.CardTopBarDisplay
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.cards.models.DeckContent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.ui.components.bottombar.LocalBottomNavBarState
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.ui.components.topbar.rememberCollapsableState
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.ReportDrawWhen
import com.welbezo.shared.utils.analytics.Event
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions
import com.welbezo.shared.cards.stats.HeadToHeadCardComponent
import com.welbezo.shared.cards.stats.MatchupPredictorComponent
import com.welbezo.shared.cards.stats.TableCardComponent
import com.welbezo.shared.cards.stats.TableGroupCardComponent
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.components.AnchorCardComponent
import com.welbezo.shared.components.DiscoverGenericCard
import com.welbezo.shared.components.FlexibleTrendingBetCard
import com.welbezo.shared.components.cards.AZSportsCardComponent
import com.welbezo.shared.components.cards.AccountFooter
import com.welbezo.shared.components.cards.AnchorListCard
import com.welbezo.shared.components.cards.BetPlacedMetadataCardComponent
import com.welbezo.shared.components.cards.BoostedBetItemCardComponent
import com.welbezo.shared.components.cards.CTACard
import com.welbezo.shared.components.cards.CarouselComponent
import com.welbezo.shared.components.cards.ChapterCard
import com.welbezo.shared.components.cards.ContentCard
import com.welbezo.shared.components.cards.DisplayMessageCardComponent
import com.welbezo.shared.components.cards.DividerCard
import com.welbezo.shared.components.cards.EventCardGroupComponent
import com.welbezo.shared.components.cards.EventChipHeaderComponent
import com.welbezo.shared.components.cards.FanCashItemComponent
import com.welbezo.shared.components.cards.KnowledgeBaseCardComponent
import com.welbezo.shared.components.cards.LeagueBannerCardComponent
import com.welbezo.shared.components.cards.LeagueCardComponent
import com.welbezo.shared.components.cards.LeagueHeaderCardComponent
import com.welbezo.shared.components.cards.LeagueScoreboardQuickLinkViewDataComponent
import com.welbezo.shared.components.cards.LongQuickLinkCard
import com.welbezo.shared.components.cards.MarketContainerCard
import com.welbezo.shared.components.cards.MarketGroupCardComponent
import com.welbezo.shared.components.cards.MarketHeaderComponent
import com.welbezo.shared.components.cards.MarqueeCardComponent
import com.welbezo.shared.components.cards.MyBetsCard
import com.welbezo.shared.components.cards.PageSwitcherCard
import com.welbezo.shared.components.cards.ParlayBuilderEntryCard
import com.welbezo.shared.components.cards.ParlayCardComponent
import com.welbezo.shared.components.cards.ParlayEditorLegCardComponent
import com.welbezo.shared.components.cards.PromotionCardComponent
import com.welbezo.shared.components.cards.QuickLinks
import com.welbezo.shared.components.cards.RichTextCard
import com.welbezo.shared.components.cards.SearchInputRow
import com.welbezo.shared.components.cards.SearchSectionCardComponent
import com.welbezo.shared.components.cards.SectionTitleCard
import com.welbezo.shared.components.cards.TopPropMarketPagerComponent
import com.welbezo.shared.components.cards.TrackerTabButtons
import com.welbezo.shared.components.cards.WalletCard
import com.welbezo.shared.components.cards.WrappedLinksComponent
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.autoPagination
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.dataviz.CommonDataViz
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.ui.markets.MarketPageDisplayWidget
import com.welbezo.shared.ui.markets.MoveTheLineDisplayComponent
import com.welbezo.shared.ui.markets.TableBetDisplayComponent

/**
 * Renders a loaded deck as one LazyColumn: header, extraContent, zero or more items per deck
 * entry, footer, then a bottom spacer. Most cards share isScrolling, listCoordinates and
 * currentIndex and report visibility through cardVisibilityChange. onLayout receives the summed pixel
 * height of the measured cards on each recomposition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun DeckLoadedContent(
  scrollState: LazyListState,
  deckLoaded: DeckContent.DeckLoaded,
  toggleBetslipMarketSelection: (String) -> Unit,
  itemSelected: (ScreenInputAction) -> Unit,
  onLinkClicked: (LinkClick) -> LinkClickResolution,
  initiatedThrough: String,
  isPageAnAllowedLocation: Boolean,
  topBarDisplay: CardTopBarDisplay?,
  modifier: Modifier = Modifier,
  collapsableState: CollapsableState = rememberCollapsableState(),
  showHeader: Boolean = true,
  showFooter: Boolean = true,
  onLayout: (Int) -> Unit = {},
  isLoading: Boolean = false,
  contentModifier: Modifier = Modifier.fillMaxSize(),
  layoutDefaults: PaddingValues = PaddingValues(),
  onDisclaimerClick: (Int) -> Unit = {},
  quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit = { _, _, _, _, _, _ -> },
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
  extraContent: LazyListScope.() -> Unit = {},
  onHeaderAction: @Composable () -> Unit = {},
  loadingContent: @Composable () -> Unit = {},
  footerContent: @Composable () -> Unit = {},
  onBackClicked: () -> Unit = {},
  dataVizLogCallback: (DataVizLogType, String?) -> Unit = { _, _ -> },
  isDebugToolsEnabled: Boolean,
  handleDeeplink: (link: String) -> Unit,
) {
  // The condition handed to ReportDrawWhen is only whether the deck has any entries. An empty
  // items list keeps it false however often this recomposes, and it turns true on the first
  // composition that sees at least one entry.
  ReportDrawWhen { deckLoaded.items.isNotEmpty() }

  // Starts as null and is filled in by the onGloballyPositioned step in listModifier once the list
  // has been placed. On the very first composition every card helper, AutoPaginationCard included,
  // is therefore handed null and must cope with it. Each later placement stores the newest
  // coordinates of the list's own box.
  var listCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
  // Read from the feature flag singleton on each composition. The fallback scroll connection below
  // is built afresh on each composition and captures whatever value was read here.
  val quickBetAutoTransitionEnabled =
    FeatureFlagsInteractor.get().featureFlags.quickBetAutoTransitionEnabled

  val feedId = deckLoaded.feedId
  // Each pair is (position in deckLoaded.items, placed height in pixels). The list is remembered
  // on the feed id and the item count, so a new feed, or a deck that grows or shrinks, starts from
  // an empty list and every recorded card is measured again. A deck whose entries change but keep
  // the same count and feed id keeps the old heights.
  val sizes = remember(feedId, deckLoaded.items.size) { mutableStateListOf<Pair<Int, Int>>() }
  // Runs during every composition, not only after layout. Pairs (3, 120) and (5, 80) report 200,
  // and before any recorded card is placed it reports 0. Reading sizes here subscribes this
  // composable to the list, so each add during placement triggers another composition and another,
  // larger report. Only the event, market table, parlay, market header, market group and event
  // card group branches attach withCalculatedHeight, so no other card adds to the sum.
  onLayout(sizes.sumOf { it.second })

  // A single requester, remembered for the lifetime of this composable and shared by every
  // SearchCard entry in the deck, so two search cards in one deck are given the same requester.
  val focusRequester = remember { FocusRequester() }
  // Starts at 0. In this file the only code that calls its setter is the AnchorListCard branch,
  // which stores that card's measured height in pixels. Every other tracked card just receives the
  // current value and passes it on to anchorCardTracking or to its component.
  var currentIndex by remember { mutableIntStateOf(0) }
  // Reading isScrollInProgress here makes the whole deck recompose when a scroll starts or stops,
  // so each card is handed the new flag as a plain argument rather than reading the scroll state
  // itself.
  val isScrolling = scrollState.isScrollInProgress

  val bottomNavBarState = LocalBottomNavBarState.current
  var bottomPadding = 0.dp
  // All three conditions must hold: the bar height is above 0.dp, the bar is visible, and
  // initiatedThrough differs from the Discover page's value. For a visible 56.dp bar on any other
  // page the padding becomes 56.dp plus Margins.largeMargin. A hidden bar, a 0.dp bar or the
  // Discover page leaves it at 0.dp.
  if (bottomNavBarState.height.value > 0.dp &&
    bottomNavBarState.isVisible.value &&
    initiatedThrough != DealerPage.Discover.initiatedThrough()
  ) {
    bottomPadding = bottomNavBarState.height.value + Margins.largeMargin.margin
  }
  // Animates from the old target to the new one whenever the conditions above flip, so the bottom
  // spacer grows or shrinks over several frames instead of jumping when the bar shows or hides.
  val bottomPaddingAnimated by animateDpAsState(bottomPadding)

  // The test tag is built from initiatedThrough, so a deck opened with "stats" is tagged
  // "stats-list". The coordinates are recorded from the list's own box and handed to every card
  // helper as listCoordinates. clipToBounds then keeps items from drawing outside that box.
  val listModifier = contentModifier
    .testTag("$initiatedThrough-list")
    .onGloballyPositioned { layoutCoordinates ->
      listCoordinates = layoutCoordinates
    }
    .clipToBounds()

  // Only a Search top bar delegates nested scrolling to the collapsable state, which receives the
  // same scrollState as the list. Any other top bar, and a null one, gets the local connection,
  // which consumes nothing.
  val nestedScrollConnection = if (topBarDisplay is CardTopBarDisplay.Search) {
    collapsableState.nestedScrollConnection(scrollState)
  } else {
    // Scrolling the list nudges the betslip drawer when quick bet auto transition is on.
    object : NestedScrollConnection {
      /**
       * Returning Offset.Zero consumes none of the leftover delta, so whatever the list did not
       * use still passes up to any parent nested-scroll handlers.
       */
      override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset.Zero

      /**
       * Called before the list takes each scroll delta, which means many times per drag or fling,
       * not once per gesture. Returning Offset.Zero leaves the full delta to the list, so the only
       * effect of this connection is the optional interact() call.
       */
      override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (quickBetAutoTransitionEnabled) {
          BetslipDrawerScreenInteractionHandler.interact()
        }
        return Offset.Zero
      }
    }
  }

  // Records the measured height of the item at [index] once, so the total can be reported through onLayout.
  fun Modifier.withCalculatedHeight(index: Int): Modifier = onPlaced {
    // onPlaced fires on every placement, scrolling included, so this index lookup keeps at most
    // one pair per deck index and later size changes are ignored. A card first placed at 120px and
    // later at 150px stays recorded as 120. Its pair is dropped only when sizes itself is
    // recreated by a new feed id or item count.
    if (sizes.indexOfFirst { size -> size.first == index } == -1) {
      sizes.add(Pair(index, it.size.height))
    }
  }

  // contentPadding applies layoutDefaults around the whole list content, so it affects the header,
  // the deck items and the animated bottom spacer together rather than any single card.
  LazyColumn(
    modifier = listModifier.nestedScroll(nestedScrollConnection),
    state = scrollState,
    contentPadding = layoutDefaults,
  ) {
    // The header slot is always emitted as an item, even when onHeaderAction draws nothing and
    // regardless of showHeader. The first deck card therefore sits at list position 1 plus however
    // many items extraContent adds.
    item { onHeaderAction() }
    // Runs inside the LazyListScope, so it may add any number of items or headers between the
    // header slot and the first deck entry. These shift the list position of every deck card but
    // not the index each card is given.
    extraContent()

    // index is the position in deckLoaded.items, not in the LazyColumn. The header item and anything
    // from extraContent come first. Variants that emit no item, such as StreamingCard and
    // SearchSuggestionCard, or several items still use up one index each.
    deckLoaded.items.forEachIndexed { index, data ->
      when (data) {
        is CardsViewData.HeadToHeadCard -> item(key = data.id) {
          // Keyed by the card id so the item keeps its remembered state if entries move.
          // LazyColumn throws when two items share a key, so ids must be unique across every keyed
          // entry of one deck.
          HeadToHeadCard(data = data)
        }

        is CardsViewData.MatchupPredictorCard -> item {
          // Unkeyed, like most branches, so this item's remembered state belongs to its list
          // position. Inserting an entry above it hands that state to whichever item then sits
          // there.
          MatchupPredictorCard(data = data)
        }

        is CardsViewData.TableCardGroup -> item {
          // Table groups get itemSelected only: no deck index, padding, coordinates or tracking
          // for this kind.
          TableCardGroup(data = data, itemSelected = itemSelected)
        }

        is CardsViewData.ParlayEditorLegCard -> item(key = data.id) {
          // Shares the LazyColumn key space with the head-to-head branch, so a key equal to one
          // used there counts as a duplicate too.
          ParlayEditorLegCard(data = data, itemSelected = itemSelected)
        }

        is CardsViewData.AutoPaginationCard -> item {
          // Receives only the coordinates and itemSelected. There is no deck index, scroll flag or
          // visibility tracking for this kind, and the helper requires its topCardAction to be a
          // pagination action.
          AutoPaginationCard(
            data = data,
            listCoordinates = listCoordinates,
            itemSelected = itemSelected,
          )
        }

        is CardsViewData.ButtonCard -> item {
          // Most tracked branches pass the same shared values: listCoordinates, isScrolling,
          // currentIndex and a fresh setter lambda, alongside the entry's own deck index.
          ButtonCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.BetPlacedMetadataCard -> item {
          BetPlacedMetadataCard(data = data, itemSelected = itemSelected)
        }

        is CardsViewData.BoostedBetCard -> item {
          BoostedBetCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.SearchCard -> item {
          // Gets the focus requester created above, and no other branch does.
          SearchCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            focusRequester = focusRequester,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.EventCard -> item {
          // Receives onBackClicked and isDebugToolsEnabled, which no other branch gets, plus the
          // height recorder keyed by this entry's deck index.
          EventCard(
            data = data,
            modifier = Modifier.withCalculatedHeight(index),
            initiatedThrough = initiatedThrough,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            onBackClicked = onBackClicked,
            isDebugToolsEnabled = isDebugToolsEnabled,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.LeagueBanner -> if (data.isSticky) {
          // A sticky banner goes in as a stickyHeader, so it stays pinned at the top while the
          // items after it scroll beneath, until the next sticky header takes its place. Both
          // paths call the same helper with the same arguments.
          stickyHeader {
            LeagueBanner(
              data = data,
              isPageAnAllowedLocation = isPageAnAllowedLocation,
              cardVisibilityChange = cardVisibilityChange,
              isScrolling = isScrolling,
              index = index,
              itemSelected = itemSelected,
              listCoordinates = listCoordinates,
              currentIndex = currentIndex,
              onCurrentIndexChange = { currentIndex = it },
            )
          }
        } else {
          // A non-sticky banner scrolls away like any other item.
          item {
            LeagueBanner(
              data = data,
              isPageAnAllowedLocation = isPageAnAllowedLocation,
              cardVisibilityChange = cardVisibilityChange,
              isScrolling = isScrolling,
              index = index,
              itemSelected = itemSelected,
              listCoordinates = listCoordinates,
              currentIndex = currentIndex,
              onCurrentIndexChange = { currentIndex = it },
            )
          }
        }

        is CardsViewData.MarketTable -> item {
          MarketTable(
            data = data,
            modifier = Modifier.withCalculatedHeight(index),
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.ParlayCard -> item {
          // Parlay cards also feed the onLayout sum through the recorder keyed by this deck index.
          ParlayCard(
            data = data,
            modifier = Modifier.withCalculatedHeight(index),
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.DividerCard -> item {
          DividerCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.SpacingCard -> item {
          // Gets neither the deck index nor currentIndex nor the scroll flag, because the spacing
          // helper applies visibility tracking only.
          SpacingCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            listCoordinates = listCoordinates,
          )
        }

        is CardsViewData.MarqueeCard -> item {
          MarqueeCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.QuickLinksCard -> item {
          // The only branch given quickLinkVisibilityChange. QuickLinks receives it together with
          // the list coordinates.
          QuickLinksCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            quickLinkVisibilityChange = quickLinkVisibilityChange,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.LeagueScoreboardQuickLinkViewData -> item {
          // The 16.dp padding is built here in the branch and passed in, rather than inside the
          // helper as most other cards do.
          LeagueScoreboardQuickLink(data = data, modifier = Modifier.withHorizontalPadding())
        }

        is CardsViewData.GenericContentCard -> item {
          GenericContentCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.SectionTitleCard -> item {
          SectionTitleCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.PromotionCard -> item {
          PromotionCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.TrendingCard -> item {
          TrendingCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.CarouselCard -> item {
          // The only branch handed handleDeeplink.
          CarouselCard(
            data = data,
            handleDeeplink = handleDeeplink,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.FancashCard -> item {
          FancashCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.MarketHeaderCard -> item {
          // Market headers are one of the six kinds that feed the onLayout sum.
          MarketHeaderCard(
            data = data,
            modifier = Modifier.withCalculatedHeight(index),
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.TabbedContainerCard -> item {
          TabbedContainerCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.DataVizCard -> item {
          DataVizCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.StreamingCard -> Unit

        is CardsViewData.CtaCard -> item {
          CtaCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.ParlayBuilderEntryCard -> item {
          ParlayBuilderEntryCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.SearchSuggestionCard -> Unit

        is CardsViewData.DisplayMessageCard -> item {
          DisplayMessageCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.ContentCard -> item {
          ContentCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.LeagueCard -> item {
          LeagueCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.AZSportsCard -> {
          // One AZ sports entry expands into 2 + children.size list items: a title, a large-margin
          // spacer, and one item per child. Four children give 6 items, and an empty children list
          // still gives the title and the spacer.
          item {
            AZSportsCard(data = data)
          }
          item {
            Spacer(Modifier.height(Margins.largeMargin.margin))
          }
          val children = data.children
          // Children are given childIndex, their position within children, rather than this
          // entry's deck index. A child at 0 and a deck card at 0 therefore pass
          // anchorCardTracking the same index.
          itemsIndexed(children) { childIndex, child ->
            AZSportsItem(
              data = child,
              parent = data,
              isPageAnAllowedLocation = isPageAnAllowedLocation,
              cardVisibilityChange = cardVisibilityChange,
              isScrolling = isScrolling,
              index = childIndex,
              itemSelected = itemSelected,
              listCoordinates = listCoordinates,
              currentIndex = currentIndex,
              onCurrentIndexChange = { currentIndex = it },
            )
          }
        }

        is CardsViewData.SearchSectionCard -> if (data.searches.isNotEmpty()) {
          // An empty searches list emits no item at all, so the section takes no space and no test
          // tag appears for it.
          item {
            SearchSectionCard(data = data, itemSelected = itemSelected)
          }
        }

        is CardsViewData.MarketGroupCard -> item {
          // The chain here starts from this composable's own modifier parameter rather than a
          // fresh Modifier. Whatever the caller passed to DeckLoadedContent is therefore also
          // applied to each market group card, ahead of the height recorder.
          MarketGroupCard(
            data = data,
            modifier = modifier.withCalculatedHeight(index),
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.LoadingCard -> item {
          // Drawn whenever the deck holds a LoadingCard entry; the isLoading flag does not decide
          // this.
          loadingContent()
        }

        is CardsViewData.DisclaimerCard -> {
          // A disclaimer entry takes one item, plus a second spacer item when not loading.
          item {
            DisclaimerCard(
              data = data,
              onLinkClicked = onLinkClicked,
              onDisclaimerClick = onDisclaimerClick,
              isPageAnAllowedLocation = isPageAnAllowedLocation,
              cardVisibilityChange = cardVisibilityChange,
              isScrolling = isScrolling,
              index = index,
              itemSelected = itemSelected,
              listCoordinates = listCoordinates,
              currentIndex = currentIndex,
              onCurrentIndexChange = { currentIndex = it },
            )
          }
          // isLoading is read only here. While it is true the disclaimer is not followed by its
          // large-margin spacer, so a deck rendered mid-load has one item fewer after the
          // disclaimer.
          if (!isLoading) {
            item {
              Spacer(Modifier.height(Margins.largeMargin.margin))
            }
          }
        }

        is CardsViewData.LeagueHeaderCard -> if (data.isSticky) {
          // Same choice as the league banner: sticky headers pin, plain items scroll away. Both
          // forms receive the deck index, which the helper compares with 0.
          stickyHeader {
            LeagueHeaderCard(data = data, itemSelected = itemSelected, index = index)
          }
        } else {
          item {
            LeagueHeaderCard(data = data, itemSelected = itemSelected, index = index)
          }
        }

        is CardsViewData.CasinoContainerCard -> {
          // Unlike the other branches, this calls a LazyListScope extension that adds its own
          // items instead of one wrapped item. The tap event is built here from the card's view
          // data and the page and search query in its analytics. showHeader and showFooter are
          // used only in this call.
          casinoTileContainerItem(
            data.viewData,
            Event.CasinoGameTileTapped(
              data.viewData,
              data.cardAnalytics.page,
              data.cardAnalytics.searchQuery,
            ),
            showHeader,
            showFooter,
            itemSelected,
          ) {
            // The trailing lambda hands back a tracking modifier built from this entry's deck
            // index and the card's own analytics, for the casino layout to attach.
            cardVisibility(
              data = data,
              isPageAnAllowedLocation = isPageAnAllowedLocation,
              cardVisibilityChange = cardVisibilityChange,
              isScrolling = isScrolling,
              index = index,
              itemSelected = itemSelected,
              listCoordinates = listCoordinates,
              currentIndex = currentIndex,
              onCurrentIndexChange = { currentIndex = it },
            )
          }
        }

        is CardsViewData.EventCardGroup -> item {
          // Like the market group branch, this starts from the DeckLoadedContent modifier
          // parameter, so the caller's modifier is also applied to each event card group.
          EventCardGroup(
            data = data,
            modifier = modifier.withCalculatedHeight(index),
            initiatedThrough = initiatedThrough,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.WalletCard -> item {
          WalletCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.KnowledgeBaseCard -> item {
          KnowledgeBaseCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.MarketPagerCard -> item {
          // Gets no deck index, coordinates or visibility callback, so market pager cards take
          // part in neither anchor nor visibility tracking.
          MarketPagerCard(
            data = data,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            itemSelected = itemSelected,
          )
        }

        is CardsViewData.TopPropMarketPagerCard -> item {
          TopPropMarketPagerCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.MyBetsCard -> item {
          // The only branch given dataVizLogCallback. It also gets onLinkClicked, which otherwise
          // only the disclaimer uses.
          MyBetsCard(
            data = data,
            itemSelected = itemSelected,
            dataVizLogCallback = dataVizLogCallback,
            onLinkClicked = onLinkClicked,
          )
        }

        is CardsViewData.ChapterCard -> item {
          ChapterCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.AnchorListCard -> stickyHeader {
          // Always emitted as a sticky header, unlike banners and league headers, which choose by
          // isSticky. It is the only place in this file where the setter is called: the helper
          // writes its own measured height into currentIndex.
          AnchorListCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            itemSelected = itemSelected,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
            listCoordinates = listCoordinates,
          )
        }

        is CardsViewData.AnchorCard -> item {
          // Gets only the coordinates and the visibility callback: no deck index, scroll flag or
          // currentIndex.
          AnchorCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
          )
        }

        is CardsViewData.RichTextCard -> item {
          RichTextCard(
            data = data,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            cardVisibilityChange = cardVisibilityChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.LongQuickLinkCard -> item {
          // This branch and the next three pass only the card and itemSelected, and the HTML text
          // branch only a padded modifier, so none of these five kinds gets tracking values.
          LongQuickLinkCard(data = data, itemSelected = itemSelected)
        }

        is CardsViewData.PageSwitcherCard -> item {
          PageSwitcherCard(data = data, itemSelected = itemSelected)
        }

        is CardsViewData.TableCard -> item {
          TableCard(data = data, itemSelected = itemSelected)
        }

        is CardsViewData.WrappedLinksCard -> item {
          WrappedLinksCard(data = data, itemSelected = itemSelected)
        }

        is CardsViewData.HtmlTextCard -> item {
          // No callback from this deck reaches the HTML text card: neither itemSelected nor
          // onLinkClicked is passed.
          HtmlTextCard(data = data, modifier = Modifier.withHorizontalPadding())
        }

        is CardsViewData.MarketContainerCard -> item {
          // Receives contentModifier, the same modifier the list itself is built on (fillMaxSize
          // by default), rather than a fresh Modifier. Changing the list's modifier therefore
          // changes this card too.
          MarketContainerCard(
            data = data,
            modifier = contentModifier,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
          )
        }

        // Card kinds the deck does not draw (SimulcastTvCard, SectionHeaderCard) emit no item.
        else -> Unit
      }
    }

    // The footer slot is always emitted after every deck entry, even when footerContent draws
    // nothing and regardless of showFooter.
    item { footerContent() }
    item {
      // The last item is a spacer whose height follows the animated bottom padding, so the final
      // card can scroll clear of a visible nav bar. It is 0.dp high when the padding target is
      // 0.dp.
      Spacer(Modifier.height(bottomPaddingAnimated))
    }
  }
}

/**
 * Adds 16.dp on each side, so a card using it is 32.dp narrower than its slot: a 360.dp wide list
 * gives a 328.dp wide card.
 */
private fun Modifier.withHorizontalPadding(): Modifier = padding(horizontal = 16.dp)

/**
 * Lazy list item for a head-to-head card.
 */
@Composable
private fun HeadToHeadCard(data: CardsViewData.HeadToHeadCard) {
  HeadToHeadCardComponent(
    data,
  )
}

/**
 * card must be a CardsViewData.MatchupPredictorCard.
 */
@Composable
private fun MatchupPredictorCard(data: CardsViewData.MatchupPredictorCard) {
  MatchupPredictorComponent(data)
}

@Composable
private fun TableCardGroup(data: CardsViewData.TableCardGroup, itemSelected: (ScreenInputAction) -> Unit) {
  TableGroupCardComponent(
    viewData = data,
    itemSelected = itemSelected,
  )
}

/**
 * Lazy list item content that shows a ParlayEditorLegCardComponent for [data].
 */
@Composable
private fun ParlayEditorLegCard(data: CardsViewData.ParlayEditorLegCard, itemSelected: (ScreenInputAction) -> Unit) {
  // Null actions from the leg component are dropped here, so itemSelected only ever receives
  // non-null ones.
  ParlayEditorLegCardComponent(
    itemSelected = { it?.let(itemSelected) },
    modifier = Modifier.testTag("parlay editor leg card"),
    card = data,
  )
}

/**
 * AutoPagination card branch.
 */
@Composable
private fun AutoPaginationCard(
  data: CardsViewData.AutoPaginationCard,
  listCoordinates: LayoutCoordinates?,
  itemSelected: (ScreenInputAction) -> Unit,
) {
  // Fills the width, so the box spans the list; its height comes only from the spacer inside.
  val paginationModifier = Modifier.fillMaxWidth()
  val screenCoordinates = listCoordinates
  // The as cast needs topCardAction to be a non-null PaginationAction. Any other action, or null,
  // throws during composition. The coordinates may be null on the first frame and are passed on as
  // they are.
  Box(
    paginationModifier
      .autoPagination(
        screenCoordinates,
        itemSelected = itemSelected,
        action = data.topCardAction as ScreenInputAction.PaginationAction,
      )
      .testTag("auto pagination card")
  ) {
    // Without this 10.dp spacer the box would measure 0.dp tall; with it, the pagination modifier
    // is attached to a 10.dp strip.
    Spacer(modifier = Modifier.height(10.dp))
  }
}

/**
 * The card gets visibility tracking and anchor tracking, and both read the same coordinates.
 */
@Composable
private fun ButtonCard(
  data: CardsViewData.ButtonCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Inside this full-width Column, a fillWidth card stretches the button across the column.
  // Otherwise the modifier adds only padding and tracking, and the button takes its own width.
  Column(Modifier.fillMaxWidth()) {
    val buttonCard = data
    // The drawn button comes from buttonViewData.button, while a tap dispatches the separate
    // buttonViewData.action.
    val buttonViewData: ButtonViewData = buttonCard.buttonViewData.button
    // Tracking is applied to the padded modifier, which fills the width only when the card asks for it
    val modifier = (if (buttonCard.fillWidth) Modifier.fillMaxWidth() else Modifier).withHorizontalPadding()
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange
      ).anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction
      ).testTag("button card")
    // The third argument is another 16.dp horizontal padding value, separate from the 16.dp the
    // modifier already adds outside the button.
    CommonButtonViewDataComponent(
      buttonViewData,
      modifier,
      PaddingValues(horizontal = 16.dp),
      onClick = { itemSelected(buttonCard.buttonViewData.action) }
    )
  }
}

/**
 * This card gets deck padding but no visibility or anchor tracking, unlike the button, boosted
 * and search cards.
 */
@Composable
private fun BetPlacedMetadataCard(data: CardsViewData.BetPlacedMetadataCard, itemSelected: (ScreenInputAction) -> Unit) {
  BetPlacedMetadataCardComponent(
    data,
    Modifier.withHorizontalPadding().testTag("bet metadata card"),
    itemSelected
  )
}

@Composable
private fun BoostedBetCard(
  data: CardsViewData.BoostedBetCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  toggleBetslipMarketSelection: (String) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  val boostedBetCard = data
  // Here anchor tracking is chained before visibility tracking, the reverse of the order
  // used in ButtonCard. Both steps read the same coordinates.
  val modifier = Modifier.withHorizontalPadding()
    .anchorCardTracking(
      listCoordinates,
      currentIndex,
      isScrolling,
      index,
      itemSelected,
      data.topCardAction
    ).cardTrackingModifier(
      data,
      isPageAnAllowedLocation,
      coordinates = listCoordinates,
      cardVisibilityChange = cardVisibilityChange
    ).testTag("boosted bet card")
  // A bet box tap first reports the card's bet-box action for the tapped id, then toggles that id
  // in the betslip. These are the same two steps onBetBoxTappedAndToggle performs, written inline
  // here. Other actions reach itemSelected unchanged.
  BoostedBetItemCardComponent(
    boostedBetCard,
    modifier,
    toggleBetslipMarketSelection = {
      itemSelected(data.getBetBoxTappedAction(it))
      toggleBetslipMarketSelection(it)
    },
    itemSelected = { action -> itemSelected(action) }
  )
}

/**
 * The modifier chain starts from a bare Modifier, with no deck horizontal padding, unlike the
 * other deck cards.
 */
@Composable
private fun SearchCard(
  data: CardsViewData.SearchCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  focusRequester: FocusRequester,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  val searchHint = data.searchHint
  val modifier = Modifier
    .anchorCardTracking(
      listCoordinates,
      currentIndex,
      isScrolling,
      index,
      itemSelected,
      data.topCardAction
    ).cardTrackingModifier(
      data,
      isPageAnAllowedLocation,
      coordinates = listCoordinates,
      cardVisibilityChange = cardVisibilityChange
    ).testTag("search card")
  SearchInputRow(
    focusRequester,
    modifier,
    searchHint = searchHint,
    onFocusChange = {
      // Focusing the search field triggers the card's item action
      if (it.hasFocus) {
        // Only gaining focus dispatches. Losing focus does nothing, and each later refocus
        // dispatches itemAction again.
        itemSelected(data.itemAction)
      }
    }
  )
}

/**
 * Lazy list item for an event chip header.
 */
@Composable
private fun EventCard(
  data: CardsViewData.EventCard,
  modifier: Modifier,
  initiatedThrough: String,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  onBackClicked: () -> Unit,
  isDebugToolsEnabled: Boolean,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  val eventChip = data.eventChip

  // Starts as a bare Modifier; only the stats background may be set before the shared padding and
  // tracking chain below.
  var cardModifier: Modifier = Modifier

  // An exact, case-sensitive match: only an initiatedThrough equal to "stats" gets the black
  // background.
  if (initiatedThrough == "stats") {
    cardModifier = cardModifier
      .background(color = blackBackground)
  }

  var bottomPadding = 0.dp

  // Hero chips always get 8.dp, even from stats. Other chips get 12.dp when opened from stats and
  // 0.dp otherwise, so a switcher chip on a stats page gets 12.dp and the same chip elsewhere gets
  // none.
  when (data.eventChip) {
    is EventChipHeader.HeroEventChipViewData -> {
      bottomPadding = 8.dp
    }

    else -> {
      if (initiatedThrough == "stats") {
        bottomPadding = 12.dp
      }
    }
  }
  // Tracking and height modifiers are chained after the padding, so they apply to the area
  // inside that bottom padding. Both trackers read listCoordinates and the anchor height
  // during composition, so changes to either recompose this item.
  EventChipHeaderComponent(
    modifier = cardModifier
      .withHorizontalPadding()
      .padding(bottom = bottomPadding)
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      )
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .testTag(tag = "event card")
      .then(modifier),
    item = eventChip,
    onClick = { onEventCardClicked(data, onBackClicked, itemSelected) },
    initiatedThrough = initiatedThrough,
    itemSelected = itemSelected,
    isSelected = isDebugToolsEnabled,
  )
}

// Switcher chips also trigger onBackClicked before the card's action is dispatched
private fun onEventCardClicked(data: CardsViewData, onBackClicked: () -> Unit, itemSelected: (ScreenInputAction) -> Unit) {
  // The cast throws for any other card type; the one caller in this file passes an EventCard.
  val card = (data as CardsViewData.EventCard)
  // Exactly two chip kinds, switcher and tournament switcher, call onBackClicked first. Every
  // chip, these two included, then dispatches card.action.
  if (card.eventChip is EventChipHeader.SwitcherEventChipViewData ||
    card.eventChip is EventChipHeader.TournamentSwitcherEventChipViewData
  ) {
    onBackClicked()
  }
  itemSelected(card.action)
}

/**
 * Lazy list item for a league banner, sticky or not. The body is the same for both, test tag
 * included, so tests cannot tell the two apart by tag. Visibility tracking runs before anchor
 * tracking.
 */
@Composable
private fun LeagueBanner(
  data: CardsViewData.LeagueBanner,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  val banner = data
  LeagueBannerCardComponent(
    item = banner,
    itemSelectedClicked = { action ->
      itemSelected(action)
    },
    modifier = Modifier
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      )
      .testTag(tag = "league banner card"),
  )
}

/**
 * Renders one market-table card in the deck list. `modifier` records the card's height, and
 * `index` keys the anchor tracking.
 */
@Composable
private fun MarketTable(
  data: CardsViewData.MarketTable,
  modifier: Modifier,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  toggleBetslipMarketSelection: (String) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Display kinds other than the two handled here render nothing.
  when (val marketDisplay = data.marketDisplay) {
    is MarketDisplay.TableDisplay -> {
      // The table display is framed by 16.dp spacers above and below, followed by a divider. The
      // move-the-line display gets none of these.
      Spacer(modifier = Modifier.height(16.dp))
      // Each group of the title gets its own text row of up to two lines. A null title or null
      // groups draws no rows. All rows carry the same "market table card" tag, so a title with two
      // groups gives two nodes with that tag.
      marketDisplay.title?.groups?.forEach { group ->
        CommonTextGroupComponent(
          group,
          Modifier
            .withHorizontalPadding()
            .padding(0.dp, 0.dp, 0.dp, 4.dp)
            .testTag("market table card"),
          maxLines = 2,
          minLines = 1,
        )
      }

      // The height recorder passed in as modifier is attached to the table component only, so
      // titles, spacers and the divider are not part of the recorded height. A null seeAllAction
      // makes see-all taps do nothing, and the string the component passes is ignored.
      TableBetDisplayComponent(
        item = marketDisplay.table,
        modifier = Modifier
          .withHorizontalPadding()
          .then(modifier)
          .anchorCardTracking(
            listCoordinates,
            currentIndex,
            isScrolling,
            index,
            itemSelected,
            data.topCardAction,
          )
          .cardTrackingModifier(
            data,
            isPageAnAllowedLocation,
            coordinates = listCoordinates,
            cardVisibilityChange = cardVisibilityChange,
          )
          .testTag("bet display table"),
        seeAllArrangement = Arrangement.Center,
        onSeeAllClicked = { _: String ->
          data.seeAllAction?.let { itemSelected(it) }
        },
        toggleBetslipMarketSelection = toggleBetslipMarketSelection,
        onAction = itemSelected,
      )

      Spacer(modifier = Modifier.height(16.dp))
      // The divider uses the same 16.dp side padding as the table and its titles, so it lines up
      // with them.
      Divider(
        modifier = Modifier.withHorizontalPadding(),
        color = MaterialTheme.colors.neutral5,
      )
    }

    is MarketDisplay.MoveTheLineDisplay -> {
      // A null title draws no row. A present one reuses the "market table card" tag of the table
      // display titles.
      marketDisplay.title?.let {
        CommonTextGroupRowComponent(
          data = it,
          modifier =
            Modifier
              .withHorizontalPadding()
              .padding(0.dp, 0.dp, 0.dp, 4.dp)
              .testTag("market table card"),
        )
      }
      // This path attaches neither the height recorder nor any tracking modifier. A move-the-line
      // card therefore adds nothing to onLayout and gets no visibility or anchor tracking.
      MoveTheLineDisplayComponent(
        viewData =
          marketDisplay,
        modifier =
          Modifier.withHorizontalPadding(),
        toggleBetslipMarketSelection =
          toggleBetslipMarketSelection,
        itemSelected = itemSelected,
      )
    }
    else -> { }
  }
}

/**
 * Renders one parlay card. `modifier` records its height and `index` is its anchor-tracking
 * position.
 */
@Composable
private fun ParlayCard(
  data: CardsViewData.ParlayCard,
  modifier: Modifier,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // The coordinates and anchor height are state reads, so changes to them recompose this card.
  ParlayCardComponent(
    viewData = data.item,
    cardLayout = data.cardLayout,
    buttonPressed = { itemSelected(it) },
    modifier =
      Modifier
        .withHorizontalPadding()
        .cardTrackingModifier(
          data,
          isPageAnAllowedLocation,
          coordinates = listCoordinates,
          cardVisibilityChange = cardVisibilityChange,
        )
        .anchorCardTracking(
          listCoordinates,
          currentIndex,
          isScrolling,
          index,
          itemSelected,
          data.topCardAction,
        )
        .testTag("parlay card")
        .then(modifier),
  )
}

/**
 * Draws a divider strip spacingType.size dp tall. Both trackers wrap the height modifier, so they
 * cover the full strip, while the 16.dp side padding comes after the height and narrows only the
 * drawn line.
 */
@Composable
private fun DividerCard(
  data: CardsViewData.DividerCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // If `toColor()` yields null, the theme's neutral15 is used, so the divider always gets a
  // colour. Its height is `spacingType.size`.
  DividerCard(
    modifier = Modifier
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      )
      .height(data.spacingType.size.dp)
      .withHorizontalPadding()
      .testTag("divider card"),
    color = data.color.toColor()
      ?: MaterialTheme.colors.neutral15,
  )
}

/**
 * Draws an empty strip with visibility tracking only. This helper takes no deck index, scroll flag
 * or currentIndex, so spacing cards never reach anchorCardTracking.
 */
@Composable
private fun SpacingCard(
  data: CardsViewData.SpacingCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  listCoordinates: LayoutCoordinates?,
) {
  // The height comes from `spacingType.size`, and nothing is drawn inside it.
  Spacer(
    Modifier
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .height(data.spacingType.size.dp)
      .testTag("spacing card"),
  )
}

/**
 * Renders one marquee entry of the deck list.
 */
@Composable
private fun MarqueeCard(
  data: CardsViewData.MarqueeCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  toggleBetslipMarketSelection: (String) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  val marqueeItemViewData = data.marqueeItemViewData
  val itemAction = data.itemAction
  val seeAllAction = data.seeAllAction

  // Reading listCoordinates and currentIndex here makes this card recompose whenever either
  // changes. Padding is applied first, then anchor tracking, then card tracking. Each earlier
  // modifier wraps the later ones, so reordering changes what the tracking modifiers act on.
  MarqueeCardComponent(
    item = marqueeItemViewData,
    itemAction = itemAction,
    seeAllAction = seeAllAction,
    modifier = Modifier
      .withHorizontalPadding()
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction
      )
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange
      )
      .testTag("marquee card"),
    itemSelected = itemSelected,
    toggleBetslipMarketSelection = {
      onBetBoxTappedAndToggle(itemSelected, data, toggleBetslipMarketSelection, it)
    },
    toggleBetslipMarketSelectionAlt = {
      onBetBoxTapped(data, itemSelected, it)
    }
  )
}

/**
 * Reports the bet-box action for the tapped id first and toggles the betslip second, so
 * itemSelected always runs before the selection changes. The it string serves as the market
 * selection id for both calls.
 */
private fun onBetBoxTappedAndToggle(
  itemSelected: (input: ScreenInputAction) -> Unit,
  card: CardsViewData,
  toggleBetslipMarketSelection: (marketSelectionId: String) -> Unit,
  it: String,
) {
  itemSelected(card.getBetBoxTappedAction(it))
  toggleBetslipMarketSelection(it)
}

/**
 * Report-only counterpart of onBetBoxTappedAndToggle: it dispatches the bet-box action and leaves
 * the betslip selection as it is. The marquee's alternate toggle and the trending card's
 * betBoxTappedAction both use it.
 */
private fun onBetBoxTapped(
  card: CardsViewData,
  itemSelected: (input: ScreenInputAction) -> Unit,
  it: String,
) {
  itemSelected(card.getBetBoxTappedAction(it))
}

/**
 * Renders one quick links entry.
 */
@Composable
private fun QuickLinksCard(
  data: CardsViewData.QuickLinksCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  quickLinkVisibilityChange: (String, String, String, String, Boolean, String?) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Links whose action is null are ignored by the listener below; all others reach itemSelected
  // unchanged.
  val viewData = data.viewData

  // Unlike MarqueeCard, card tracking is the outer modifier here and anchor
  // tracking sits inside it, with no withHorizontalPadding. The row gets 16.dp
  // horizontal and 0.dp vertical contentPadding instead. Reading the two values here
  // recomposes the card when the coordinates or the anchor height change.
  QuickLinks(
    quickLinksListViewData = viewData,
    onLinkClickedListener = {
      it.action?.let { action -> itemSelected(action) }
    },
    isPageAnAllowedLocation = isPageAnAllowedLocation,
    modifier = Modifier
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange
      )
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction
      )
      .testTag("quick link card"),
    contentPadding = PaddingValues(16.dp, 0.dp),
    parentCoordinates = listCoordinates,
    quickLinkVisibilityChange = quickLinkVisibilityChange
  )
}

/**
 * Renders a league scoreboard card with only a test tag and no visibility or anchor tracking.
 */
@Composable
private fun LeagueScoreboardQuickLink(
  data: CardsViewData.LeagueScoreboardQuickLinkViewData,
  modifier: Modifier,
) {
  // The modifier arrives already padded from the branch, and the test tag is appended after that
  // padding.
  LeagueScoreboardQuickLinkViewDataComponent(
    data = data,
    itemSelected = {
      // Actions from this card are ignored.
    },
    modifier = modifier.testTag("league scoreboard card")
  )
}

/**
 * Renders one generic content entry.
 */
@Composable
private fun GenericContentCard(
  data: CardsViewData.GenericContentCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  val viewData = data.viewData

  // Padding is applied first, then anchor tracking, then card tracking. Each earlier
  // modifier wraps the later ones, so reordering changes what the tracking modifiers act
  // on. Reading the two values here recomposes the card when they change.
  DiscoverGenericCard(
    viewData,
    modifier = Modifier
      .withHorizontalPadding()
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction
      ).cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange
      ).testTag("general content card"),
    buttonPressedCallback = {
      // Dispatches buttonTapAction, so a card tap and a button tap can report different
      // actions. The string argument does not choose the action.
      itemSelected(data.buttonTapAction)
    },
    backgroundPressedCallback = {
      // Dispatches the card's cardTapAction.
      itemSelected(data.cardTapAction)
    }
  )
}

/**
 * Renders one section-title entry of the card list.
 */
@Composable
private fun SectionTitleCard(
  data: CardsViewData.SectionTitleCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Both tracking modifiers come after the padding and so see only the padded-in bounds.
  SectionTitleCard(
    false,
    title = data.text,
    subtitle = data.subTitle,
    group = data.textGroupViewData,
    modifier = Modifier
      .withHorizontalPadding()
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      )
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .testTag("section title card"),
  )
}

/**
 * Renders one promotion entry of the card list.
 */
@Composable
private fun PromotionCard(
  data: CardsViewData.PromotionCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // The 16.dp padding comes first, so tracking sees content 32dp narrower than the slot.
  PromotionCardComponent(
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      )
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .testTag("promotion card"),
    viewData = data.promo,
    itemSelected = itemSelected,
  )
}

/**
 * Renders one trending-bet entry. toggleBetslipMarketSelection takes the same betBox string that
 * is reported through itemSelected.
 */
@Composable
private fun TrendingCard(
  data: CardsViewData.TrendingCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  toggleBetslipMarketSelection: (String) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Each remember key set lists exactly what its lambda captures, so a changed callback or card
  // builds a new lambda and never leaves a stale one. The popup lambda does not use the toggle,
  // so it is not a key.
  FlexibleTrendingBetCard(
    viewData = data.viewData,
    modifier = Modifier
      .withHorizontalPadding()
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction
      )
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .testTag("trending card"),
    toggleBetslipMarketSelection = remember(
      itemSelected,
      data,
      toggleBetslipMarketSelection
    ) {
      { betBox ->
        onBetBoxTappedAndToggle(
          itemSelected,
          data,
          toggleBetslipMarketSelection,
          betBox
        )
      }
    },
    betBoxTappedAction = remember(itemSelected, data) {
      { betBox ->
        onBetBoxTapped(data, itemSelected, betBox)
      }
    },
    itemSelected = itemSelected,
  )
}

/**
 * Renders one carousel entry. Unlike the other items, this applies no tracking modifiers. The
 * coordinates, height, index and scrolling flag go to CarouselComponent as is.
 */
@Composable
private fun CarouselCard(
  data: CardsViewData.CarouselCard,
  handleDeeplink: (String) -> Unit,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  toggleBetslipMarketSelection: (String) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Arguments are positional, so their order must match CarouselComponent's parameters. The
  // modifier carries only the test tag.
  CarouselComponent(
    data,
    // Suspend wrapper around the plain deeplink handler
    remember(handleDeeplink) { { handleDeeplink(it) } },
    listCoordinates,
    isPageAnAllowedLocation,
    itemSelected,
    currentIndex,
    isScrolling,
    Modifier.testTag("carousel card"),
    index,
    toggleBetslipMarketSelection,
    cardVisibilityChange,
  )
}

/**
 * Renders one FanCash entry.
 */
@Composable
private fun FancashCard(
  data: CardsViewData.FancashCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // The click lambda is remembered on itemSelected and card, which are all it captures.
  FanCashItemComponent(
    item = data.viewData,
    modifier = Modifier
      .withHorizontalPadding()
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      )
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .testTag("fancash card"),
    itemSelected = remember(itemSelected, data) {
      // The click sends the card's own itemAction.
      { itemSelected(data.itemAction) }
    },
  )
}

/**
 * Renders one market header entry of a lazy list.
 */
@Composable
private fun MarketHeaderCard(
  data: CardsViewData.MarketHeaderCard,
  modifier: Modifier,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // A null action makes a header tap do nothing. The height recorder sits right after the padding,
  // and because that padding is horizontal only, the recorded height equals the header's own
  // height.
  val marketHeader = data.marketHeader
  // Padding comes before clickable, so the 16.dp side strips are outside the click target.
  // Reading the two values here recomposes the item whenever coordinates or height change.
  MarketHeaderComponent(
    Modifier
      .padding(horizontal = 16.dp)
      .then(modifier)
      .clickable { data.action?.let { itemSelected(it) } }
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      )
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      ).testTag("market header card"),
    marketHeader,
  )
}

/**
 * Renders the tracker tab buttons of a TabbedContainerCard.
 */
@Composable
private fun TabbedContainerCard(
  data: CardsViewData.TabbedContainerCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  val tabs = data.trackerTabButtons
  // Tab taps are dropped; only anchor tracking gets itemSelected. Visibility tracking wraps
  // anchor tracking here, the reverse of the market header and parlay builder items.
  TrackerTabButtons(
    tabs,
    { },
    Modifier
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      )
      .testTag("tabbed container card"),
  )
}

/**
 * Renders the tracker content of a DataVizCard through CommonDataViz.
 */
@Composable
private fun DataVizCard(
  data: CardsViewData.DataVizCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Both url and html are read from trackerData and passed to CommonDataViz together with its
  // timeout; this helper does not choose between them.
  val url = data.trackerData.url
  val html = data.trackerData.html
  // Log events are dropped, not sent to itemSelected. Visibility tracking wraps anchor
  // tracking, as in the tabbed and CTA items, and the test tag is innermost.
  CommonDataViz(
    Modifier
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      )
      .testTag("data viz card"),
    url,
    html,
    data.trackerData.timeout,
    { },
  )
}

/**
 * Renders a CtaCard through CTACard.
 */
@Composable
private fun CtaCard(
  data: CardsViewData.CtaCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Visibility tracking wraps anchor tracking, with the test tag innermost. Both trackers
  // get the values read at composition, so they see new coordinates or heights only
  // after recomposition.
  CTACard(
    data.ctaData,
    Modifier
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      ).testTag("cta card"),
  )
}

/**
 * Renders a ParlayBuilderEntryCard.
 */
@Composable
private fun ParlayBuilderEntryCard(
  data: CardsViewData.ParlayBuilderEntryCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  val parlayBuilderCard = data
  // itemSelected goes both to the entry component and to anchor tracking, so taps and anchor
  // events report through the same callback.
  ParlayBuilderEntryCard(
    parlayBuilderCard,
    itemSelected,
    Modifier
      .withHorizontalPadding()
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      ).cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      ).testTag("parlay builder entry card"),
  )
}

/**
 * Shows a DisplayMessageCard.
 */
@Composable
private fun DisplayMessageCard(
  data: CardsViewData.DisplayMessageCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // The modifier is built in this order: 32dp vertical padding with horizontal padding, then
  // anchor tracking, then visibility tracking, then the test tag. The action lambda is
  // remembered on card and itemSelected, so it keeps the same identity until one of them
  // changes.
  DisplayMessageCardComponent(
    cardViewData = data,
    modifier = Modifier.padding(vertical = 32.dp).withHorizontalPadding()
      .anchorCardTracking(listCoordinates, currentIndex, isScrolling, index, itemSelected, data.topCardAction)
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange).testTag("display message card"),
    itemSelected = remember(data, itemSelected) {
      // Only forwards the card's action when it has one.
      { data.action?.apply { itemSelected(this) } }
    }
  )
}

/**
 * Shows a ContentCard with the same tracking as the other cards.
 */
@Composable
private fun ContentCard(
  data: CardsViewData.ContentCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // The modifier is built as horizontal padding, then anchor tracking, then visibility
  // tracking, then the test tag. Selection goes straight to itemSelected with no wrapper.
  ContentCard(
    card = data,
    modifier = Modifier.withHorizontalPadding()
      .anchorCardTracking(listCoordinates, currentIndex, isScrolling, index, itemSelected, data.topCardAction)
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange).testTag("content card"),
    itemSelected = itemSelected
  )
}

/**
 * Shows a LeagueCard.
 */
@Composable
private fun LeagueCard(
  data: CardsViewData.LeagueCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // The onSelected lambda is remembered on itemSelected and the card, so it keeps one identity
  // across recompositions until either of them changes.
  LeagueCardComponent(
    modifier = Modifier.withHorizontalPadding()
      .anchorCardTracking(listCoordinates, currentIndex, isScrolling, index, itemSelected, data.topCardAction)
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange).testTag("league card"),
    viewData = data,
    onSelected = remember(itemSelected, data) {
      // A league card's action is used without a null check, unlike a display message action,
      // so itemSelected runs exactly once per tap.
      { data.action.apply { itemSelected(this) } }
    }
  )
}

/**
 * Draws only the title text. The children are separate list items emitted by the AZ sports branch.
 */
@Composable
private fun AZSportsCard(data: CardsViewData.AZSportsCard) {
  // Sets only start and top margins.
  CommonTextItemComponent(
    modifier = Modifier.padding(
      start = Margins.largeMargin.margin,
      top = Margins.mediumMargin.margin
    ),
    data = data.title,
  )
}

/**
 * Draws one child of an AZ sports card. index is the child's position in parent.children.
 */
@Composable
private fun AZSportsItem(
  data: CardsViewData.AZSportsCard,
  parent: CardsViewData.AZSportsCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Tracking uses the parent card's topCardAction and analytics, so all children of one AZ card
  // report as that same card, told apart only by their childIndex.
  val modifier = Modifier.padding(horizontal = 16.dp)
    .anchorCardTracking(
      listCoordinates,
      currentIndex,
      isScrolling,
      index,
      itemSelected,
      parent.topCardAction,
    )
    .cardTrackingModifier(
      parent,
      isPageAnAllowedLocation,
      coordinates = listCoordinates,
      cardVisibilityChange = cardVisibilityChange
    )
    .testTag(
      tag = "az sports card"
    )

  // The child's own data is drawn, and its taps go to itemSelected unchanged.
  AZSportsCardComponent(data, itemSelected, modifier)

  // Add a spacer between different sports cards
  // We don't need to add a spacer at the end of the AZ sports card
  if (index != parent.children.lastIndex) {
    // Spacers follow every child but the last. With three children, children 0 and 1 get an 8.dp
    // spacer and child 2 gets none; a single child gets none.
    Spacer(modifier = Modifier.height(8.dp))
  }
}

/**
 * Adds 16.dp side padding and a test tag only. The branch emits it only when searches is
 * non-empty, so from this deck the component never receives an empty list.
 */
@Composable
private fun SearchSectionCard(data: CardsViewData.SearchSectionCard, itemSelected: (ScreenInputAction) -> Unit) {
  SearchSectionCardComponent(cardViewData = data, itemSelected = itemSelected,
    modifier = Modifier.withHorizontalPadding().testTag("search section card"))
}

/**
 * Shows a MarketGroupCard; `modifier` records its height.
 */
@Composable
private fun MarketGroupCard(
  data: CardsViewData.MarketGroupCard,
  modifier: Modifier,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  toggleBetslipMarketSelection: (String) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Starts from the passed modifier, which already holds the height recorder, so the recorded
  // height covers the whole group. The group itself gets no horizontal padding; only its market
  // table titles do, through marketTableTitleModifier.
  MarketGroupCardComponent(item = data,
    modifier =
      modifier
        .anchorCardTracking(listCoordinates, currentIndex, isScrolling, index, itemSelected, data.topCardAction)
        .cardTrackingModifier(
          data,
          isPageAnAllowedLocation,
          coordinates = listCoordinates,
          cardVisibilityChange = cardVisibilityChange)
        .testTag("market group card"),
    itemSelected = itemSelected,
    toggleBetslipMarketSelection = toggleBetslipMarketSelection,
    marketTableTitleModifier = Modifier.withHorizontalPadding()
  )
}

/**
 * Lazy list item content showing the account footer of a `DisclaimerCard`, reporting its height
 * through [onDisclaimerClick].
 */
@Composable
private fun DisclaimerCard(
  data: CardsViewData.DisclaimerCard,
  onLinkClicked: (LinkClick) -> LinkClickResolution,
  onDisclaimerClick: (Int) -> Unit,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // The Column holds a single footer, so the item is exactly as tall as the footer.
  Column {
    // onGloballyPositioned is first in the chain, so the height passed to onDisclaimerClick covers
    // the whole footer, including its 24.dp top padding. It fires whenever the footer's position
    // changes, scrolling included, not on a tap. The callback is remembered on onDisclaimerClick,
    // so it keeps one identity.
    AccountFooter(
      footerViewData = data.footerViewData,
      onLinkClicked = onLinkClicked,
      modifier = Modifier
        .onGloballyPositioned(
          remember(onDisclaimerClick) {
            { layoutCoordinates: LayoutCoordinates ->
              onDisclaimerClick(layoutCoordinates.size.height)
            }
          }
        )
        .withHorizontalPadding()
        .padding(top = 24.dp)
        .anchorCardTracking(
          listCoordinates,
          currentIndex,
          isScrolling,
          index,
          itemSelected,
          data.topCardAction
        )
        .cardTrackingModifier(
          data,
          isPageAnAllowedLocation,
          coordinates = listCoordinates,
          cardVisibilityChange = cardVisibilityChange
        )
        .testTag("disclaimer card")
    )
  }
}

/**
 * Shows a `LeagueHeaderCard`, as a sticky header or a plain item.
 */
@Composable
private fun LeagueHeaderCard(
  data: CardsViewData.LeagueHeaderCard,
  itemSelected: (ScreenInputAction) -> Unit,
  index: Int,
) {
  // isFirstVisibleItem comes from index alone rather than scroll position, so only the item at
  // index 0 gets true, wherever the list has scrolled; a header at index 3 gets false even when
  // it is the one pinned at the top.
  LeagueHeaderCardComponent(
    item = data,
    modifier = Modifier.testTag("league header card"),
    itemSelected = itemSelected,
    compact = index == 0
  )
}

/**
 * Builds the anchor and view tracking modifier for a casino container card. This returns a
 * Modifier rather than content, so the caller attaches it to its own casino layout.
 */
@Composable
private fun cardVisibility(
  data: CardsViewData,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
): Modifier =
  Modifier
    .anchorCardTracking(
      listCoordinates,
      currentIndex,
      isScrolling,
      index,
      itemSelected,
      data.topCardAction,
    )
    .cardTrackingModifier(
      data,
      isPageAnAllowedLocation,
      coordinates = listCoordinates,
      cardVisibilityChange = cardVisibilityChange,
    )
    .testTag("casino container card")

/**
 * Lazy list item content showing an `EventCardGroup` within the deck. `modifier` records its
 * height.
 */
@Composable
private fun EventCardGroup(
  data: CardsViewData.EventCardGroup,
  modifier: Modifier,
  initiatedThrough: String,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  toggleBetslipMarketSelection: (String) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Horizontal padding comes before both tracking modifiers, so tracking works on the bounds
  // inside that padding. itemSelected goes both to the component and to anchor tracking, so both
  // paths report through the same callback.
  EventCardGroupComponent(
    viewData = data,
    itemSelected = itemSelected,
    toggleBetslipMarketSelection = toggleBetslipMarketSelection,
    modifier = Modifier
      .withHorizontalPadding()
      .anchorCardTracking(
        listCoordinates,
        currentIndex,
        isScrolling,
        index,
        itemSelected,
        data.topCardAction,
      )
      .cardTrackingModifier(
        data,
        isPageAnAllowedLocation,
        coordinates = listCoordinates,
        cardVisibilityChange = cardVisibilityChange,
      )
      .testTag("event card group"),
    modifier,
    marketTableTitleModifier = Modifier.withHorizontalPadding(),
    initiatedThrough = initiatedThrough
  )
}

/**
 * Lazy list item content for a wallet card in the deck.
 */
@Composable
private fun WalletCard(
  data: CardsViewData.WalletCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Modifiers apply in chain order: horizontal padding, then anchor tracking, then visibility
  // tracking, then the test tag. Both tracking modifiers read the same coordinates, and
  // itemSelected goes to both the card and the anchor tracking.
  WalletCard(viewData = data, onClick = itemSelected, modifier = Modifier.withHorizontalPadding()
    .anchorCardTracking(listCoordinates, currentIndex, isScrolling, index, itemSelected,
      data.topCardAction).cardTrackingModifier(data, isPageAnAllowedLocation,
      coordinates = listCoordinates,
      cardVisibilityChange = cardVisibilityChange).testTag("wallet card"))
}

/**
 * Lazy list item content for a knowledge base card in the deck.
 */
@Composable
private fun KnowledgeBaseCard(
  data: CardsViewData.KnowledgeBaseCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Padding comes first, then anchor tracking, visibility tracking and the test tag.
  KnowledgeBaseCardComponent(Modifier.withHorizontalPadding()
    .anchorCardTracking(listCoordinates, currentIndex, isScrolling, index, itemSelected,
      data.topCardAction).cardTrackingModifier(data, isPageAnAllowedLocation,
      coordinates = listCoordinates,
      cardVisibilityChange = cardVisibilityChange).testTag("knowledge base card"),
    data, itemSelected)
}

/**
 * Lazy list item content for a market pager card in the deck.
 */
@Composable
private fun MarketPagerCard(
  data: CardsViewData.MarketPagerCard,
  toggleBetslipMarketSelection: (String) -> Unit,
  itemSelected: (ScreenInputAction) -> Unit,
) {
  // The pageCount lambda is re-read by the pager state, so the page count follows the card's
  // current marketPages size instead of a fixed value. An empty marketPages list gives a pager
  // with 0 pages.
  val marketPager = rememberPagerState(pageCount = { data.marketPages.size })
  // The outer column is painted with the theme background. The rounded 8.dp box inside gets
  // White10Opaque through contentModifier.
  Column(
    modifier = Modifier.background(MaterialTheme.colors.background).testTag("market pager card"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // marketCard is the same object as data. The bottom padding below depends on its page count:
    // zero or one page gives 16.dp, while three pages give 12.dp.
    val marketCard: CardsViewData.MarketPagerCard = data
    // Less bottom padding when the pager shows more than one page
    val contentModifier = Modifier.background(White10Opaque, RoundedCornerShape(8.dp)).padding(16.dp, 16.dp,
      16.dp, if (marketCard.marketPages.size <= 1) 16.dp else 12.dp)
    // The empty lambda passed third discards whatever the widget reports through that callback.
    val marketPages: List<MarketPageDisplayItem> = marketCard.marketPages
    // The same marketPager state that reads the page count is handed to the widget, so the
    // page count and paging share one state.
    MarketPageDisplayWidget(marketPages, toggleBetslipMarketSelection, {}, marketPager, contentModifier,
      itemSelected = itemSelected)
  }
}

/**
 * Lazy list item content for a top prop market pager in the deck.
 */
@Composable
private fun TopPropMarketPagerCard(
  data: CardsViewData.TopPropMarketPagerCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  toggleBetslipMarketSelection: (String) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // No padding or tracking modifiers are built here. Coordinates, anchor height, scrolling,
  // index and the visibility callback go to the component as arguments, and the modifier
  // carries only the test tag.
  TopPropMarketPagerComponent(data, isPageAnAllowedLocation,
    listCoordinates, itemSelected, toggleBetslipMarketSelection,
    currentIndex, isScrolling, Modifier.testTag(
      "top market pager card"), index, cardVisibilityChange)
}

/**
 * Lazy list item content for a my bets card in the deck.
 */
@Composable
private fun MyBetsCard(
  data: CardsViewData.MyBetsCard,
  itemSelected: (ScreenInputAction) -> Unit,
  dataVizLogCallback: (DataVizLogType, String?) -> Unit,
  onLinkClicked: (LinkClick) -> LinkClickResolution,
) {
  val myBetsCard: CardsViewData.MyBetsCard = data
  // Only the card's viewData is passed, not the card itself. The modifier adds horizontal
  // padding and the test tag, with no anchor or visibility tracking.
  MyBetsCard(viewData = myBetsCard.viewData, modifier = Modifier.withHorizontalPadding().testTag("my bets card"),
    onAction = itemSelected, onLogEvent = dataVizLogCallback, onLinkClicked = onLinkClicked)
}

/**
 * Lazy list item content for a chapter card in the deck.
 */
@Composable
private fun ChapterCard(
  data: CardsViewData.ChapterCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Here the tracking modifiers come first and the horizontal padding is appended after them,
  // with the test tag outermost.
  ChapterCard(viewData = data, onItemSelected = itemSelected, modifier = Modifier
    .anchorCardTracking(listCoordinates, currentIndex, isScrolling, index, itemSelected,
      data.topCardAction).cardTrackingModifier(data, isPageAnAllowedLocation,
      coordinates = listCoordinates,
      cardVisibilityChange = cardVisibilityChange).withHorizontalPadding().testTag("chapter card"))
}

/**
 * Anchor list card branch with card visibility tracking. Its measured height is reported through
 * onCurrentIndexChange.
 */
@Composable
private fun AnchorListCard(
  data: CardsViewData.AnchorListCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  itemSelected: (ScreenInputAction) -> Unit,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
  listCoordinates: LayoutCoordinates?,
) {
  // onGloballyPositioned runs whenever this card's position or size changes, scrolling included,
  // and writes its pixel height into currentIndex. A card 144px tall sets it to 144, and the
  // anchor-tracked cards recompose with that value. Writing the value it already holds triggers no
  // recomposition.
  val cardTracking = Modifier
    .onGloballyPositioned { onCurrentIndexChange(it.size.height) }
    .cardTrackingModifier(
      data,
      isPageAnAllowedLocation,
      coordinates = listCoordinates,
      cardVisibilityChange = cardVisibilityChange,
    )

  // showSideGradient is turned off for this list, and anchor selections go straight to
  // itemSelected with no wrapper.
  AnchorListCard(
    viewData = data,
    modifier = cardTracking.testTag("anchor list card"),
    cardsTabContentDisplayOptions = CardsTabContentDisplayOptions(showSideGradient = false),
    onAnchorSelected = itemSelected,
  )
}

/**
 * Anchor card branch (non-list variant).
 */
@Composable
private fun AnchorCard(
  data: CardsViewData.AnchorCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
) {
  // Visibility tracking only. This helper takes no deck index, scroll flag or currentIndex, so
  // anchorCardTracking is never applied to an anchor card.
  val cardTracking = Modifier.cardTrackingModifier(
    data,
    isPageAnAllowedLocation,
    coordinates = listCoordinates,
    cardVisibilityChange = cardVisibilityChange,
  )

  // Anchor card taps go to itemSelected unchanged.
  AnchorCardComponent(
    data,
    cardTracking.testTag("anchor card"),
    itemSelected,
  )
}

/**
 * Rich text card branch with anchor and visibility tracking.
 */
@Composable
private fun RichTextCard(
  data: CardsViewData.RichTextCard,
  isPageAnAllowedLocation: Boolean,
  cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
  isScrolling: Boolean,
  index: Int,
  itemSelected: (ScreenInputAction) -> Unit,
  listCoordinates: LayoutCoordinates?,
  currentIndex: Int,
  onCurrentIndexChange: (Int) -> Unit,
) {
  // Colour and text style are read from the theme during composition, so a theme change recomposes
  // the card with the new values.
  val textColor = MaterialTheme.colors.secondaryVariant
  val typography = Typography.P2.commonStyle()
  val cardTracking = Modifier
    .anchorCardTracking(
      listCoordinates,
      currentIndex,
      isScrolling,
      index,
      itemSelected,
      data.topCardAction
    )
    // Visibility tracking is applied after anchor tracking.
    .cardTrackingModifier(
      data,
      isPageAnAllowedLocation,
      coordinates = listCoordinates,
      cardVisibilityChange = cardVisibilityChange,
    )

  // The trailing lambda, with three ignored parameters, discards whatever RichTextCard reports
  // through it.
  RichTextCard(
    modifier = cardTracking.testTag("rich text card"),
    viewData = data,
    color = textColor,
    style = typography
  ) { _, _, _ -> }
}

/**
 * Long quick link card branch.
 */
@Composable
private fun LongQuickLinkCard(data: CardsViewData.LongQuickLinkCard, itemSelected: (ScreenInputAction) -> Unit) {
  // let only gives viewData a name. A tap always dispatches cardTapAction, and cardLayout is
  // passed positionally as the last argument.
  data.viewData.let { viewData ->
    LongQuickLinkCard(
      modifier = Modifier.withHorizontalPadding().testTag("long quick link card"),
      viewData = viewData,
      onClick = { itemSelected(data.cardTapAction) },
      data.cardLayout
    )
  }
}

/**
 * Page switcher card branch.
 */
@Composable
private fun PageSwitcherCard(data: CardsViewData.PageSwitcherCard, itemSelected: (ScreenInputAction) -> Unit) {
  // Tests must match the tag string exactly as written here. No padding is added, unlike most
  // cards.
  PageSwitcherCard(viewData = data, modifier = Modifier.testTag("page switer card"), itemSelected = itemSelected)
}

/**
 * Table card branch.
 */
@Composable
private fun TableCard(data: CardsViewData.TableCard, itemSelected: (ScreenInputAction) -> Unit) {
  // Adds only the 16.dp side padding: no test tag and no tracking.
  TableCardComponent(data, itemSelected, Modifier.withHorizontalPadding())
}

/**
 * Wrapped links card branch.
 */
@Composable
private fun WrappedLinksCard(data: CardsViewData.WrappedLinksCard, itemSelected: (ScreenInputAction) -> Unit) {
  WrappedLinksComponent(
    data, itemSelected,
    Modifier.withHorizontalPadding().testTag("wrapped link card")
  )
}

/**
 * Renders a HtmlTextCard; the caller passes the padded modifier.
 */
@Composable
private fun HtmlTextCard(data: CardsViewData.HtmlTextCard, modifier: Modifier) {
  // The link colour is the same neutral as the body text, set in P3 type.
  CommonHtmlTextComponent(
    data.text,
    modifier,
    color = MaterialTheme.colors.neutral,
    linkColor = MaterialTheme.colors.neutral,
    style = Typography.P3.commonStyle()
  )
}

/**
 * Forwards the modifier it is given, contentModifier from DeckLoadedContent, with no padding, test
 * tag or tracking added.
 */
@Composable
private fun MarketContainerCard(
  data: CardsViewData.MarketContainerCard,
  modifier: Modifier,
  itemSelected: (ScreenInputAction) -> Unit,
  toggleBetslipMarketSelection: (String) -> Unit,
) {
  MarketContainerCard(
    viewData = data,
    modifier = modifier,
    itemSelected = itemSelected,
    toggleBetslipMarketSelection = toggleBetslipMarketSelection
  )
}
