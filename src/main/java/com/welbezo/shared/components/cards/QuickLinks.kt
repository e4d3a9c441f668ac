/*
 * Lays out a list of quick links as an optional heading followed by a horizontally scrolling row
 * of chips. The list's style decides both the chip composable and the gap between chips. Every
 * chip gets the same click listener and test tag, plus a tracking modifier. This composable only
 * forwards the per-item index, the caller's parent coordinates, the allowed-location flag and the
 * visibility callback to QLTrackingModifier, which handles visibility reporting.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListStyle
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData
import com.welbezo.shared.components.CircularQuickLinksChip
import com.welbezo.shared.components.PillQuickLinksChip
import com.welbezo.shared.ui.components.modifiers.QLTrackingModifier
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * quickLinkVisibilityChange defaults to a no-op, so callers that do not track visibility can omit
 * it, and parentCoordinates defaults to null.
 */
@Composable
fun QuickLinks(
    quickLinksListViewData: QuickLinksListViewData,
    onLinkClickedListener: (QuickLinkViewData) -> Unit,
    isPageAnAllowedLocation: Boolean,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    parentCoordinates: LayoutCoordinates? = null,
    quickLinkVisibilityChange: (
        String,
        String,
        String,
        String,
        Boolean,
        String?,
    ) -> Unit = { _, _, _, _, _, _ -> },
) {
    // The caller's modifier applies to the outer column only. The row below always starts from a
    // plain Modifier, so sizing from the caller reaches it only through the column.
    Column(modifier = modifier) {
        val textTitle = quickLinksListViewData.title
        // The heading is skipped when the title is null or its text is null, empty or whitespace.
        // The 12 dp spacer is skipped with it, so no gap is left above the row.
        if (textTitle != null && !textTitle.text.isNullOrBlank()) {
            CommonTextItemComponent(
                textTitle,
                Modifier.padding(
                    start = Margins.largeMargin.margin,
                    top = Margins.largeMargin.margin,
                ),
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // contentPadding pads the scrolling content rather than the row itself, so the first and
        // last chips can be inset while items still scroll to the edges.
        LazyRow(
            modifier = Modifier,
            contentPadding = contentPadding,
            horizontalArrangement =
                Arrangement.spacedBy(
                    space =
                        when (quickLinksListViewData.quickLinkListStyle) {
                            // Circular chips are spaced 12 dp apart; every other style, PILL
                            // included, gets 4 dp.
                            QuickLinksListStyle.CIRCULAR -> 12.dp
                            else -> 4.dp
                        },
                ),
        ) {
            // This when has no else branch, so a style other than CIRCULAR or PILL adds no items
            // and the row stays empty.
            when (quickLinksListViewData.quickLinkListStyle) {
                // index is the item's position in links, such as 0 for the first chip, and is
                // handed to the tracking modifier with the item.
                QuickLinksListStyle.CIRCULAR ->
                    itemsIndexed(items = quickLinksListViewData.links) { index, item ->
                        CircularQuickLinksChip(
                            item,
                            Modifier
                                .QLTrackingModifier(
                                    quickLinkViewData = item,
                                    isEnabled = isPageAnAllowedLocation,
                                    index = index,
                                    layoutCoordinates = parentCoordinates,
                                    quickLinkVisibilityChange = quickLinkVisibilityChange,
                                )
                                .testTag("quick link"),
                            onLinkClickedListener,
                        )
                    }

                // Same wiring as the circular branch with only the chip composable changed. Both
                // branches share the "quick link" test tag, so tests cannot tell the styles apart
                // by tag.
                QuickLinksListStyle.PILL ->
                    itemsIndexed(items = quickLinksListViewData.links) { index, item ->
                        PillQuickLinksChip(
                            item,
                            Modifier
                                .QLTrackingModifier(
                                    quickLinkViewData = item,
                                    isEnabled = isPageAnAllowedLocation,
                                    index = index,
                                    layoutCoordinates = parentCoordinates,
                                    quickLinkVisibilityChange = quickLinkVisibilityChange,
                                )
                                .testTag("quick link"),
                            onLinkClickedListener,
                        )
                    }
            }
        }
    }
}
