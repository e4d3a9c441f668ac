/*
 * Renders a carousel card's children either as a snapping pager or as a free-scrolling lazy row,
 * chosen by the carousel's scrollType. CarouselComponent works out the shared inputs (per-card
 * width, the children's width dimension, one coroutine scope and one pager state) and hands them
 * to PagerScrolling or FreeScrolling. Both of those render each child through RenderCarouselCard,
 * which picks a component by the child's CardsViewData subtype and attaches tracking and test
 * tags. On the JVM, desktop arrow buttons in the header row drive the same pager state, so the
 * arrows and swiping move one pager.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.generator.CarouselHeightType
import com.welbezo.shared.cards.models.CardDimension
import com.welbezo.shared.cards.models.CardLayout
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.ScrollType
import com.welbezo.shared.components.DiscoverGenericCard
import com.welbezo.shared.components.FlexibleTrendingBetCard
import com.welbezo.shared.components.ShrinkingPaginationDots
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.isJvm
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier
import com.welbezo.shared.utils.getScreenSizeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The outer Column carries tracking for the carousel as a whole, while each child adds its own
 * tracking inside RenderCarouselCard. The callbacks and coordinates passed in are forwarded
 * unchanged to every child.
 */
@Composable
fun CarouselComponent(
    carouselItem: CardsViewData.CarouselCard,
    handleDeeplink: suspend (String) -> Unit,
    coordinates: LayoutCoordinates?,
    isPageAnAllowedLocation: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    index: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    toggleBetslipMarketSelection: (String) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
) {
    // Each card takes the screen width minus the horizontal padding
    val itemWidth = getScreenSizeInfo().wDP - 32.dp

    @Composable
    fun getModifier(target: Modifier, size: Dp): Modifier = target.width(size)

    // The layout override wins over the first child's own layout width, and the result is null
    // when neither is set. Only paged mode reads it. For example, with no override and a first
    // child of width Fixed(300), every page is 300dp wide and the pagination dots are hidden.
    val width = carouselItem.childrenCardLayoutOverride?.width
        ?: carouselItem.children.firstOrNull()?.cardLayout?.width
    // This scope is tied to this composition and shared by the desktop arrows and the deep-link
    // launches of generic content cards.
    val coroutineScope = rememberCoroutineScope()

    // With no children nothing is drawn, not even the title. This also keeps the pager from being
    // built with zero pages.
    if (carouselItem.children.isNotEmpty()) {
        Column(
            modifier = modifier
                .cardTrackingModifier(
                    carouselItem,
                    isPageAnAllowedLocation,
                    coordinates = coordinates,
                    cardVisibilityChange = cardVisibilityChange,
                )
                .anchorCardTracking(
                    coordinates,
                    index,
                    isSelected,
                    selectedIndex,
                    itemSelected,
                    carouselItem.topCardAction,
                )
                .testTag("carousel item"),
        ) {
            // The state is created here rather than inside PagerScrolling so that the arrows in
            // the header row and the pager read and move the same page. It is remembered in
            // free-scrolling mode too, but only paged mode uses it.
            val pagerState = rememberPagerState { carouselItem.children.size }

            // With no title the arrows are pushed to the right edge. With a title, the title sits
            // at the start and the arrows at the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = if (carouselItem.carouselTitle == null) Arrangement.End else Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SectionTitleCard(
                    true,
                    Modifier.padding(start = 16.dp, end = 16.dp),
                    carouselItem.carouselTitle,
                    subtitle = carouselItem.carouselSubTitle,
                )
                // Arrows appear only on the JVM, and only when there is more than one page to move
                // between in paged mode.
                if (isJvm() && carouselItem.children.size > 1 && carouselItem.scrollType == ScrollType.PAGEDSCROLLING) {
                    DesktopCarouselNavigation(pagerState, coroutineScope, carouselItem)
                }
            }

            // Both modes size each card with the same factory. For a 400dp-wide screen, that gives
            // 400 − 32 = 368dp per card. Only paged mode also receives the resolved width and the
            // shared pager state.
            when (carouselItem.scrollType) {
                ScrollType.PAGEDSCROLLING -> {
                    PagerScrolling(
                        carouselItem,
                        isPageAnAllowedLocation,
                        handleDeeplink,
                        coordinates,
                        itemSelected,
                        toggleBetslipMarketSelection,
                        cardVisibilityChange,
                        coroutineScope,
                        getModifier = { Modifier.width(itemWidth) },
                        width,
                        pagerState,
                    )
                }
                // Free scrolling ignores the resolved width, so fixed child widths do not change
                // how the row lays out or snaps.
                ScrollType.FREESCROLLING -> {
                    FreeScrolling(
                        carouselItem,
                        isPageAnAllowedLocation,
                        handleDeeplink,
                        coordinates,
                        itemSelected,
                        toggleBetslipMarketSelection,
                        cardVisibilityChange,
                        coroutineScope,
                        getModifier = { Modifier.width(itemWidth) },
                    )
                }
            }
        }
    }
}

