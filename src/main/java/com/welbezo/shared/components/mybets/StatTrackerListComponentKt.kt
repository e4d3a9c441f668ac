/*
 * Draws a list of stat progress bars. Each bar has a grey track, a solid or diagonally striped
 * fill up to a percentage, a white pill showing the current score and a dotted marker over the
 * target label. Below each bar sit an optional text row, a toggle button and an embedded data
 * visualization. StatTrackerListComponent keeps only the ProgressBarTrackerViewData entries and
 * gives every one the same textGroup, toggle, trackerViewData, info and callbacks.
 * ProgressBarTrackerComponent measures the track's pixel width into state and passes it to the two
 * marker composables, which turn percentages into start offsets. On the first composition that
 * width is 0, so both markers start at the left until the measurement triggers a recomposition.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.welbezo.shared.cards.models.MyBetsInfoData
import com.welbezo.shared.cards.models.MyBetsTrackerToggleState
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerListViewData
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerViewData.ProgressBarTrackerViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventdetail.TrackerViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.dataviz.CommonDataViz
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.Spacer
import kotlin.math.roundToInt

@Composable
fun StatTrackerListComponent(
    modifier: Modifier = Modifier,
    statTrackerListViewData: StatTrackerListViewData,
    textGroup: TextGroupRowViewData? = null,
    onAction: (ScreenInputAction) -> Unit = {},
    toggle: MyBetsTrackerToggleState? = null,
    trackerViewData: TrackerViewData? = null,
    info: MyBetsInfoData? = null,
    onDataVizLog: (DataVizLogType) -> Unit = {},
) {
    Column(
        modifier = modifier
    ) {
        // Entries of any other tracker type are dropped. An empty list gives an empty Column. Each
        // kept entry gets a 16dp spacer above it.
        statTrackerListViewData.statTrackerList.filterIsInstance<ProgressBarTrackerViewData>().forEach { trackerData ->
            Spacer(16.dp)

            // Every bar receives the same textGroup, toggle and trackerViewData, so with several
            // bars the DataViz row repeats under each of them.
            ProgressBarTrackerComponent(
                statTrackerViewData = trackerData,
                onAction = onAction,
                textGroup = textGroup,
                toggle = toggle,
                trackerViewData = trackerViewData,
                info = info,
                onDataVizLog = onDataVizLog,
            )
        }
    }
}

@Composable
fun ProgressBarTrackerComponent(
    statTrackerViewData: ProgressBarTrackerViewData,
    onAction: (ScreenInputAction) -> Unit = {},
    textGroup: TextGroupRowViewData? = null,
    toggle: MyBetsTrackerToggleState? = null,
    trackerViewData: TrackerViewData? = null,
    info: MyBetsInfoData? = null,
    onDataVizLog: (DataVizLogType) -> Unit = {},
) {
    // Holds the track's inner width in px, excluding its horizontal padding, as reported by
    // onSizeChanged below. It is 0 until the first layout.
    var recordTrackWidth by remember { mutableStateOf(0) }
    // backgroundPadding is used as a dp value and defaults to 8 when info or the field is null.
    // DataViz computes the same value so its text row lines up with the track.
    val horizontPadding = info?.backgroundPadding?.toFloat() ?: 8f

    Column {
        Column(
            modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 12.dp)
        ) {
            Box(
                contentAlignment = Alignment.CenterStart
            ) {
                // Padding comes before clip and onSizeChanged, so the rounded clip and the
                // measured width cover only the inner 6dp track. That width is the same span the
                // marker Box below starts from.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .padding(horizontal = horizontPadding.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .onSizeChanged { size ->
                            recordTrackWidth = size.width
                        },
                ) {
                    // the base line of stat track bar
                    BaseLine()
                    // fill color of score
                    FillLine(statTrackerViewData)
                }

                // The start padding matches the track's horizontal padding, so a marker offset of
                // 0 lines up with the track's left edge.
                Box(
                    modifier = Modifier.padding(start = horizontPadding.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // current position
                    CurrentScore(statTrackerViewData, recordTrackWidth)

                    // target position
                    TargetDottedLineWithTargetScore(statTrackerViewData, recordTrackWidth)
                }
            }
        }

        // Placed outside the padded Column, so the row is not inset by the Column's 8dp. It
        // applies its own start padding instead.
        DataViz(
            trackerViewData,
            textGroup,
            toggle,
            onAction,
            onDataVizLog,
            info
        )
    }
}

@Composable
private fun BaseLine() {
    // Fills the whole clipped track in dark grey, or in Gray if the colour string doesn't parse.
    // FillLine is composed after it in the same Box, so it draws on top.
    Box(
        modifier = Modifier
            .background(
                color = "#474747".toColor() ?: Color.Gray,
            )
            .fillMaxWidth()
            .fillMaxHeight()
    )
}

@Composable
private fun FillLine(
    data: ProgressBarTrackerViewData,
) {
    // Falls back to Magenta when progressBarFillColor can't be parsed.
    val fillColor = data.progressBarFillColor.toColor() ?: Color.Magenta
    val isFillingDashed = data.progressBarIsDashed
    // filledPercentage is on a 0–100 scale, so for example 40 becomes a 0.4 fraction of the track
    // width.
    val fillWidthPercentage = data.filledPercentage / 100f

    // The dashed style paints the fill colour at 60% alpha as a background (Gray if unparseable),
    // then draws full-colour diagonal stripes over it.
    if (isFillingDashed) {
        // 根据percentage 填充虚线
        Canvas(
            modifier = Modifier
                .background(
                    color = data.progressBarFillColor.toColor()?.copy(alpha = 0.6f) ?: Color.Gray
                )
                .fillMaxHeight()
                .fillMaxWidth(fillWidthPercentage)
        ) {
            // one diagonal stripe roughly every 8dp
            val stripeCount = (size.width / 8.dp.toPx()).roundToInt()
            // For example, a 100px fill at density 1 gives 100 / 8 = 12.5, which rounds to 13
            // stripes spaced about 7.69px apart.
            val stripeSpacing = size.width / stripeCount
            // stripes are twice as tall as the bar so the rotated ends cover it
            val stripeSize = Size(4.dp.toPx(), size.height * 2)

            // The loop starts one spacing before the left edge and runs through stripeCount
            // inclusive, so rotated stripes also cover both ends. The track's rounded clip cuts
            // whatever falls outside the track.
            for (i in -1..stripeCount) {
                // y = (h − 2h) / 2 = −h/2, which centres a stripe twice the bar's height on the
                // bar.
                val stripeRect = Rect(
                    offset = Offset(
                        x = i * stripeSpacing,
                        y = (size.height - stripeSize.height) / 2f
                    ),
                    size = stripeSize
                )

                // Rotating each rectangle about its own centre turns the vertical stripes into
                // diagonals without moving their centres.
                rotate(degrees = 45f, pivot = stripeRect.center) {
                    drawRect(
                        color = fillColor,
                        topLeft = Offset(stripeRect.left, stripeRect.top),
                        size = stripeRect.size
                    )
                }
            }
        }
    } else {
        // 根据percentage 填充实线
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(fillWidthPercentage)
                .background(
                    color = fillColor
                )
        )
    }
}


/**
 * 渲染进度条上的目标虚线
 * @param data 进度条数据
 * @param width 进度条宽度（px）
 */
