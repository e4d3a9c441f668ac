/*
 * Renders a boosted-bet card: a top row with a logo, an optional start time or live countdown and
 * max wager texts, and a bottom row with an optional description, an optional was-price and a bet
 * box button. The public composable draws the card frame from the view data's colors and falls
 * back to fixed colors when `colorOf` yields null. It wraps the card's action in a remembered
 * callback and passes it down to the button. Tapping the button works only while the market is
 * open, and it fires that card action before handing the market selection id to the betslip
 * toggle. The countdown keeps itself running by relaunching an effect once a second and reading
 * the wall clock each time.
 */
package com.welbezo.shared.components.cards

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.welbezo.shared.Margins
import com.welbezo.shared.black5
import com.welbezo.shared.commonStyle
import com.welbezo.shared.white10Opaque
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commondiscoverui.discover.discoverBoostCard.BoostedBetStartTime
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.rememberSvgPainter
import com.welbezo.shared.utils.resize
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_market_suspended
import com.welbezo.ui_core_components.generated.resources.market_suspended
import com.welbezo.ui_core_components.generated.resources.odds_boost_label
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Fixed width for the start time text, so the neighbouring max wager texts keep their position as
 * the countdown digits change.
 */
private val COUNTDOWN_TEXT_WIDTH = 50.dp

/**
 * `itemSelected` receives the card's `boostedBetItemAction` and `toggleBetslipMarketSelection`
 * receives the market selection id, both only from a tap on an open bet box. `isBetSlipPresented`
 * only limits how many lines the description can use.
 */
@Composable
fun BoostedBetItemCardComponent(
    item: CardsViewData.BoostedBetCard,
    modifier: Modifier,
    isBetSlipPresented: Boolean = false,
    toggleBetslipMarketSelection: (String) -> Unit,
    itemSelected: (ScreenInputAction) -> Unit
) {
    val cornerRadius = 8.dp.resize()
    // The clip comes before the background, so all four corners end up rounded even though the
    // background shape squares its left corners. The padding comes after the border, so the
    // content sits 16dp inside the stroke.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 108.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(
                color = item.background.colorHex.colorOf() ?: black5,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = cornerRadius,
                    bottomEnd = cornerRadius,
                    bottomStart = 0.dp
                )
            )
            .border(
                BorderStroke(1.dp, item.background.borderColorHex.colorOf() ?: white10Opaque),
                RoundedCornerShape(cornerRadius)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        BoostedBetTopRow(
            card = item,
            modifier = Modifier
        )

        // Keyed on `itemSelected` and `item`, so the same lambda instance survives recompositions
        // until one of them changes. The action is read from the captured `item` when the lambda
        // runs.
        val onAddOrRemoveSelectionToOrFromBetSlipCallback = remember(itemSelected, item) {
            {
                itemSelected(item.boostedBetItemAction)
            }
        }

        BoostedBetBottomRow(
            card = item,
            isBetSlipPresented = isBetSlipPresented,
            onCardActionCallback = onAddOrRemoveSelectionToOrFromBetSlipCallback,
            onLogAddSelectionToBetSlip = toggleBetslipMarketSelection,
            modifier = Modifier
        )
    }
}

