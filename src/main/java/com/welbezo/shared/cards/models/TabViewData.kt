/*
 * Models one selectable tab and works out how each kind of tab item is drawn on a given page.
 * getTabDisplayOptions builds the display options from the private helpers below, so event and box
 * items get top alignment, 6.0 spacing and no gradient.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.cards.ScreenInputAction

import kotlinx.serialization.Serializable
import com.welbezo.shared.core.NativeExtensionsAndroid

@Serializable
data class TabViewData(
  val id: String,
  val title: TextGroupViewData,
  val isSelected: Boolean,
  val tabAction: ScreenInputAction
): StringifiedEquality {
  /**
   * Only the title and the selection state are supplied, so id and tabAction are left out of these
   * checks.
   */
  override fun provideEqualityChecks(): List<String> = listOf(
    title.stringify(), isSelected.toString()
  )
}

private fun CardsTabItem.getHorizontalSpacing(): Double =
    when (this) {
        is CardsTabItem.EventTabItem,
        is CardsTabItem.BoxTabItem,
        -> 6.0
        else -> 0.0
    }

/**
 * Display options for a tab item
 */
fun CardsTabItem.getTabDisplayOptions(page: DealerPage) =
    CardsTabContentDisplayOptions(
        showSideGradient = shouldShowSideGradient(page),
        showBaseline = page is DealerPage.ParlayEditor || shouldShowBaseline(),
        horizontalSpacing = getHorizontalSpacing(),
        verticalTabAlignment = getVerticalTabAlignment(),
    )

private fun CardsTabItem.getVerticalTabAlignment() =
    when (this) {
        is CardsTabItem.EventTabItem,
        is CardsTabItem.BoxTabItem,
        -> VerticalTabAlignment.Top
        else -> VerticalTabAlignment.Center
    }

/**
 * A parlay editor page forces the baseline on in getTabDisplayOptions, even for pill, event and
 * box items.
 */
private fun CardsTabItem.shouldShowBaseline() =
    when (this) {
        is CardsTabItem.PillTabItem,
        is CardsTabItem.EventTabItem,
        is CardsTabItem.BoxTabItem,
        -> false
        else -> true
    }

/**
 * Example: a pill item on ParlayBuilder loses the gradient only when isIos() returns true, and any
 * item on ParlayEditor never gets it.
 */
private fun CardsTabItem.shouldShowSideGradient(page: DealerPage) =
    when (this) {
        is CardsTabItem.EventTabItem,
        is CardsTabItem.BoxTabItem,
        -> false
        else ->
            !NativeExtensionsAndroid.isIos() || page !is DealerPage.ParlayBuilder
    } && page !is DealerPage.ParlayEditor // Hide gradient for parlay editor
