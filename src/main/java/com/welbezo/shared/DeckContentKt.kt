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

/**
 * Renders a loaded deck as one LazyColumn: header, extraContent, zero or more items per deck
 * entry, footer, then a bottom spacer. Most cards share isScrolling, listCoordinates and
 * currentIndex and report visibility through onPageChange. onLayout receives the summed pixel
 * height of the measured cards on each recomposition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun DeckLoadedContent(
  listState: LazyListState,
  state: DeckContent.DeckLoaded,
  toggleBetslipMarketSelection: (String) -> Unit,
  itemSelected: (ScreenInputAction) -> Unit,
  onLinkClicked: (LinkClick) -> LinkClickResolution,
  initiatedThrough: String,
  isExpanded: Boolean,
  topBarDisplay: CardTopBarDisplay,
  modifier: Modifier = Modifier,
  collapsableState: CollapsableState = rememberCollapsableState(),
  showHeader: Boolean = true,
  showFooter: Boolean = true,
  onLayout: (Int) -> Unit = {},
  isLoading: Boolean = false,
  contentModifier: Modifier = Modifier.fillMaxSize(),
  layoutDefaults: PaddingValues = PaddingValues(),
  onDisclaimerClick: (Int) -> Unit = {},
  onFooterAction: (String, String, String, String, Boolean, String?) -> Unit = { _, _, _, _, _, _ -> },
  onPageChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
  extraContent: LazyListScope.() -> Unit = {},
  onHeaderAction: @Composable () -> Unit = {},
  loadingContent: @Composable () -> Unit = {},
  footerContent: @Composable () -> Unit = {},
  onBind: () -> Unit = {},
  onEvent: (DataVizLogType, String?) -> Unit = { _, _ -> },
  isCompact: Boolean,
  handleDeeplink: (link: String) -> Unit,
) {
  // The condition holds only once the deck has at least one item. An empty loaded deck never meets
  // it.
  ReportDrawWhen { state.items.isNotEmpty() }

  // This stays null until the list has been positioned once. Every card receives it, so cards see
  // null on the first frame.
  var listCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
  // The flag is read during composition and captured by the non-search scroll connection, so a
  // change takes effect on the next recomposition.
  val quickBetAutoTransitionEnabled =
    FeatureFlagsInteractor.get().featureFlags.quickBetAutoTransitionEnabled

  val feedId = state.feedId
  // Heights are keyed by deck index and kept only for the current feedId and item count. A new
  // feed or a changed list size starts an empty list. A feed whose items change while the count
  // stays the same keeps the earlier heights.
  val sizes = remember(feedId, state.items.size) { mutableStateListOf<Pair<Int, Int>>() }
  // This runs on every recomposition, not only when a height is added. Only cards given
  // withCalculatedHeight count, and only once they have been placed, so the total grows as the
  // list scrolls. For example, an EventCard of 240 px and a MarketTable of 180 px report 420. The
  // values are pixels taken from the placed size.
  onLayout(sizes.sumOf { it.second })

  val focusRequester = remember { FocusRequester() }
  // One index is shared by all cards in this deck. Any card can move it through
  // onCurrentIndexChange, and every other card sees the new value. It starts at 0 and is not reset
  // when the feed changes.
  var currentIndex by remember { mutableIntStateOf(0) }
  // This is read here so the list recomposes when a scroll starts or stops, and every card gets
  // the same flag.
  val isScrolling = listState.isScrollInProgress

  val bottomNavBarState = LocalBottomNavBarState.current
  var bottomPadding = 0.dp
  // Bottom-bar padding applies only when the bar has a measured height, is visible, and the deck
  // was not opened from the Discover dealer page. For example, a 56.dp bar gives 56.dp plus
  // Margins.largeMargin.
  if (bottomNavBarState.height.value > 0.dp &&
    bottomNavBarState.isVisible.value &&
    initiatedThrough != DealerPage.Discover.initiatedThrough()
  ) {
    bottomPadding = bottomNavBarState.height.value + Margins.largeMargin.margin
  }
  // The padding is animated so the final spacer grows or shrinks with the bar instead of jumping
  // when its visibility changes.
  val bottomPaddingAnimated by animateDpAsState(bottomPadding)

  // Coordinates are captured before clipToBounds and rewritten on each global position change.
  // Each write updates state that the card items read.
  val listModifier = contentModifier
    .testTag("$initiatedThrough-list")
    .onGloballyPositioned { layoutCoordinates ->
      listCoordinates = layoutCoordinates
    }
    .clipToBounds()

  // With a Search top bar, scrolling drives the collapsing bar through collapsableState. Otherwise
  // the connection consumes nothing in either pass, so the list scrolls normally.
  val nestedScrollConnection = if (topBarDisplay is CardTopBarDisplay.Search) {
    collapsableState.nestedScrollConnection(listState)
  } else {
    // Scrolling the list nudges the betslip drawer when quick bet auto transition is on.
    object : NestedScrollConnection {
      override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset.Zero

      /**
       * This runs for every pre-scroll delta, touch and fling alike, since source is not checked.
       * Returning Offset.Zero leaves the whole delta to the list.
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
    // The first height seen for an index wins. Later size changes of the same item are ignored,
    // and placing it again adds no duplicate entry.
    if (sizes.indexOfFirst { size -> size.first == index } == -1) {
      sizes.add(Pair(index, it.size.height))
    }
  }

  // This is a fixed 16.dp inset on both sides, used for LeagueScoreboardQuickLink and
  // HtmlTextCard.
  fun Modifier.withHorizontalPadding(): Modifier = padding(horizontal = 16.dp)

  LazyColumn(
    modifier = listModifier.nestedScroll(nestedScrollConnection),
    state = listState,
    contentPadding = layoutDefaults,
  ) {
    // This is always the first list item, even when onHeaderAction draws nothing, ahead of
    // extraContent and the deck items.
    item { onHeaderAction() }
    extraContent()

    // index is the position in state.items, not in the LazyColumn. The header item and anything
    // from extraContent come first. Variants that emit no item, such as StreamingCard and
    // SearchSuggestionCard, or several items still use up one index each.
    state.items.forEachIndexed { index, data ->
      when (data) {
        is CardsViewData.HeadToHeadCard -> item(key = data.id) {
          HeadToHeadCard(data = data)
        }

        is CardsViewData.MatchupPredictorCard -> item {
          MatchupPredictorCard(data = data)
        }

        is CardsViewData.TableCardGroup -> item {
          TableCardGroup(data = data, itemSelected = itemSelected)
        }

        is CardsViewData.ParlayEditorLegCard -> item(key = data.id) {
          ParlayEditorLegCard(data = data, itemSelected = itemSelected)
        }

        is CardsViewData.AutoPaginationCard -> item {
          AutoPaginationCard(
            data = data,
            listCoordinates = listCoordinates,
            itemSelected = itemSelected,
          )
        }

        is CardsViewData.ButtonCard -> item {
          ButtonCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
          SearchCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
          EventCard(
            data = data,
            modifier = Modifier.withCalculatedHeight(index),
            initiatedThrough = initiatedThrough,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            onBind = onBind,
            isCompact = isCompact,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.LeagueBanner -> if (data.isSticky) {
          // A sticky banner stays pinned at the top until the next sticky header pushes it away.
          // The other branch renders the same card as a normal item.
          stickyHeader {
            LeagueBanner(
              data = data,
              isExpanded = isExpanded,
              onVisibilityChanged = onPageChange,
              isScrolling = isScrolling,
              index = index,
              itemSelected = itemSelected,
              listCoordinates = listCoordinates,
              currentIndex = currentIndex,
              onCurrentIndexChange = { currentIndex = it },
            )
          }
        } else {
          item {
            LeagueBanner(
              data = data,
              isExpanded = isExpanded,
              onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
          ParlayCard(
            data = data,
            modifier = Modifier.withCalculatedHeight(index),
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.SpacingCard -> item {
          SpacingCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            listCoordinates = listCoordinates,
          )
        }

        is CardsViewData.MarqueeCard -> item {
          MarqueeCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
          QuickLinksCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            onQuickLinkAction = onFooterAction,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.LeagueScoreboardQuickLinkViewData -> item {
          LeagueScoreboardQuickLink(data = data, modifier = Modifier.withHorizontalPadding())
        }

        is CardsViewData.GenericContentCard -> item {
          GenericContentCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
          CarouselCard(
            data = data,
            handleDeeplink = handleDeeplink,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.MarketHeaderCard -> item {
          MarketHeaderCard(
            data = data,
            modifier = Modifier.withCalculatedHeight(index),
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.AZSportsCard -> {
          // One deck entry becomes the card, a large-margin spacer, then one lazy item per child.
          item {
            AZSportsCard(data = data)
          }
          item {
            Spacer(Modifier.height(Margins.largeMargin.margin))
          }
          val children = data.children
          // Children get their position within data.children as index. It restarts at 0 for each
          // AZSportsCard instead of following the deck index.
          itemsIndexed(children) { childIndex, child ->
            AZSportsItem(
              data = child,
              parent = data,
              isExpanded = isExpanded,
              onVisibilityChanged = onPageChange,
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
          // An empty search section emits no item at all.
          item {
            SearchSectionCard(data = data, itemSelected = itemSelected)
          }
        }

        is CardsViewData.MarketGroupCard -> item {
          MarketGroupCard(
            data = data,
            modifier = modifier.withCalculatedHeight(index),
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
          // The deck only marks where loading content goes; what is drawn comes from the caller.
          loadingContent()
        }

        is CardsViewData.DisclaimerCard -> {
          item {
            DisclaimerCard(
              data = data,
              onLinkClicked = onLinkClicked,
              onDisclaimerClick = onDisclaimerClick,
              isExpanded = isExpanded,
              onVisibilityChanged = onPageChange,
              isScrolling = isScrolling,
              index = index,
              itemSelected = itemSelected,
              listCoordinates = listCoordinates,
              currentIndex = currentIndex,
              onCurrentIndexChange = { currentIndex = it },
            )
          }
          // The spacer under the disclaimer is left out while isLoading is true.
          if (!isLoading) {
            item {
              Spacer(Modifier.height(Margins.largeMargin.margin))
            }
          }
        }

        is CardsViewData.LeagueHeaderCard -> if (data.isSticky) {
          // The same isSticky rule as LeagueBanner applies; both branches pass identical
          // arguments.
          stickyHeader {
            LeagueHeaderCard(data = data, itemSelected = itemSelected, index = index)
          }
        } else {
          item {
            LeagueHeaderCard(data = data, itemSelected = itemSelected, index = index)
          }
        }

        is CardsViewData.CasinoContainerCard -> {
          // This is called directly in the list scope rather than inside item, so the container
          // supplies its own entries. The tap event carries the card's analytics page and search
          // query. The trailing block gives the container the same visibility reporting as the
          // other cards.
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
            cardVisibility(
              data = data,
              isExpanded = isExpanded,
              onVisibilityChanged = onPageChange,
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
          EventCardGroup(
            data = data,
            modifier = modifier.withCalculatedHeight(index),
            initiatedThrough = initiatedThrough,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.MarketPagerCard -> item {
          MarketPagerCard(
            data = data,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            itemSelected = itemSelected,
          )
        }

        is CardsViewData.TopPropMarketPagerCard -> item {
          TopPropMarketPagerCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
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
          MyBetsCard(
            data = data,
            itemSelected = itemSelected,
            onDataVizLog = onEvent,
            onLinkClicked = onLinkClicked,
          )
        }

        is CardsViewData.ChapterCard -> item {
          ChapterCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.AnchorListCard -> stickyHeader {
          AnchorListCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            itemSelected = itemSelected,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
            listCoordinates = listCoordinates,
          )
        }

        is CardsViewData.AnchorCard -> item {
          AnchorCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
          )
        }

        is CardsViewData.RichTextCard -> item {
          RichTextCard(
            data = data,
            isExpanded = isExpanded,
            onVisibilityChanged = onPageChange,
            isScrolling = isScrolling,
            index = index,
            itemSelected = itemSelected,
            listCoordinates = listCoordinates,
            currentIndex = currentIndex,
            onCurrentIndexChange = { currentIndex = it },
          )
        }

        is CardsViewData.LongQuickLinkCard -> item {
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
          HtmlTextCard(data = data, modifier = Modifier.withHorizontalPadding())
        }

        is CardsViewData.MarketContainerCard -> item {
          MarketContainerCard(
            data = data,
            modifier = contentModifier,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
          )
        }
      }
    }

    item { footerContent() }
    // This spacer stays last, after the footer, so the end of the list can scroll clear of the
    // bottom bar. It settles to 0.dp when the bar is hidden or the page is Discover.
    item {
      Spacer(Modifier.height(bottomPaddingAnimated))
    }
  }
}
