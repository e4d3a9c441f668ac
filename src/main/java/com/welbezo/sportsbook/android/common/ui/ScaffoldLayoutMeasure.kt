package com.welbezo.sportsbook.android.common.ui

import androidx.camera.core.impl.e
import androidx.compose.runtime.internal.i
import androidx.compose.ui.layout.C0
import androidx.compose.ui.layout.U
import androidx.compose.ui.layout.k0
import androidx.compose.ui.layout.l0
import androidx.compose.ui.unit.a
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import kotlin.math.max
import kotlin.ranges.r

class ScaffoldLayoutMeasure(
  val subcomposeScope: C0,
  val topBarContent: Function2<Any?, Any?, Unit>,
  val headerContent: i,
  val stickyBarContent: Function2<Any?, Any?, Unit>,
  val scrollState: HeaderOffsetState,
  val maxHeight: Int,
  val mainContent: i,
  val constraints: Long,
) : Function1<k0, Unit> {
  override fun invoke(placementScope: k0) {
    // Each child is measured into its list by e.h, which returns the next index
    val topBarMeasurables = subcomposeScope.h(ScreenRegion.TopBar, topBarContent)
    val topBarPlaceables = ArrayList<l0>(topBarMeasurables.size)
    var topBarIndex = 0
    while (topBarIndex < topBarMeasurables.size) {
      topBarIndex = e.h(topBarMeasurables[topBarIndex] as U, constraints, topBarPlaceables, topBarIndex, 1)
    }
    // An empty region measures as height 0.
    val topBarHeight = topBarPlaceables.maxByOrNull { it.b_2 }?.b_2 ?: 0

    val headerMeasurables = subcomposeScope.h(ScreenRegion.Header, headerContent)
    val headerPlaceables = ArrayList<l0>(headerMeasurables.size)
    var headerIndex = 0
    while (headerIndex < headerMeasurables.size) {
      headerIndex = e.h(headerMeasurables[headerIndex] as U, constraints, headerPlaceables, headerIndex, 1)
    }
    val headerHeight = headerPlaceables.maxByOrNull { it.b_2 }?.b_2 ?: 0

    val stickyBarMeasurables = subcomposeScope.h(ScreenRegion.StickyBar, stickyBarContent)
    val stickyBarPlaceables = ArrayList<l0>(stickyBarMeasurables.size)
    var stickyBarIndex = 0
    while (stickyBarIndex < stickyBarMeasurables.size) {
      stickyBarIndex = e.h(stickyBarMeasurables[stickyBarIndex] as U, constraints, stickyBarPlaceables, stickyBarIndex, 1)
    }
    val stickyBarHeight = stickyBarPlaceables.maxByOrNull { it.b_2 }?.b_2 ?: 0

    val scrollPosition = scrollState.offset.h().toInt()
    val realTopBarHeight = max(topBarHeight, headerHeight)

    // Calculate the total height of the fixed elements
    val fixedElementsHeight = realTopBarHeight + stickyBarHeight

    // Calculate the remaining available height for the main content
    // This ensures the main content fills the rest of the screen
    val mainContentHeight = maxHeight - fixedElementsHeight - scrollPosition

    val maxConstraints = a.b(constraints, 0, 0, 0, mainContentHeight, 7)
    val mainContentMeasurables = subcomposeScope.h(ScreenRegion.MainContent, mainContent)
    val mainContentPlaceables = ArrayList<l0>(mainContentMeasurables.size)
    var mainContentIndex = 0
    while (mainContentIndex < mainContentMeasurables.size) {
      mainContentIndex = e.h(mainContentMeasurables[mainContentIndex] as U, maxConstraints, mainContentPlaceables, mainContentIndex, 1)
    }

    // A header of height 0 leaves nothing to collapse.
    if (headerHeight == 0) {
      scrollState.maxOffset.j(r.d(0f, 0f))
    } else if (scrollState.maxOffset.h() != -headerHeight.toFloat()) {
      scrollState.maxOffset.j(r.d(-headerHeight.toFloat() + topBarHeight, 0f))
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
    headerPlaceables.forEach { k0.f(placementScope, it, 0, headerOffset) }
    // Main content starts directly below the sticky bar.
    mainContentPlaceables.forEach { k0.f(placementScope, it, 0, stickyBarTop + stickyBarHeight) }
    topBarPlaceables.forEach { k0.f(placementScope, it, 0, 0) }
    stickyBarPlaceables.forEach { k0.f(placementScope, it, 0, stickyBarTop) }
  }
}