@Composable
private fun BoostedBetBottomRow(
    card: CardsViewData.BoostedBetCard,
    isBetSlipPresented: Boolean,
    onCardActionCallback: () -> Unit,
    onLogAddSelectionToBetSlip: (String) -> Unit,
    modifier: Modifier
) {
    // The description box takes `weight(1f)`, so it fills whatever space the was-price and button
    // leave. This pushes them to the right edge even when the description is absent and the box is
    // empty.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End
    ) {
        Box(
            modifier = Modifier.weight(1f)
        ) {
            card.description?.let { desc ->
                if (!desc.text.isNullOrBlank()) {
                    // While the bet slip is shown, the description is cut to three lines with an
                    // ellipsis; otherwise it can grow without limit.
                    val numberOfLines = if (isBetSlipPresented) 3 else Int.MAX_VALUE
                    CommonTextItemComponent(
                        data = desc,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = numberOfLines
                    )
                }
            }
        }

        card.wasPrice?.let { wasPrice ->
            if (!wasPrice.text.isNullOrBlank()) {
                // The 42dp height matches the button, so the old price is vertically centered
                // against it. The text overflows visibly, so a price wider than the inner 32dp box
                // draws past it instead of being clipped.
                Box(
                    modifier = Modifier
                        .height(42.dp)
                        .padding(horizontal = 8.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .width(32.dp)
                            .align(Alignment.Center)
                    ) {
                        CommonTextItemComponent(
                            data = wasPrice,
                            modifier = Modifier.align(Alignment.Center),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Visible
                        )
                    }
                }
            }
        }

        BoostedBetBoxButton(
            item = card.betBoxItemViewData,
            toggleBetslipMarketSelection = onLogAddSelectionToBetSlip,
            itemSelected = onCardActionCallback,
            modifier = Modifier.height(42.dp)
        )
    }
}

