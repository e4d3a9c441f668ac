/*
 * Adds a casino tile container to a lazy list and picks its layout from the container type. List
 * and grid containers expand into their own item helpers. Every other type becomes one item that
 * draws the whole container. In each case the same tap analytics event, selection callback and
 * tracking modifier are passed down.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.casino.model.ContainerTypeViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.utils.analytics.Event
import com.welbezo.shared.utils.analytics.NavView

/**
 * The default analytics event records taps as coming from the lobby; callers on other screens pass
 * their own to change tappedFrom.
 */
fun LazyListScope.casinoTileContainerItem(
    viewData: CasinoTileContainerViewData,
    analyticsEvent: Event.CasinoGameTileTapped = Event.CasinoGameTileTapped(
        containerViewData = viewData,
        tappedFrom = NavView.LOBBY.value
    ),
    includeTopSpacing: Boolean = true,
    includeBottomSpacing: Boolean = true,
    itemSelected: (ScreenInputAction) -> Unit,
    trackingModifier: @Composable () -> Modifier = { Modifier },
) {
    when (viewData.type) {
        ContainerTypeViewData.LIST -> listContainerComponentItems(
            containerData = viewData,
            includeTopSpacing = includeTopSpacing,
            includeBottomSpacing = includeBottomSpacing,
            analyticsEvent = analyticsEvent,
            itemSelected = itemSelected,
            trackingModifier = trackingModifier
        )
        // The grid helper takes no bottom-spacing flag, so includeBottomSpacing has no effect for
        // grid containers.
        ContainerTypeViewData.GRID -> gridContainerComponentItems(
            containerData = viewData,
            includeTopSpacing = includeTopSpacing,
            analyticsEvent = analyticsEvent,
            itemSelected = itemSelected,
            trackingModifier = trackingModifier
        )
        else -> item {
            // The type name becomes the test tag, so tests can find this item.
            ContainerComponentFromContainerViewData(
                modifier = Modifier.semantics { testTag = viewData.type.name },
                container = viewData,
                tapped = analyticsEvent,
                itemSelected = itemSelected,
                containerModifier = trackingModifier
            )
        }
    }
}
