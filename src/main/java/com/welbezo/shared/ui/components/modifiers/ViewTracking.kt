/*
 * Reports when a quick link or a content card turns visible or hidden on screen, for client
 * impression analytics. Each modifier reads the impressions flag and visible-percentage threshold,
 * remembers the last reported visibility and the last widget id seen, and returns isVisible
 * applied to the receiver with a callback that reports only visibility flips. A launched effect
 * re-sends the current visibility when the widget id changes after the first load. When tracking
 * is off, coordinates are null or the threshold is out of range, the receiver comes back
 * unchanged.
 */
package com.welbezo.shared.ui.components.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.utils.isVisible

/**
 * Sent as the card type in every quick link visibility report.
 */
private const val quick_link_card_type = "quick_link"

@Composable
fun Modifier.QLTrackingModifier(
    quickLinkViewData: QuickLinkViewData,
    isEnabled: Boolean,
    index: Int,
    layoutCoordinates: LayoutCoordinates?,
    quickLinkVisibilityChange: (
        page: String,
        widgetId: String,
        cardName: String,
        cardType: String,
        visible: Boolean,
        pageRenderId: String?
    ) -> Unit = { _, _, _, _, _, _ -> }
): Modifier {
    val featureFlagsInteractor = FeatureFlagsInteractor.get()
    val isClientImpressionEnabled = featureFlagsInteractor.featureFlags.clientImpressionsEnabled
    val visibilityThresholdPercentage = featureFlagsInteractor.featureFlags.clientImpressionsConfig.widgetVisiblePercentage
    // Starts false, so a first visibility result of false reports nothing, while a first result of
    // true reports once.
    val isCardVisible = remember { mutableStateOf(false) }
    // An empty value means no id recorded yet; since a null widgetId becomes an empty string here,
    // such a link keeps taking the initial-load branch and never gets the id-change report.
    val previousWidgetId = remember { mutableStateOf("") }
    val widgetId : String = quickLinkViewData.widgetId ?: ""

    // Watching for quick link widgetId to change.
    if (isEnabled && isClientImpressionEnabled) {
        // Keyed on widgetId, so this restarts only when the id changes, for example from "a" to
        // "b", which reports the stored visibility under "b".
        LaunchedEffect(widgetId) {
            if (previousWidgetId.value.isEmpty()) {
                // Initial load
                previousWidgetId.value = widgetId
            } else if (previousWidgetId.value != widgetId) {
                // Updated
                previousWidgetId.value = widgetId
                quickLinkVisibilityChange(
                    quickLinkViewData.analytics.page,
                    quickLinkViewData.widgetId ?: "${quickLinkViewData.id}",
                    quickLinkViewData.title,
                    quick_link_card_type,
                    isCardVisible.value,
                    quickLinkViewData.analytics.pageRenderId
                )
            }
        }
    }

    // All four conditions must hold; failing any one skips tracking entirely.
    return if (isClientImpressionEnabled && isEnabled && layoutCoordinates != null && checkValidThreshold(visibilityThresholdPercentage)) {
        isVisible(
            layoutCoordinates,
            visibilityThresholdPercentage,
            remember(quickLinkVisibilityChange, quickLinkViewData) {
                { visible: Boolean ->
                    if (isCardVisible.value != visible) {
                        isCardVisible.value = visible
                        quickLinkVisibilityChange(
                            quickLinkViewData.analytics.page,
                            quickLinkViewData.widgetId ?: "${quickLinkViewData.id}",
                            quickLinkViewData.title,
                            quick_link_card_type,
                            visible,
                            quickLinkViewData.analytics.pageRenderId
                        )
                    }
                }
            }
        )
    } else {
        this@QLTrackingModifier
    }
}

@Composable
fun Modifier.cardTrackingModifier(
    card: CardsViewData,
    isPageAnAllowedLocation: Boolean,
    coordinates: LayoutCoordinates?,
    cardVisibilityChange: (cardData: ContentCardAnalytics, isVisible: Boolean) -> Unit
): Modifier {
    val featureFlagsInteractor = FeatureFlagsInteractor.get()
    val isClientImpressionEnabled =
        featureFlagsInteractor.featureFlags.clientImpressionsEnabled
    val visibilityThresholdPercentage =
        featureFlagsInteractor.featureFlags.clientImpressionsConfig.widgetVisiblePercentage

    val isCardVisible = remember { mutableStateOf(false) }
    val previousWidgetId = remember { mutableStateOf("") }

    // Watching for widgetId to change.
    if (isPageAnAllowedLocation && isClientImpressionEnabled) {
        // Keyed on the analytics widget id; with null analytics the effect runs but does nothing.
        LaunchedEffect(card.analytics?.widgetId) {
            card.analytics?.let {
                if (previousWidgetId.value.isEmpty()) {
                    // Initial load
                    previousWidgetId.value = it.widgetId
                } else if (previousWidgetId.value != it.widgetId) {
                    // Updated
                    previousWidgetId.value = it.widgetId
                    cardVisibilityChange(it, isCardVisible.value)
                }
            }
        }
    }

    return if (isClientImpressionEnabled && isPageAnAllowedLocation && coordinates != null && checkValidThreshold(visibilityThresholdPercentage)) {
        isVisible(
            coordinates,
            visibilityThresholdPercentage,
            remember(card, cardVisibilityChange) {
                { visible: Boolean ->
                    if (isCardVisible.value != visible) {
                        isCardVisible.value = visible
                        // With null analytics the visible flag still updates, but nothing is
                        // reported.
                        card.analytics?.let { cardAnalytics ->
                            cardVisibilityChange(cardAnalytics, visible)
                        }
                    }
                }
            }
        )
    } else {
        this@cardTrackingModifier
    }
}

/**
 * Accepts 0 through 100 inclusive: 100 passes, while 101 and -1 fail.
 */
fun checkValidThreshold(visibilityThresholdPercentage: Int): Boolean = visibilityThresholdPercentage >= 0 && visibilityThresholdPercentage < 101