@Composable
private fun TargetDottedLineWithTargetScore(
    data: ProgressBarTrackerViewData,
    width: Int,
) {
    val density = LocalDensity.current
    // Converts the target percentage of the measured px width into a dp offset. For example, a
    // target of 50 on a 300px track gives 150px, then converted to dp. Unlike CurrentScore, this
    // offset is not clamped.
    val occupyStartPadding = with(density) { (data.targetPositionPercentage / 100f * width).toDp() }

    // The Column's left edge sits at the offset. The dotted line and the label are centred within
    // the Column's width.
    Column(
        modifier = Modifier.padding(start = occupyStartPadding),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 虚线的尺寸
        val spaceSize = 24.dp // 虚线的总高度
        val dotGap = 3.dp // 点间隔

        val dashArcEffect = with(density) {
            // The dash length is (24dp − 3×3dp) / 4 = 3.75dp and the gap is 3dp. Four dashes and
            // three gaps exactly fill 24dp: 15 + 9.
            val intervals = floatArrayOf(
                (spaceSize.toPx() - (dotGap * 3).toPx()) / 4f, // 虚线长度
                dotGap.toPx() // 虚线间隔
            )
            PathEffect.dashPathEffect(
                intervals = intervals,
                phase = 0f
            )
        }

        // render target position with dotted line
        Canvas(
            modifier = Modifier
                .height(spaceSize)
                .zIndex(2f)
        ) {
            // The Canvas has only a height, so the line is drawn at its x = 0. The end point
            // repeats the 24dp of spaceSize. Round caps extend each dash slightly.
            drawLine(
                color = Color.White,
                start = Offset(0f, 0f),
                end = Offset(0f, 24.dp.toPx()),
                strokeWidth = 1.dp.toPx(),
                cap = StrokeCap.Round,
                pathEffect = dashArcEffect
            )
        }

        Text(
            text = data.target,
            style = commonStyle(Typography.P4)
        )
    }
}

