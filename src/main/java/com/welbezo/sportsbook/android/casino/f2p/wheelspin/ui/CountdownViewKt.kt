/*
 * Renders the wheel-spin countdown in Compose. CountdownContent looks at the runtime type of the
 * view data and shows either a Lottie animation or a header followed by a row of time units.
 * CountdownUnits lays out the units, drawing each value above its unit abbreviation, with colon
 * separators between them. Every text style and the animation asset are read from the countdown
 * section of LocalWheelSpinTheme, so a theme must be provided above these composables.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.airbnb.lottie.compose.LottieAnimation
import com.welbezo.shared.casino.f2p.wheelspin.model.CountdownUnitViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.CountdownViewData
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme.WheelSpinTextStyles
import com.welbezo.sportsbook.android.common.ui.StyleableText
import com.welbezo.sportsbook.android.common.ui.ext.rememberLottieAsset
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The outer Box takes the caller's modifier and aligns whichever variant is shown to the top
 * centre.
 */
@Composable
internal fun CountdownContent(
    modifier: Modifier,
    viewData: CountdownViewData
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        when(viewData) {
            is CountdownViewData.Animation -> ShowAnimation()
            is CountdownViewData.Units -> {
                // The column's 11 dp top padding plus the header's own 3 dp puts the label 14 dp
                // below the box top. The 2 dp spacing separates the header from the unit row.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 11.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StyleableText(
                        text = "NEXT FREE SPIN IN:",
                        textStyleable = LocalWheelSpinTheme.current.countdown.header,
                        modifier = Modifier.padding(
                            top = 3.dp
                        ),
                        style = WheelSpinTextStyles.labelStyle
                    )
                    CountdownUnits(units = viewData.units)
                }
            }
        }
    }
}

@Composable
internal fun ShowAnimation(
    modifier: Modifier = Modifier
) {
    // The composition is read through a property delegate, so this composable recomposes when the
    // remembered asset state changes.
    val composition by rememberLottieAsset(LocalWheelSpinTheme.current.countdown.animation)
    LottieAnimation(
        composition = composition,
        modifier = modifier
            .size(300.dp)
            .aspectRatio(
                ratio = 2.25f
            )
    )
}

@Composable
internal fun CountdownUnit(
    modifier: Modifier,
    data: CountdownUnitViewData
) {
    // Value and abbreviation are centred on each other, so the shorter text sits in the middle of
    // the wider one.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Both texts are limited to one line with an ellipsis, so a value too wide for its column
        // is cut off rather than wrapped.
        StyleableText(
            text = data.value,
            textStyleable = LocalWheelSpinTheme.current.countdown.timer,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = WheelSpinTextStyles.scoreStyle,
        )
        StyleableText(
            text = data.timeUnit.abbreviation,
            textStyleable = LocalWheelSpinTheme.current.countdown.unit,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = WheelSpinTextStyles.oddsStyle
        )
    }
}

@Composable
internal fun CountdownSeparator() {
    // Uses the same timer styleable and score style as the unit values, so the colon matches the
    // digits.
    StyleableText(
        text = ":",
        textStyleable = LocalWheelSpinTheme.current.countdown.timer,
        style = WheelSpinTextStyles.scoreStyle,
    )
}

@Composable
internal fun CountdownUnits(
    modifier: Modifier = Modifier,
    units: List<CountdownUnitViewData>
) {
    // The separators are row children too, so the 4 dp spacing falls on both sides of every colon.
    // The whole row is centred.
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            space = 4.dp,
            alignment = Alignment.CenterHorizontally
        ),
        modifier = modifier
    ) {
        // With three units the row reads unit, colon, unit, colon, unit: lastIndex is 2, so index
        // 2 gets no colon. An empty list draws nothing.
        units.forEachIndexed { index: Int, item: CountdownUnitViewData ->
            CountdownUnit(
                data = item,
                modifier = Modifier
            )
            // Separators go only between units, not after the last one
            if (index < units.lastIndex) {
                CountdownSeparator()
            }
        }
    }
}
