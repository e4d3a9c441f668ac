package com.welbezo.sportsbook.android.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import kotlin.math.max

class ScaffoldLayoutMeasure(
  val subcomposeScope: SubcomposeMeasureScope,
  val topBarContent: @Composable () -> Unit,
  val headerContent: @Composable () -> Unit,
  val stickyBarContent: @Composable () -> Unit,
  val scrollState: HeaderOffsetState,
  val maxHeight: Int,
  val mainContent: @Composable () -> Unit,
  val constraints: Constraints,
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(placementScope: Placeable.PlacementScope) {
    // Each child is measured into its list by measureInto, which returns the next index
    val topBarMeasurables = subcomposeScope.subcompose(ScreenRegion.TopBar, topBarContent)
    val topBarPlaceables = ArrayList<Placeable>(topBarMeasurables.size)
    var topBarIndex = 0
    while (topBarIndex < topBarMeasurables.size) {
      topBarIndex = measureInto(topBarMeasurables[topBarIndex], constraints, topBarPlaceables, topBarIndex)
    }
    // An empty region measures as height 0.
    val topBarHeight = topBarPlaceables.maxByOrNull { it.height }?.height ?: 0

    val headerMeasurables = subcomposeScope.subcompose(ScreenRegion.Header, headerContent)
    val headerPlaceables = ArrayList<Placeable>(headerMeasurables.size)
    var headerIndex = 0
    while (headerIndex < headerMeasurables.size) {
      headerIndex = measureInto(headerMeasurables[headerIndex], constraints, headerPlaceables, headerIndex)
    }
    val headerHeight = headerPlaceables.maxByOrNull { it.height }?.height ?: 0

    val stickyBarMeasurables = subcomposeScope.subcompose(ScreenRegion.StickyBar, stickyBarContent)
    val stickyBarPlaceables = ArrayList<Placeable>(stickyBarMeasurables.size)
    var stickyBarIndex = 0
    while (stickyBarIndex < stickyBarMeasurables.size) {
      stickyBarIndex = measureInto(stickyBarMeasurables[stickyBarIndex], constraints, stickyBarPlaceables, stickyBarIndex)
    }
    val stickyBarHeight = stickyBarPlaceables.maxByOrNull { it.height }?.height ?: 0

    val scrollPosition = scrollState.offset.floatValue.toInt()
    val realTopBarHeight = max(topBarHeight, headerHeight)

    // Calculate the total height of the fixed elements
    val fixedElementsHeight = realTopBarHeight + stickyBarHeight

    // Calculate the remaining available height for the main content
    // This ensures the main content fills the rest of the screen
    val mainContentHeight = maxHeight - fixedElementsHeight - scrollPosition

    val maxConstraints = constraints.copy(maxHeight = mainContentHeight)
    val mainContentMeasurables = subcomposeScope.subcompose(ScreenRegion.MainContent, mainContent)
    val mainContentPlaceables = ArrayList<Placeable>(mainContentMeasurables.size)
    var mainContentIndex = 0
    while (mainContentIndex < mainContentMeasurables.size) {
      mainContentIndex = measureInto(mainContentMeasurables[mainContentIndex], maxConstraints, mainContentPlaceables, mainContentIndex)
    }

    // A header of height 0 leaves nothing to collapse.
    if (headerHeight == 0) {
      scrollState.maxOffset.floatValue = 0f
    } else if (scrollState.maxOffset.floatValue != -headerHeight.toFloat()) {
      scrollState.maxOffset.floatValue = (-headerHeight.toFloat() + topBarHeight).coerceAtMost(0f)
    }

    // The header can collapse until its bottom edge reaches the top of the top bar
    val headerMinOffset = -headerHeight
    // Keeps the header between fully hidden and resting. For example, an offset of -200 with a 300
    // header puts its bottom at 100, and a 120 top bar lifts stickyBarTop to 120.
    val headerOffset = scrollPosition.coerceIn(headerMinOffset, 0)
    val calculatedHeaderBottom = headerOffset + headerHeight
    // The sticky bar should never be above the top bar, so its top is constrained by the top bar's height
    val stickyBarTop = max(calculatedHeaderBottom, topBarHeight)

    // Placement order sets drawing order: the top bar goes after the header and main content so it
    // covers them, and the sticky bar is placed last.
    headerPlaceables.forEach { with(placementScope) { it.place(0, headerOffset) } }
    // Main content starts directly below the sticky bar.
    mainContentPlaceables.forEach { with(placementScope) { it.place(0, stickyBarTop + stickyBarHeight) } }
    topBarPlaceables.forEach { with(placementScope) { it.place(0, 0) } }
    stickyBarPlaceables.forEach { with(placementScope) { it.place(0, stickyBarTop) } }
  }
}

/** Measures [measurable] with [constraints] into [placeables] and returns the next index. */
private fun measureInto(measurable: Measurable, constraints: Constraints, placeables: MutableList<Placeable>, index: Int): Int {
  placeables.add(measurable.measure(constraints))
  return index + 1
}
