/*
 * Renders a horizontally scrolling tab bar from a list of CardsTabItem variants, turning each
 * variant into its own composable inside a LazyListScope lambda that TabBarContainer lays out.
 * Clicks flow outward through three callbacks: itemSelected receives the item's ScreenInputAction,
 * onTabSelected is a plain notification, and the suspend tabSelected is launched on a remembered
 * coroutine scope. Pill and standard tabs share one mutable pixel width that is written during
 * layout and handed to the container together with the index of the first selected tab.
 * CardLiveButton draws the live filter button used by both the live tab and its loading
 * placeholder.
 */
package com.welbezo.shared.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.betslip.interactor.BetslipDrawerScreenInteractionHandler
import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions
import com.welbezo.shared.cards.models.CardsTabItem
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.dialogBackgroundDark
import com.welbezo.shared.graySolid15
import com.welbezo.shared.neutral15
import com.welbezo.shared.neutral25
import com.welbezo.shared.solidWhite15WithBlackBackground
import com.welbezo.shared.white25
import com.welbezo.shared.ui.components.icons.CommonIconComponent
import com.welbezo.shared.ui.components.icons.LiveIconIndicator
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.TopBarFilledButton
import com.welbezo.shared.ui.tabs.TabBarContainer
import com.welbezo.shared.utils.Spacer
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.search
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

