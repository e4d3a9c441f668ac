package com.welbezo.shared.ui.components.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureflags.FeatureFlagsInteractor

private const val ANCHOR_ZONE_HEIGHT_DEFAULT: Int = 18

/**
 * Tracks whether this card occupies the "anchor zone" of the parent scroll container and, if so,
 * emits its action via [itemSelected].
 *
 * **When does this fire?**
 * On every layout pass of a card whose [action] is a [ScreenInputAction.TopCardAction], while anchor
 * tracking is enabled in the feature flags and [parentCoordinates] is known. We compare the card's
 * vertical extents against a fixed Y coordinate in the parent scroll container.
 *
 * **What is the anchor zone?**
 * A fixed vertical band `[scrollTop + anchorOffset, scrollTop + anchorOffset + zoneHeight]`, where the
 * zone height comes from the feature flags (in dp, converted to pixels).
 *
 * **Overlap detection:**
 * Two checks, either of which triggers "is in anchor":
 * - **Top edge** of the zone inside the card: `anchorY in [cardTopInScroll … cardBottomInScroll]`
 * - **Bottom edge** of the zone inside the card: `anchorYEnd in [cardTopInScroll … cardBottomInScroll]`
 */
@Composable
fun Modifier.anchorCardTracking(
    parentCoordinates: LayoutCoordinates?,
    anchorOffset: Int,
    isLast: Boolean,
    anchorZoneHeight: Int,
    itemSelected: (ScreenInputAction) -> Unit,
    action: ScreenInputAction?,
): Modifier {
    if (action == null)
        return this

    // Remembered for the life of this call site, so flag changes after first composition are not
    // seen here.
    val featureFlags = remember { FeatureFlagsInteractor.get().featureFlags }
    val isAnchorTrackingEnabled = featureFlags.anchorTrackingEnabled
    // Flag height is in dp and is truncated to whole pixels, e.g. 18 dp at density 2.5 gives 45
    // px.
    val anchorZoneHeightPx = with(LocalDensity.current) { featureFlags.anchorZoneHeight.dp.toPx() }.toInt()

    if (!isAnchorTrackingEnabled)
        return this

    // Runs on every layout pass, so itemSelected can fire repeatedly while a card stays in the
    // zone; receivers must tolerate duplicates.
    return onGloballyPositioned { childCoords ->
        if (parentCoordinates == null)
            // Nothing is emitted until the parent coordinates are known.
            return@onGloballyPositioned

        val cardTop = childCoords.positionInWindow().y
        val cardBottom = cardTop + childCoords.size.height
        val scrollTop = parentCoordinates.positionInWindow().y

        if (
            isCardInAnchorZone(
                layoutTop = cardTop,
                layoutBottom = cardBottom,
                parentTop = scrollTop,
                anchorOffset = anchorOffset,
                zoneHeight = anchorZoneHeightPx,
            )
        ) {
            (action as? ScreenInputAction.TopCardAction)?.run {
                // Only TopCardAction emits; the action carries the anchorZoneHeight parameter, not
                // the pixel height from the flags.
                itemSelected(
                    copy(
                        anchorOffset = anchorZoneHeight,
                        isLast = isLast
                    )
                )
            }
        }
    }
}

fun isCardInAnchorZone(
    layoutTop: Float,
    layoutBottom: Float,
    parentTop: Float,
    anchorOffset: Int,
    zoneHeight: Int
): Boolean {
    // Bounds are inclusive. Example: parentTop 100, offset 50, zone 45 gives [150, 195]; a card
    // spanning 120..150 matches on its bottom edge.
    val anchorTopY = parentTop + anchorOffset
    val anchorBottomY = anchorTopY + zoneHeight
    // Check if the anchor zone overlaps with the card.
    // Two checks:
    // 1. Anchor zone's top edge is inside the card's vertical extent
    // 2. Anchor zone's bottom edge is inside the card's vertical extent
    //
    // This catches:
    // - Long cards that fully span the anchor zone (both edges inside card)
    // - Partially visible cards (one or both checks may fire)
    return (anchorTopY >= layoutTop && anchorTopY <= layoutBottom) ||
            (anchorBottomY >= layoutTop && anchorBottomY <= layoutBottom)
}