// Arrow buttons to page through the carousel on desktop
@Composable
private fun DesktopCarouselNavigation(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    card: CardsViewData.CarouselCard,
) {
    Row {
        // On the first page the tint drops to Color.Unspecified instead of the primary color, so
        // the back arrow is not highlighted there.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.clickable {
                // animateScrollToPage is a suspend call, so the click launches it on the shared
                // scope instead of running it inline.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            },
            tint = if (pagerState.currentPage == 0) Color.Unspecified else MaterialTheme.colors.primary,
        )
        // On the last page (children.size − 1) the tint is likewise dropped, so the forward arrow
        // is not highlighted there.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
            modifier = Modifier.clickable {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            },
            tint = if (pagerState.currentPage == card.children.size - 1) Color.Unspecified else MaterialTheme.colors.primary,
        )
    }
}

/**
 * Lays out every child in a lazy row with no snapping. Cards are sized by getModifier, not by the
 * row.
 */
@Composable
fun FreeScrolling(
    carouselItem: CardsViewData.CarouselCard,
    isPageAnAllowedLocation: Boolean,
    handleDeeplink: suspend (String) -> Unit,
    coordinates: LayoutCoordinates?,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    coroutineScope: CoroutineScope,
    getModifier: () -> Modifier,
) {
    // The 16dp content padding on each side matches the 32dp subtracted in itemWidth, so a
    // full-width card starts 16dp in from the screen edge. Cards are separated by 8dp gaps.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The whole carousel's height type, placeholder flag and layout override are passed to
        // each child alike, so all children share those settings.
        items(carouselItem.children) { card ->
            RenderCarouselCard(
                currentCard = card,
                handleDeeplink = handleDeeplink,
                coordinates = coordinates,
                isPageAnAllowedLocation = isPageAnAllowedLocation,
                itemSelected = itemSelected,
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                carouselHeightType = carouselItem.heightType,
                coroutineScope = coroutineScope,
                showHeightAdjustmentPlaceholder = carouselItem.showHeightAdjustmentPlaceholder,
                layout = carouselItem.childrenCardLayoutOverride,
                cardVisibilityChange = cardVisibilityChange,
                getModifier = getModifier,
            )
        }
    }
}

/**
 * When no state is passed, a pager state of its own is remembered with the children count.
 * CarouselComponent always passes its shared one so the arrows stay in step.
 */
@Composable
fun PagerScrolling(
    carouselItem: CardsViewData.CarouselCard,
    isPageAnAllowedLocation: Boolean,
    handleDeeplink: suspend (String) -> Unit,
    coordinates: LayoutCoordinates?,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    coroutineScope: CoroutineScope,
    getModifier: () -> Modifier,
    width: CardDimension?,
    pagerState: PagerState = rememberPagerState { carouselItem.children.size },
) {
    // A Fixed width becomes a fixed page size in dp. Any other or null width uses PageSize.Fill,
    // so each page takes the pager width minus the 16dp padding on each side. When scrollEnabled
    // is false, swiping is off but the arrows can still scroll through the state.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSize = if (width is CardDimension.Fixed) PageSize.Fixed(width.value.dp) else PageSize.Fill,
        pageSpacing = 8.dp,
        userScrollEnabled = carouselItem.scrollEnabled,
    ) { page ->
        val card = carouselItem.children[page]

        // The page index indexes children directly, which relies on the pager's page count
        // equaling children.size.
        RenderCarouselCard(
            currentCard = card,
            handleDeeplink = handleDeeplink,
            coordinates = coordinates,
            isPageAnAllowedLocation = isPageAnAllowedLocation,
            itemSelected = itemSelected,
            toggleBetslipMarketSelection = toggleBetslipMarketSelection,
            carouselHeightType = carouselItem.heightType,
            coroutineScope = coroutineScope,
            showHeightAdjustmentPlaceholder = carouselItem.showHeightAdjustmentPlaceholder,
            layout = carouselItem.childrenCardLayoutOverride,
            cardVisibilityChange = cardVisibilityChange,
            getModifier = getModifier,
        )
    }

    // Dots are shown only when pages fill the width. Their selected dot follows
    // pagerState.currentPage, so they update as the pager settles on a page and as the arrows move
    // it.
    if (width !is CardDimension.Fixed) ShrinkingPaginationDots(
        carouselItem.children.size,
        selectedIndex = pagerState.currentPage,
    )
}

