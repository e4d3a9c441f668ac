/*
 * Holds the measured pixel heights of an event screen's collapsible header and uses them with a
 * LazyListState to position a sticky header, fade a top-bar chip and restore or adjust scroll.
 * Layout code writes heights into Compose-backed properties, and the calculation methods read them
 * together with the first visible item index and its scroll offset. A first visible index of 0
 * counts as the hero being fully visible. The saved list position is held in a StateFlow and
 * applied by setScrollPosition.
 */
package com.welbezo.shared.viewmodels

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.DeckContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

class EventScreenCardViewModel(
    val loadedDeckContent: DeckContent.DeckLoaded?,
    val scrollState: LazyListState
) : ViewModel() {

    /**
     * Fixed pixel margins read only by showSearchInputBar: their sum is used in the hero branch,
     * and the single value in the sticky-hero branch.
     */
    private val totalMarginsHeight = 64f + 32f
    private val marginsForStickyHeader = 32f
    val smallTabBarVerticalPadding = 4.dp

    /**
     * Compose state makes any composable that reads these heights recompose when a new measurement
     * is written; the disclaimer starts at 600 and the other heights at 0.
     */
    private val disclaimerHeightState = mutableIntStateOf(600)
    private val containerHeightState = mutableIntStateOf(0)
    private val headerHeightState = mutableIntStateOf(0)
    private val tabHeightState = mutableIntStateOf(0)
    private val secondaryTabHeightState = mutableIntStateOf(0)
    private val heroHeightState = mutableIntStateOf(0)
    private val stickyHeroHeightState = mutableIntStateOf(0)
    private val trackerContainerHeightState = mutableIntStateOf(0)
    private val lastFeedState = mutableStateOf("")
    /**
     * Holds a (first visible item index, scroll offset) pair; it is null until updateLastPosition
     * stores one.
     */
    private val _lastPosition = MutableStateFlow<Pair<Int, Int>?>(null)
    val lastPosition: StateFlow<Pair<Int, Int>?> = _lastPosition.asStateFlow()
    private val contentHeightState = mutableIntStateOf(0)
    private val additionalSpacingState = mutableStateOf(0.dp)
    val additionalSpacing: Dp
        get() = additionalSpacingState.value
    private fun setAdditionalSpacing(value: Dp){
        additionalSpacingState.value = value
    }

    var disclaimerHeight: Int
        get() = disclaimerHeightState.intValue
        set(value) {
            disclaimerHeightState.intValue = value
        }

    var containerHeight: Int
        get() = containerHeightState.intValue
        set(value) {
            containerHeightState.intValue = value
        }

    var contentHeight: Int
        get() = contentHeightState.intValue
        set(value) {
            contentHeightState.intValue = value
        }

    var headerHeight: Int
        get() = headerHeightState.intValue
        set(value) {
            headerHeightState.intValue = value
        }

    var tabHeight: Int
        get() = tabHeightState.intValue
        set(value) {
            tabHeightState.intValue = value
        }

    var secondaryTabHeight: Int
        get() = secondaryTabHeightState.intValue
        set(value) {
            secondaryTabHeightState.intValue = value
        }

    var heroHeight: Int
        get() = heroHeightState.intValue
        set(value) {
            heroHeightState.intValue = value
        }

    var stickyHeroHeight: Int
        get() = stickyHeroHeightState.intValue
        set(value) {
            stickyHeroHeightState.intValue = value
        }

    var trackerContainerHeight: Int
        get() = trackerContainerHeightState.intValue
        set(value) {
            trackerContainerHeightState.intValue = value
        }

    var lastFeed: String
        get() = lastFeedState.value
        set(value) {
            lastFeedState.value = value
        }

    /**
     * Returns 0 unless the header is an EventDetailCardHeader with a tracker container. Example:
     * header 500, tabs 48+40, sticky hero 100, and 8dp of padding at density 2 (16px) give
     * collapsedOffset -(412 - 116) = -296. If item 0 is scrolled by 100, the result is max(-296,
     * -100) = -100. Once item 0 leaves the screen, the result stays at -296.
     */
    fun getCollapsableHeaderOffset(
        localDensity: Density,
        headerContent: CardHeaderViewData,
    ): Int {
        val hasTrackerContainer = (headerContent as? CardHeaderViewData.EventDetailCardHeader)?.trackerContainer != null


        return when {
            !hasTrackerContainer -> 0
            else -> {
                val isHeroFullyVisible by derivedStateOf { scrollState.firstVisibleItemIndex == 0 }

                val offsetFromListStart by derivedStateOf {
                    scrollState.firstVisibleItemScrollOffset.times(-1)
                }

                // Offset at which the header is collapsed down to the sticky part
                val collapsedOffset = ((((headerHeight - (tabHeight + secondaryTabHeight)).toFloat()
                        - (stickyHeroHeight + localDensity.run { (smallTabBarVerticalPadding * 2).toPx() }
                        ))
                        ) * -1).roundToInt()

                if (isHeroFullyVisible) Math.max(collapsedOffset, offsetFromListStart) else collapsedOffset
            }
        }
    }

    /**
     * Returns 1 once item 0 has scrolled away. Otherwise it ramps from 0 to 1 across the hero's
     * span inside the header. Example: header 500, hero 200 and tab 48 place the span at 252..452,
     * so an offset of 352 gives (352 - 252) / 200 = 0.5. A zero start, end or offset gives 0.
     */
    fun getTopBarEventChipVisibility(): Float {
        val isHeroFullyVisible = scrollState.firstVisibleItemIndex == 0

        return when {
            !isHeroFullyVisible -> 1f
            else -> {

                val stickyHeaderStartPosition =
                    (headerHeight - heroHeight - tabHeight)

                val stickyHeaderEndPosition =
                    (stickyHeaderStartPosition + heroHeight)

                val offsetFromListStart = abs(scrollState.firstVisibleItemScrollOffset.toFloat())

                when {
                    stickyHeaderStartPosition == 0 || stickyHeaderEndPosition == 0 || offsetFromListStart == 0f -> 0f

                    offsetFromListStart < stickyHeaderStartPosition -> 0f

                    offsetFromListStart > stickyHeaderEndPosition -> 1f

                    else -> (offsetFromListStart - stickyHeaderStartPosition) / heroHeight
                }
            }
        }
    }

    /**
     * Launched in viewModelScope because scrollToItem suspends; it jumps to the top without
     * animation.
     */
    fun restartScrollPosition() {
        viewModelScope.launch {
            scrollState.scrollToItem(index = 0, scrollOffset = 0)
        }
    }

    /**
     * When no position is stored, the list is not moved, but lastFeed is still updated. At index 0
     * the saved offset is restored exactly. For any later index, the list jumps to item 1 with a
     * negative offset equal to both tab bars plus the sticky hero.
     */
    suspend fun setScrollPosition() {
        _lastPosition.value?.let { (index, position) ->
            if (index == 0) {
                scrollState.scrollToItem(index = 0, scrollOffset = position)
            } else {
                scrollState.scrollToItem(
                    1,
                    -((tabHeight + secondaryTabHeight) + stickyHeroHeight)
                )
            }
        }
        lastFeed = loadedDeckContent?.feedId ?: ""
    }


    /**
     * Chooses the target offset of item 0 by which hero has been measured. Example with header
     * 500: a hero of 200 gives 500 + 96 - 200 = 396. Failing that, a sticky hero of 100 gives 500
     * - (200 + 32) = 268. With neither, the offset is the full 500.
     */
    suspend fun showSearchInputBar() {
        if (heroHeight != 0) {
            scrollState.animateScrollToItem(
                index = 0,
                scrollOffset = (headerHeight + totalMarginsHeight.toInt()) - heroHeight
            )
        } else if (stickyHeroHeight != 0) {
            scrollState.animateScrollToItem(
                index = 0,
                scrollOffset = headerHeight - (stickyHeroHeight * 2 + marginsForStickyHeader.toInt())
            )
        } else {
            scrollState.animateScrollToItem(
                index = 0,
                scrollOffset = headerHeight
            )
        }
    }

    /**
     * Uses the unused container height, capped at the header minus both tab bars and the sticky
     * hero, and converts it to dp. The spacing is 0 when the content fills the container or item 0
     * is off screen. Example: container 1000, content 800, header 500, tabs 88 and sticky hero 100
     * give min(200, 312) = 200px, which is 100dp at density 2.
     */
    fun updateAdditionalSpacing(localDensity: Density) {
        val isHeroFullyVisible by derivedStateOf { scrollState.firstVisibleItemIndex == 0 }

        val spacing = if (containerHeight - contentHeight > 0 && isHeroFullyVisible) {
            localDensity.run {
                (
                minOf(
                    containerHeight - contentHeight,
                    (headerHeight - (tabHeight + secondaryTabHeight) - stickyHeroHeight)
                )
                ).toDp()
            }
        } else 0.dp
        setAdditionalSpacing(spacing)
    }

    /**
     * Passing null clears the stored position, so setScrollPosition skips scrolling.
     */
    fun updateLastPosition(position: Pair<Int, Int>?) {
        _lastPosition.value = position
    }
}