/**
 * Maps each tab to a view and hands scrolling, background and baseline drawing to TabBarContainer;
 * tabsBackground is forwarded unchanged as a hex string.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun CardsTabBar(
    tabs: List<CardsTabItem>,
    modifier: Modifier = Modifier,
    tabsBackground: String = "#121212", //this is the color behind the tabs (i.e. what the Lazy row lays on top of)
    cardsTabContentDisplayOptions: CardsTabContentDisplayOptions,
    isLoading: Boolean = true,
    itemSelected: (ScreenInputAction) -> Unit,
    onTabSelected: () -> Unit = { },
    tabSelected: suspend (CardsTabItem) -> Unit = { },
) {
    // The scope is tied to this composable's place in composition, so a tabSelected call still
    // running when the bar leaves composition is cancelled with it.
    val scope = rememberCoroutineScope()
    // Holds a width in pixels, not dp. Every pill and standard tab overwrites it on each layout,
    // so its value is that of whichever such tab was positioned last, and reading it in
    // TabBarContainer's arguments makes the bar recompose when it changes.
    val tabWidthForAnimation = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current

    // Built as a lambda rather than emitted directly so TabBarContainer can invoke it inside its
    // own lazy list; each branch of the when chooses the layout for one subtype, and an item whose
    // branch emits nothing takes no visible space.
    val currentTabsContent:  LazyListScope.() -> Unit = {
        items(tabs) { item ->
            when (item) {
                is CardsTabItem.PillTabItem -> {
                    // The wrapping column exists only to report the pill's measured width into the
                    // shared state; the pill handles its own clicks through itemSelected and
                    // onClick.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                            tabWidthForAnimation.value = layoutCoordinates.size.width
                        }
                    ) {
                        PillTabComponent(
                            tabItem = item,
                            itemSelected = itemSelected,
                            modifier = Modifier.testTag("pill tab item"),
                            onClick = onTabSelected,
                        )
                    }
                }
                is CardsTabItem.BoxTabItem -> {
                    // Box tabs are not measured, so they never change the shared width passed to
                    // the container.
                    BoxTabComponent(item, itemSelected = itemSelected, modifier = Modifier.testTag("box tab item"))
                }
                is CardsTabItem.StandardTabItem -> {
                    // Remembered per lazy item, so each standard tab keeps its own measured width;
                    // it starts as Dp.Unspecified until the first layout pass reports a size.
                    var width by remember { mutableStateOf(Dp.Unspecified) }

                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                            width = with(density) { layoutCoordinates.size.width.toDp() }
                            tabWidthForAnimation.value = layoutCoordinates.size.width
                        }
                    ) {
                        // The 16 by 12 dp padding is applied before clickable, so the touch area
                        // is the padded-in content rather than the whole padded box.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = null,
                                ) {
                                    // Order matters: itemSelected runs synchronously first,
                                    // tabSelected is launched without waiting, and onTabSelected
                                    // therefore runs before the suspend callback has necessarily
                                    // finished.
                                    itemSelected(item.tabAction)
                                    scope.launch {
                                        tabSelected(item)
                                    }
                                    onTabSelected()
                                }
                        ) {
                            // commonIcon takes precedence; the remote icon is loaded only when
                            // commonIcon is null, and with neither set the text stands alone.
                            item.commonIcon?.let {
                                CommonIconComponent(
                                    it,
                                    contentDescription = "Tab Icon",
                                    Modifier.size(20.dp).padding(end = 4.dp)
                                )
                            } ?: item.icon?.let {
                                // Coil loads item.icon with an SVG decoder factory so SVG sources
                                // are decoded as vector images; the 24 dp box includes the 4 dp
                                // end padding.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(it)
                                        .decoderFactory(SvgDecoder.Factory())
                                        .build(),
                                    contentDescription = "Tab Logos",
                                    modifier = Modifier.width(24.dp).height(24.dp).padding(end = 4.dp)
                                )
                            }
                            com.welbezo.shared.ui.components.text.CommonTextItemComponent(item.text)

                            // Optional count-style badge whose colours invert on selection: black
                            // text on white when selected, white text on translucent white
                            // otherwise.
                            item.trailingText?.let {
                                Spacer(4.dp)
                                Text(
                                    text = it,
                                    style = Typography.P4_Strong.commonStyle(),
                                    color = if (item.isSelected) Color.Black else Color.White,
                                    modifier = Modifier
                                        .background(
                                            if (item.isSelected) Color.White else white25,
                                            CircleShape
                                        )
                                        .padding(horizontal = 6.dp, vertical = 2.dp)
                                )
                            }

                            // Draws a separator after the tab: an 8 dp gap, a 1 by 24 dp line,
                            // then a 4 dp gap.
                            if(item.hasEndDivider) {
                                Spacer(8.dp)
                                Divider(
                                    modifier = Modifier.size(width = 1.dp, height = 24.dp),
                                    color = MaterialTheme.colors.neutral15
                                )
                                Spacer(4.dp)
                            }
                        }

                        // Selection indicator sized to the measured tab width
                        Box(
                            modifier = Modifier
                                .height(3.dp)
                                .width(width)
                                .clip(RoundedCornerShape(20.dp))
                                .background(if (item.isSelected) Color.White else Color.Transparent)
                                .testTag("standard tab item")
                        )
                    }
                }
                is CardsTabItem.LiveTabItem -> {
                    // Clicking dispatches tabAction only when it is non-null, while onTabSelected
                    // fires either way; enabled follows hasLiveEvents.
                    CardLiveButton(
                        liveClicked = {
                            item.tabAction?.let { itemSelected(it) }
                            onTabSelected()
                        },
                        text = item.text,
                        modifier = Modifier.padding(end = 8.dp).testTag("live tab item"),
                        enabled = item.hasLiveEvents,
                        count = item.count
                    )
                }
                is CardsTabItem.LiveTabLoading -> {
                    // Placeholder for the live button: clicks do nothing, the count badge is
                    // suppressed by passing null, and isLoading switches the trailing icon to a
                    // grey block.
                    CardLiveButton(
                        liveClicked = {},
                        text = item.text,
                        modifier = Modifier.padding(end = 8.dp),
                        isLoading = true,
                        enabled = true,
                        count = null
                    )
                }
                is CardsTabItem.StandardTabLoading -> {
                    // Skeleton for a standard tab: an 80 by 48 dp slot holding a centred 60 by 12
                    // dp rounded bar at 25 percent opacity.
                    Box(
                        modifier = Modifier.height(48.dp).width(80.dp)
                    ) {
                        Box(
                            modifier = Modifier
                                .height(12.dp)
                                .width(60.dp)
                                .background(Color.LightGray.copy(alpha = 0.25f), RoundedCornerShape(12.dp))
                                .align(Alignment.Center)
                        )
                    }
                }
                is CardsTabItem.SearchTabItem -> {
                    Row {
                        // Only the icon is clickable; the spacers and divider that follow it in
                        // the row are not.
                        Icon(
                            painter = painterResource(Res.drawable.search),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .testTag("search tab item")
                                .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = null,
                                ) {
                                    // The shared betslip drawer handler is notified first, before
                                    // the search action is dispatched and before onTabSelected.
                                    BetslipDrawerScreenInteractionHandler.interact()
                                    itemSelected(item.searchAction)
                                    onTabSelected()
                                },
                            tint = MaterialTheme.colors.neutral25
                        )

                        Spacer(8.dp)

                        Divider(
                            modifier = Modifier.size(width = 1.dp, height = 24.dp),
                            color = MaterialTheme.colors.neutral15
                        )
                        Spacer(4.dp)
                    }
                }
                is CardsTabItem.PillTabLoading -> {
                    // Nothing is shown while pill tabs are loading
                }
                is CardsTabItem.EventTabItem -> {
                    // showSpacing is passed through as inPlay; this tab neither reports its width
                    // nor calls onTabSelected, leaving clicks to EventTabComponent and
                    // itemSelected.
                    EventTabComponent(
                        eventHeader = item.eventHeader,
                        data = item.selectedNavigationTitle,
                        tabAction = item.tabAction,
                        tabNavigationAction = item.tabNavigationAction,
                        modifier = Modifier.testTag("event tab item"),
                        inPlay = item.showSpacing,
                        itemSelected = itemSelected
                    )
                }
            }
        }
    }

    // indexOfFirst returns -1 when no tab is selected and coerceAtLeast maps that to 0, so with
    // tabs A, B selected, C the index is 1, and with none selected it is 0.
    TabBarContainer(
        selectedIndex = tabs.indexOfFirst { item -> item.isSelected }.coerceAtLeast(0),
        cardsTabContentDisplayOptions = cardsTabContentDisplayOptions,
        tabWidth = tabWidthForAnimation.value,
        modifier = modifier,
        backgroundHex = tabsBackground,
        baselineColor = MaterialTheme.colors.neutral15,
        content = currentTabsContent
    )
}

/**
 * Live filter button built on TopBarFilledButton, with a live indicator leading and either a
 * loading block, a count badge or nothing trailing.
 */
@Composable
internal fun CardLiveButton(
    liveClicked: () -> Unit,
    text: TextItemViewData,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    count: Int?,
) {
    // isLoading is checked before count, so a loading button never shows its count even when one
    // is passed.
    TopBarFilledButton(
        trailingIcon = {
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .height(16.dp)
                        .width(10.dp)
                        .background(Color.Gray.copy(alpha = 0.8f), RoundedCornerShape(6.dp))
                )
            } else if (count != null) {
                // Count badge: the number drawn in graySolid15 on a circular dialogBackgroundDark
                // background, padded 4 dp by 1 dp.
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(
                            dialogBackgroundDark,
                            CircleShape
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = count.toString(),
                        color = graySolid15,
                        style = Typography.P4_Strong.commonStyle(),
                    )
                }
            }
        },
        leadingIcon = {
            LiveIconIndicator(
                isLive = enabled,
                size = 16.dp
            )
            Spacer(4.dp)
        },
        onClick = { liveClicked() },
        data = text,
        enabled = enabled,
        containerColor = solidWhite15WithBlackBackground,
        horizontalPadding = 12.dp,
        verticalPadding = 8.dp,
        modifier = modifier,
    )
}