/**
 * Dispatches on the child's subtype. Boosted bet, marquee, generic content, content and trending
 * cards start from getModifier, so the carousel sets their width. Parlay, long quick link,
 * promotion and league scoreboard cards start from a plain Modifier and size themselves. Subtypes
 * not listed render nothing.
 */
@Composable
fun RenderCarouselCard(
    currentCard: CardsViewData,
    handleDeeplink: suspend (String) -> Unit,
    coordinates: LayoutCoordinates?,
    isPageAnAllowedLocation: Boolean,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    carouselHeightType: CarouselHeightType,
    coroutineScope: CoroutineScope,
    showHeightAdjustmentPlaceholder: Boolean,
    layout: CardLayout? = null,
    cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit = { _, _ -> },
    getModifier: () -> Modifier,
) {
    when (currentCard) {
        is CardsViewData.ParlayCard -> {
            // This is the only branch that receives the carousel's layout override.
            ParlayCardComponent(
                viewData = currentCard.item,
                cardLayout = currentCard.cardLayout,
                buttonPressed = { itemSelected(it) },
                modifier = Modifier
                    .cardTrackingModifier(
                        currentCard,
                        isPageAnAllowedLocation,
                        coordinates = coordinates,
                        cardVisibilityChange = cardVisibilityChange,
                    )
                    .testTag("parlay card"),
                layoutOverride = layout,
            )
        }
        is CardsViewData.LongQuickLinkCard -> {
            // Unlike the other branches, this one adds no card tracking modifier. A tap reports
            // the card's own tap action.
            LongQuickLinkCard(
                modifier = Modifier.testTag("long quick link card"),
                viewData = currentCard.viewData,
                onClick = { itemSelected(currentCard.cardTapAction) },
                cardLayout = currentCard.cardLayout,
            )
        }
        is CardsViewData.BoostedBetCard -> {
            // A bet-box tap first reports the card's bet-box action through itemSelected and then
            // toggles the selection in the betslip, in that order.
            BoostedBetItemCardComponent(
                item = currentCard,
                modifier = getModifier()
                    .cardTrackingModifier(
                        currentCard,
                        isPageAnAllowedLocation,
                        coordinates = coordinates,
                        cardVisibilityChange = cardVisibilityChange,
                    )
                    .testTag("boosted bet card"),
                toggleBetslipMarketSelection = { selectionId ->
                    itemSelected(currentCard.getBetBoxTappedAction(selectionId))
                    toggleBetslipMarketSelection(selectionId)
                },
                itemSelected = itemSelected,
            )
        }

        is CardsViewData.MarqueeCard -> {
            // The alternate callback only reports the bet-box action and does not toggle the
            // betslip selection, whereas the main callback does both.
            MarqueeCardComponent(
                item = currentCard.marqueeItemViewData,
                itemAction = currentCard.itemAction,
                seeAllAction = currentCard.seeAllAction,
                modifier = getModifier()
                    .cardTrackingModifier(
                        currentCard,
                        isPageAnAllowedLocation,
                        coordinates = coordinates,
                        cardVisibilityChange = cardVisibilityChange,
                    )
                    .testTag("marquee card"),
                itemSelected = itemSelected,
                toggleBetslipMarketSelection = { selectionId ->
                    itemSelected(currentCard.getBetBoxTappedAction(selectionId))
                    toggleBetslipMarketSelection(selectionId)
                },
                toggleBetslipMarketSelectionAlt = { selectionId ->
                    itemSelected(currentCard.getBetBoxTappedAction(selectionId))
                },
            )
        }

        is CardsViewData.GenericContentCard -> {
            // Generic cards are given a fixed height of 250dp. Button taps and background taps
            // both forward the string the card returns to handleDeeplink, launched on the shared
            // scope because handleDeeplink is suspend.
            DiscoverGenericCard(
                viewData = currentCard.viewData,
                modifier = getModifier()
                    .height(250.dp)
                    .cardTrackingModifier(
                        currentCard,
                        isPageAnAllowedLocation,
                        coordinates = coordinates,
                        cardVisibilityChange = cardVisibilityChange,
                    )
                    .testTag("discover generic card"),
                buttonPressedCallback = {
                    coroutineScope.launch { handleDeeplink(it) }
                },
                backgroundPressedCallback = {
                    coroutineScope.launch { handleDeeplink(it) }
                },
            )
        }

        is CardsViewData.ContentCard -> {
            // Sized by the carousel width and tracked. Any tap is passed straight to itemSelected.
            ContentCard(
                card = currentCard,
                modifier = getModifier()
                    .cardTrackingModifier(
                        currentCard,
                        isPageAnAllowedLocation,
                        coordinates = coordinates,
                        cardVisibilityChange = cardVisibilityChange,
                    )
                    .testTag("content card"),
                itemSelected = itemSelected,
            )
        }

        is CardsViewData.TrendingCard -> {
            // The tracking and test tag are applied before the height, so the height from the next
            // step is appended last to this chain.
            val trackedModifier = getModifier()
                .cardTrackingModifier(
                    currentCard,
                    isPageAnAllowedLocation,
                    coordinates = coordinates,
                    cardVisibilityChange = cardVisibilityChange,
                )
                .testTag("flexible trending bet card")
            // The height grows in 44dp steps: SMALL is 146, MEDIUM is 190 and LARGE is 234. FLEX
            // leaves the height to the card's content. As an expression this when must cover every
            // CarouselHeightType value, so adding a value requires a branch here.
            val trendingModifier = when (carouselHeightType) {
                CarouselHeightType.SMALL -> trackedModifier.height(146.dp)
                CarouselHeightType.MEDIUM -> trackedModifier.height(190.dp)
                CarouselHeightType.LARGE -> trackedModifier.height(234.dp)
                CarouselHeightType.FLEX -> trackedModifier
            }
            // toggleBetslipMarketSelection both reports and toggles, while betBoxTappedAction only
            // reports the bet-box action.
            FlexibleTrendingBetCard(
                viewData = currentCard.viewData,
                toggleBetslipMarketSelection = { selectionId ->
                    itemSelected(currentCard.getBetBoxTappedAction(selectionId))
                    toggleBetslipMarketSelection(selectionId)
                },
                betBoxTappedAction = { selectionId ->
                    itemSelected(currentCard.getBetBoxTappedAction(selectionId))
                },
                modifier = trendingModifier,
                itemSelected = itemSelected,
            )
        }

        is CardsViewData.PromotionCard -> {
            // Promotion cards take the width they measure themselves, since their modifier does
            // not start from getModifier.
            PromotionCardComponent(
                viewData = currentCard.promo,
                modifier = Modifier
                    .cardTrackingModifier(
                        currentCard,
                        isPageAnAllowedLocation,
                        coordinates = coordinates,
                        cardVisibilityChange = cardVisibilityChange,
                    )
                    .testTag("promotion card"),
                itemSelected = itemSelected,
            )
        }

        is CardsViewData.LeagueScoreboardQuickLinkViewData -> {
            // The carousel's showHeightAdjustmentPlaceholder flag reaches only this branch, where
            // it is passed on as showSpacer.
            LeagueScoreboardQuickLinkViewDataComponent(
                data = currentCard,
                itemSelected = itemSelected,
                modifier = Modifier
                    .cardTrackingModifier(
                        currentCard,
                        isPageAnAllowedLocation,
                        coordinates = coordinates,
                        cardVisibilityChange = cardVisibilityChange,
                    )
                    .testTag("league scoreboard card"),
                showSpacer = showHeightAdjustmentPlaceholder,
            )
        }

        else -> {}
    }
}
