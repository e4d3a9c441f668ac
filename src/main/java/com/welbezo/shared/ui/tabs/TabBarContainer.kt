/*
 * Draws a horizontally scrolling row of tabs on a solid background, with an optional baseline and
 * fade overlays at either edge. The caller supplies the tabs through the LazyListScope content
 * lambda. This composable owns the LazyListState, which drives both CenterSelectedTabEffect and
 * two derived scroll flags. Those flags decide whether the left fade (scrolled past the first
 * item) and the right fade (not yet at the end) are drawn over the row inside the same Box.
 * Spacing, vertical alignment, the baseline and the fades are all chosen from
 * CardsTabContentDisplayOptions.
 */
package com.welbezo.shared.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardsTabContentDisplayOptions
import com.welbezo.shared.cards.models.VerticalTabAlignment
import com.welbezo.shared.scheduleEventPageHeaderColor
import com.welbezo.shared.ui.components.sideeffects.CenterSelectedTabEffect
import com.welbezo.shared.ui.extensions.BorderType
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.extensions.drawBorder
import com.welbezo.shared.utils.getScreenSizeInfo
import com.welbezo.shared.utils.isScrolledToEnd
import com.welbezo.shared.white10

/** Fade width when scrolling horizontally and tabs overflow. */
private val sideGradientSize = 48.dp

/**
 * Default gradient colors for tab bar components.
 */
private val defaultLeftGradientBrush =
    Brush.horizontalGradient(
        colors = listOf(scheduleEventPageHeaderColor, scheduleEventPageHeaderColor.copy(alpha = 0f)),
    )

/**
 * Mirror of the left brush: it goes from transparent to the header color, so the fade is solid at
 * the right edge.
 */
private val defaultRightGradientBrush =
    Brush.horizontalGradient(
        colors = listOf(scheduleEventPageHeaderColor.copy(alpha = 0f), scheduleEventPageHeaderColor),
    )

/**
 * selectedIndex and tabWidth are read only when centerSelectedTab is true, where they go to
 * CenterSelectedTabEffect together with the screen width.
 */
@Composable
fun TabBarContainer(
    selectedIndex: Int,
    cardsTabContentDisplayOptions: CardsTabContentDisplayOptions,
    tabWidth: Int,
    modifier: Modifier = Modifier,
    centerSelectedTab: Boolean = true,
    backgroundHex: String = "#121212",
    baselineColor: Color = white10,
    baselineWidth: Dp = 1.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = Margins.largeMargin.margin),
    leftGradientBrush: Brush? = null,
    rightGradientBrush: Brush? = null,
    content: LazyListScope.() -> Unit = {},
) {
    // The state is owned here and not exposed, so callers cannot scroll the row directly; the
    // centering effect and both fade flags share it.
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // offset change.
    val isScrolledToEnd by remember {
        derivedStateOf { listState.isScrolledToEnd() }
    }
    // True only once item 0 is fully gone; a partly scrolled first item still counts as the start,
    // so no left fade is drawn yet.
    val isScrolledPastStart by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    if (centerSelectedTab) {
        // The screen width is fetched again on every recomposition of this composable.
        CenterSelectedTabEffect(listState, selectedIndex, getScreenSizeInfo().wDP, tabWidth)
    }

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(colorOfOrDefault(backgroundHex, scheduleEventPageHeaderColor), RectangleShape),
    ) {
        LazyRow(
            modifier =
                if (cardsTabContentDisplayOptions.showBaseline) {
                    // The baseline is a bottom border across the full row width, drawn with
                    // baselineColor and baselineWidth.
                    Modifier
                        .fillMaxWidth()
                        .drawBorder(arrayOf(BorderType.BOTTOM), borderColor = baselineColor, lineWidth = baselineWidth)
                } else {
                    Modifier.fillMaxWidth()
                },
            state = listState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(cardsTabContentDisplayOptions.horizontalSpacing.dp),
            verticalAlignment =
                when (cardsTabContentDisplayOptions.verticalTabAlignment) {
                    // The when is used as an expression, so it must cover every
                    // VerticalTabAlignment value, and a new value will not compile until it is
                    // mapped here.
                    VerticalTabAlignment.Bottom -> Alignment.Bottom
                    VerticalTabAlignment.Center -> Alignment.CenterVertically
                    VerticalTabAlignment.Top -> Alignment.Top
                },
        ) {
            // Items added here are the ones selectedIndex and the scroll flags refer to, in the
            // order they are added.
            content()
        }

        // Left fade, shown once the row has scrolled away from its first item
        if (cardsTabContentDisplayOptions.showSideGradient && isScrolledPastStart) {
            // Drawn after the LazyRow so it sits on top; it is a 48dp square pinned bottom-left,
            // so on a row taller than 48dp it covers only the lower part.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .size(sideGradientSize)
                        .background(leftGradientBrush ?: defaultLeftGradientBrush),
            )
        }
        // Right fade, shown while more items remain past the visible end
        if (cardsTabContentDisplayOptions.showSideGradient && !isScrolledToEnd) {
            // A non-null rightGradientBrush replaces the default header-colored fade.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .size(sideGradientSize)
                        .background(rightGradientBrush ?: defaultRightGradientBrush),
            )
        }
    }
}