/**
 * text 渲染
 */
@Composable
private fun CurrentScore(
    data: ProgressBarTrackerViewData,
    width: Int
) {
    // Stores the pill's measured px width. It stays 0 on the first pass, so until the pill is
    // measured the clamp limit is the full track width.
    var recordCurrentScoreWidth by remember { mutableStateOf(0) }
    // The offset is clamped so the pill's right edge stays within the track. For example, on a
    // 300px track at 95%, the raw offset is 285px; with a 60px pill the limit is 240, so the pill
    // starts at 240px.
    val density = LocalDensity.current

    // keep the score label inside the track
    val occupyStartPadding = with(density) {
        (data.currentPositionPercentage / 100f * width)
            .coerceAtMost((width - recordCurrentScoreWidth).toFloat())
            .toDp()
    }

    // score position
    Box(
        modifier = Modifier
            .offset(x = occupyStartPadding)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .onSizeChanged { size ->
                recordCurrentScoreWidth = size.width
            },
        contentAlignment = Alignment.Center
    ) {
        // The text colour falls back to Black if the string doesn't parse. The padding sets the
        // pill's size around the score text.
        Text(
            text = data.current,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = "#262626".toColor() ?: Color.Black,
            fontWeight = FontWeight.Medium,
            style = commonStyle(Typography.P3)
        )
    }
}

/**
 * 渲染dataViz
 */
@Composable
private fun DataViz(
    tracker: TrackerViewData?,
    textGroup: TextGroupRowViewData? = null,
    toggle: MyBetsTrackerToggleState?,
    onAction: (ScreenInputAction) -> Unit,
    dataVizLogCallback: (DataVizLogType) -> Unit,
    info: MyBetsInfoData? = null,
) {
    // Recomputes the same padding as ProgressBarTrackerComponent so the text row's start lines up
    // with the track.
    val horizontPadding = info?.backgroundPadding?.toFloat() ?: 8f
    // SpaceBetween puts the text group at the start and the toggle at the end. When only one of
    // them is present, it sits at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        textGroup?.let {
            CommonTextGroupRowComponent(
                it,
                Modifier.padding(start = horizontPadding.dp),
            )
        }
        toggle?.let {
            Box(
                modifier = Modifier.clickable {
                    // The tap only forwards the toggle's action. The expanded flag comes from the
                    // passed toggle, so visibility changes only when the caller supplies an
                    // updated toggle.
                    onAction(it.action)
                }
            ) {
                CommonTextGroupComponent(it.button)
            }
        }
    }
    if (tracker != null) {
        // The visualization needs both a non-null tracker and toggle.expanded == true. A null
        // toggle keeps it hidden. Changes fade in and out.
        AnimatedVisibility(
            visible = toggle?.expanded == true,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Passes the tracker's url, html and timeout, plus the log callback, which is the
                // onDataVizLog handed down from StatTrackerListComponent.
                CommonDataViz(
                    url = tracker.url,
                    html = tracker.html,
                    timeout = tracker.timeout,
                    logCallback = dataVizLogCallback
                )
            }
        }
    }
}