@Composable
private fun BoostedBetTopRow(
    card: CardsViewData.BoostedBetCard,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val logoUrl = card.logoUrl
        // A non-blank logo URL is loaded as an SVG; a null or blank one falls back to the bundled
        // odds boost label.
        val painter = if (!logoUrl.isNullOrBlank()) {
            rememberSvgPainter(logoUrl)
        } else {
            painterResource(Res.drawable.odds_boost_label)
        }
        // `FillHeight` scales the image to the 20dp height, and the width follows the image's
        // aspect ratio.
        Image(
            painter = painter,
            contentDescription = "Odds Boost Label",
            modifier = Modifier
                .height(20.dp),
            contentScale = ContentScale.FillHeight
        )

        Spacer(modifier = Modifier.width(8.dp))

        card.boostedBetStartTime?.let { boostedBetStartTime ->
            BoostedBetStartTime(boostedBetStartTime, Modifier.width(COUNTDOWN_TEXT_WIDTH))
        }

        // Max wager
        card.maxWagerDollarAmount?.let { maxWagerDollarAmount ->
            if (!maxWagerDollarAmount.text.isNullOrBlank()) {
                // The max wager amount and its label are each shown only when their text is
                // non-blank. Both are single lines with an ellipsis and no spacer between them.
                CommonTextItemComponent(
                    data = maxWagerDollarAmount,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        card.maxWagerText?.let { maxWagerText ->
            if (!maxWagerText.text.isNullOrBlank()) {
                CommonTextItemComponent(
                    data = maxWagerText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BoostedBetBoxButton(
    item: BoostedBetBoxItemViewData,
    toggleBetslipMarketSelection: (String) -> Unit,
    itemSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only OPEN enables the click. SUSPENDED and CLOSED still draw the box but ignore taps.
    val isEnabled = item.marketState == BetBoxMarketState.OPEN
    // The clickable below emits press interactions into this source, and `collectIsPressedAsState`
    // reads them back to drive the scale animation.
    val interactionSource = remember { MutableInteractionSource() }

    // Shrink the button while it is pressed
    val isPressed by interactionSource.collectIsPressedAsState()
    // Animates the scale between 1 and 0.85, so the box shrinks while a finger is down and springs
    // back on release.
    val sizeScale by animateFloatAsState(
        targetValue = if (isPressed) 0.85f else 1f, // Squish to 85%
    )
    // Falls back to `Color.Unspecified` when no color is given or `colorOf` returns null.
    val backgroundColor = item.backgroundColor?.colorOf() ?: Color.Unspecified

    // Turns off Material's minimum interactive size enforcement for everything inside, so Material
    // components here are not enlarged to a minimum touch size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The card action runs first, then the toggle. The toggle reads `marketSelectionId` from
        // the `item` captured when this lambda was last remembered.
        val onClick = remember(itemSelected, toggleBetslipMarketSelection, item) {
            {
                itemSelected()
                toggleBetslipMarketSelection(item.marketSelectionId)
            }
        }

        // The clickable sits outside the `graphicsLayer`, so taps are hit-tested against the
        // unscaled bounds while only the drawing shrinks. The box is at least 54dp wide, with 14dp
        // of side padding inside the clipped background.
        Box(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // removes ripple
                    enabled = isEnabled,
                    onClick = onClick
                )
                .graphicsLayer(
                    scaleX = sizeScale,
                    scaleY = sizeScale
                )
                .widthIn(min = 54.dp)
                .clip(RoundedCornerShape(Margins.smallMargin.margin))
                .background(backgroundColor)
                .padding(horizontal = 14.dp)
                .zIndex(0f),
            contentAlignment = Alignment.Center
        ) {
            when (item.marketState) {
                BetBoxMarketState.OPEN -> {
                    CommonTextItemComponent(item.displayText)
                }

                BetBoxMarketState.SUSPENDED -> {
                    Image(
                        painter = painterResource(Res.drawable.ic_market_suspended),
                        contentDescription = stringResource(Res.string.market_suspended),
                        colorFilter = if (item.isSelected) ColorFilter.tint(
                            Color.Black,
                            BlendMode.SrcIn
                        ) else null
                    )
                }

                BetBoxMarketState.CLOSED -> {
                    // A closed market shows a plain "--" placeholder instead of odds.
                    Text(
                        text = "--",
                        color = MaterialTheme.colors.onSurface,
                        style = Typography.P4_Strong.commonStyle().copy(textAlign = TextAlign.Center)
                    )
                }
            }
        }
    }
}

@Composable
private fun BoostedBetStartTime(
    betStartTime: BoostedBetStartTime,
    modifier: Modifier = Modifier
) {
    // A countdown replaces the view data's text with a live time left; otherwise the given text is
    // shown unchanged.
    if (betStartTime.isCountdown) {
        // `remember` has no key, so the initial time left is computed once. A start time already
        // in the past shows 0.
        var remainingTime by remember { mutableLongStateOf(getTimeLeft(betStartTime.startTime).coerceAtLeast(0L)) }

        // Re-keyed on every update, so the countdown ticks once per second until it reaches zero
        LaunchedEffect(remainingTime) {
            delay(1_000)
            // A positive result is stored as is, and anything else becomes 0. Once 0 is stored
            // again, the key no longer changes and the effect stops relaunching. For example,
            // 2_500 ms left ticks to about 1_500, then 500, then 0, and then stops.
            remainingTime = if (getTimeLeft(betStartTime.startTime) > 0) getTimeLeft(betStartTime.startTime) else 0L
        }

        // Only the text is swapped for the formatted time; the rest of `textViewData` is kept by
        // `copy`.
        CommonTextItemComponent(
            data = betStartTime.textViewData.copy(text = remainingTime.toHoursMinutesAndSeconds()),
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    } else {
        CommonTextItemComponent(
            data = betStartTime.textViewData,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Milliseconds from now until `target`, both as epoch millis. The result is positive for a future
 * target and negative for a past one.
 */
private fun getTimeLeft(target: Long): Long {
    val currentTime = Clock.System.now().toEpochMilliseconds()
    return target - currentTime
}

/**
 * Integer division drops leftover milliseconds, and hours are not wrapped at 24. For example,
 * 3_723_999 ms gives 3723 s, which is 1 h, 2 min and 3 s, shown as "01:02:03". 360_000_000 ms
 * gives "100:00:00".
 */
private fun Long.toHoursMinutesAndSeconds(): String {
    val secLength = 1000
    val secsInHour = 3600
    val secsInMin = 60

    val totalSeconds = this / secLength
    val hours = totalSeconds / secsInHour
    val minutes = (totalSeconds % secsInHour) / secsInMin
    val seconds = totalSeconds % secsInMin

    // Format: "HH:mm:ss"
    return "${hours.toString().padStart(2, '0')}:${
        minutes.toString().padStart(2, '0')
    }:${seconds.toString().padStart(2, '0')}"
}
