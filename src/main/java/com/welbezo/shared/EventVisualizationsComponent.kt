/*
 * Renders one event tracker display item according to its subtype: a CTA card, a data
 * visualization, or a streaming player. The public composable picks the branch and passes on only
 * what each branch needs: the log callback goes to the data visualization, and the top-bar
 * callback and scroll state go to the streaming player. getDataVizMinHeight sets the
 * visualization's minimum height to 260 or 320 from keywords in its URL.
 */
package com.welbezo.shared

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.components.CommonEventStreamingComponent
import com.welbezo.shared.components.cards.CTACard
import com.welbezo.shared.eventdetail.CtaViewData
import com.welbezo.shared.eventdetail.EventTrackerDisplayItem
import com.welbezo.shared.eventdetail.TrackerViewData
import com.welbezo.shared.ui.dataviz.CommonDataViz
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.LocalWindowMetrics

/**
 * Height-to-width ratio for 16:9 (9 / 16), so a window width of 400 gives 225 dp.
 */
const val HEIGHT_16_9_FACTOR = 0.5625

@Composable
private fun EventTrackerComponent(data: TrackerViewData, dataVizLogCallback: (DataVizLogType) -> Unit) {
    // The maximum is fixed at 320 dp, so a 320 minimum pins the height at exactly 320 dp, while a
    // 260 minimum lets it range from 260 to 320.
    val minHeight = getDataVizMinHeight(data.url)

    CommonDataViz(
        Modifier.fillMaxWidth().heightIn(min = minHeight.dp, max = 320.dp),
        data.url,
        data.html,
        data.timeout,
        dataVizLogCallback
    )
}

@Composable
private fun EventVisualizationCtaComponent(cta: EventTrackerDisplayItem.Cta) {
    CTACard(
        CtaViewData(cta.message, cta.backgroundColor)
    )
}

@Composable
fun EventVisualizationsComponent(displayItem: EventTrackerDisplayItem,
                                 modifier: Modifier = Modifier,
                                 isImmersiveEventVisualizationEnabled: Boolean,
                                 onShowTopBarChange: (Boolean) -> Unit,
                                 scrollState: LazyListState,
                                 dataVizLogCallback: (DataVizLogType) -> Unit) {
    val immersiveWidth = LocalWindowMetrics.current.getWindowWidth()
    // remember has no key, so this height is computed from the window width only when the
    // component first enters composition.
    var immersiveHeight by remember {
        mutableStateOf((immersiveWidth * HEIGHT_16_9_FACTOR).dp)
    }

    Box(modifier) {
        when (displayItem) {
            is EventTrackerDisplayItem.Cta -> EventVisualizationCtaComponent(displayItem)
            is EventTrackerDisplayItem.EventTracker -> EventTrackerComponent(displayItem.data, dataVizLogCallback)
            is EventTrackerDisplayItem.EventStreaming -> {
                val heightModifier = Modifier
                    .animateContentSize()
                    .fillMaxWidth()
                // In immersive mode the box is held to 16:9 of the window width; otherwise it
                // fills the space it is given.
                val aspectRatioModifier = if (isImmersiveEventVisualizationEnabled) {
                    heightModifier.height(immersiveHeight)
                } else {
                    heightModifier.fillMaxSize()
                }

                Box(modifier = aspectRatioModifier) {
                    val data = displayItem.data
                    // When there is no streaming data, the sized box is still laid out but stays
                    // empty.
                    if (data != null) {
                        CommonEventStreamingComponent(data, displayItem.videoPlayerType, onShowTopBarChange, scrollState)
                    }
                }
            }
        }
    }
}

/**
 * A null URL gives 260; any betgenius URL with american_football gives 260, and other betgenius
 * URLs give 320; a non-betgenius URL gives 320 only if it contains imgarena and not betradar, and
 * 260 otherwise.
 */
fun getDataVizMinHeight(dataVizUrl: String?): Float {
    if (dataVizUrl == null) {
        return 260f
    }

    // Betgenius american football, betradar and unknown providers use the shorter height
    return if ((dataVizUrl.contains("betgenius", ignoreCase = true) && dataVizUrl.contains("american_football", ignoreCase = true))
        || (!dataVizUrl.contains("betgenius", ignoreCase = true)
            && (dataVizUrl.contains("betradar", ignoreCase = true) || !dataVizUrl.contains("imgarena", ignoreCase = true)))) {
        260f
    } else {
        320f
    }
}
