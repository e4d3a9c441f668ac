/*
 * Renders a stepped slider over a list of slider items, with a vertical marker at an optional
 * target index and start and end labels below it. State is hoisted: the caller holds the selected
 * index, the raw slider position and the current line value, and this code only reports changes
 * through the update callbacks. While dragging, each move into a new rounded index updates the
 * index and line value and fires a haptic pulse, and on release the current item's end-gesture
 * action goes to actionCallback. When the item list changes, a held line value is matched back to
 * its new index.
 */
package com.welbezo.shared.ui.markets

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonmarketui.model.display.SliderViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.gray200
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import kotlin.math.roundToInt

@Composable
private fun BoxScope.MainLineLine(data: SliderViewData, thumbWidth: Float, density: Density) {
    // Nothing is drawn when targetIndex is null.
    data.targetIndex?.let { target ->
        val index = target.toInt()
        Canvas(modifier = Modifier.matchParentSize()) {
            val strokeWidth = density.run { 2.dp.toPx() }
            // Maps the index to the centre of the thumb, which travels from thumbWidth / 2 to
            // width - thumbWidth / 2. Example: width 300, thumbWidth 20, maxIndex 4, index 1 gives
            // 1 / 4 * 280 + 10 = 80. Index 0 hits the first branch before any division, so a
            // maxIndex of 0 with index 0 does not divide by zero.
            val xPos = when (index) {
                0 -> thumbWidth / 2
                data.maxIndex -> size.width - (thumbWidth / 2)
                else -> {
                    ((index.toFloat() / data.maxIndex) * (size.width - thumbWidth) + (thumbWidth / 2))
                }
            }

            // The marker is 24dp tall and centred vertically in the box.
            drawLine(
                color = data.sliderUIConfig.activeTrackColor.colorOfOrDefault(gray200),
                start = Offset(xPos, (size.height - 24.dp.toPx()) / 2),
                end = Offset(xPos, (size.height + 24.dp.toPx()) / 2),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )
        }
    }
}

@Composable
private fun MarketSlider(
    viewData: SliderViewData,
    currentIndex: Int,
    sliderValue: Float,
    currentLineValue: String?,
    updateCurrentIndex: (Int) -> Unit,
    updateCurrentLineValue: (String?) -> Unit,
    updateSliderPosition: (Float) -> Unit,
    actionCallback: (ScreenInputAction) -> Unit
) {
    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current
    val maxValue = viewData.maxIndex.toFloat()
    val range = 0f..maxValue
    // Computed once with the density of the first composition; the marker position assumes the
    // thumb is this wide.
    val thumbWidth = remember { density.run { 20.dp.toPx() } }


    // Restarts whenever sliderItems changes. The re-sync runs only when a non-blank line value is
    // held that differs from the item now at currentIndex, and either that index is out of range
    // or its item has a non-blank value.
    LaunchedEffect(viewData.sliderItems) {
        val currentItem = viewData.sliderItems.getOrNull(currentIndex)

        val newValue = currentItem?.itemValue
        if (currentLineValue.isNotNullOrBlank() && currentLineValue != newValue
            && (currentItem == null || newValue?.isNotBlank() == true)
        ) {
            // Every item whose value equals the held line value triggers the updates in list
            // order, so with duplicates the last match is what remains.
            viewData.sliderItems.forEachIndexed { index, item ->
                if (item.itemValue == currentLineValue) {
                    updateCurrentIndex(index)
                    updateSliderPosition(index.toFloat())
                    updateCurrentLineValue(item.itemValue)
                }
            }
        }
    }

    // The Slider's steps count excludes both ends, so maxIndex - 1 gives one stop per index:
    // maxIndex 4 gives 3 steps and stops at 0, 1, 2, 3 and 4. A maxIndex below 1 gives no steps.
    val steps = if (viewData.maxIndex < 1) 0 else viewData.maxIndex - 1
    Box {
        // Drawn before the Slider so the slider paints over the marker.
        MainLineLine(viewData, thumbWidth, density)
        Slider(
            value = sliderValue,
            onValueChange = { newValue ->
                val newIndex = newValue.roundToInt()
                if (newIndex != currentIndex) {
                    // The raw value is rounded, so 2.6 selects index 3; the index, line value and
                    // haptic pulse change only on crossing into a new index, while the raw
                    // position is still passed on at every move.
                    updateCurrentIndex(newIndex)
                    // An index beyond the item list sends a null line value.
                    val newItem = viewData.sliderItems.getOrNull(newIndex)
                    updateCurrentLineValue(newItem?.itemValue)
                    // obtain haptic feedback
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                updateSliderPosition(newValue)
            },
            modifier = Modifier
                .fillMaxWidth(fraction = 1f),
            valueRange = range,
            steps = steps,
            onValueChangeFinished = {
                // After finishing sliding order selection
                val currentItem = viewData.sliderItems.getOrNull(currentIndex)
                currentItem?.let { actionCallback(it.endGestureAction) }
            },
            colors = SliderDefaults.colors(
                thumbColor = viewData.sliderUIConfig.thumbColor.colorOfOrDefault(Color.Unspecified),
                activeTrackColor = viewData.sliderUIConfig.activeTrackColor.colorOfOrDefault(Color.Unspecified),
                inactiveTrackColor = viewData.sliderUIConfig.inactiveTrackColor.colorOfOrDefault(
                    gray200
                ),
                activeTickColor = Color.Transparent,
                inactiveTickColor = Color.Transparent
            )
        )
    }
}

/**
 * Stacks the slider above a row with the start label on the left and the end label on the right;
 * each label's bottom text is shown only when present.
 */
@Composable
fun MarketSliderComponent(
    viewData: SliderViewData,
    selectedIndex: Int,
    sliderValue: Float,
    currentLineValue: String?,
    updateCurrentIndexCallback: (Int) -> Unit,
    updateCurrentLineValue: (String?) -> Unit,
    updateSliderPosition: (Float) -> Unit,
    actionCallback: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MarketSlider(
            viewData, selectedIndex, sliderValue, currentLineValue,
            updateCurrentIndexCallback, updateCurrentLineValue, updateSliderPosition,
            actionCallback
        )
        Row(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The 10dp insets on both sides keep the labels in from the slider's edges.
            Column(modifier = Modifier.padding(start = 10.dp)) {

                CommonTextGroupComponent(
                    data = viewData.startLabel.topText
                )
                viewData.startLabel.bottomText?.let {
                    CommonTextGroupComponent(
                        data = it
                    )
                }
            }
            Column(modifier = Modifier.padding(end = 10.dp), horizontalAlignment = Alignment.End) {
                CommonTextGroupComponent(
                    data = viewData.endLabel.topText
                )
                viewData.endLabel.bottomText?.let { CommonTextGroupComponent(
                    data = it
                ) }
            }
        }
    }
}
