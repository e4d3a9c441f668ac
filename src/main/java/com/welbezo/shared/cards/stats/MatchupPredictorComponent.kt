/*
 * Draws a two-team matchup card: a title, then a row where each team's logo and percentage text
 * sit on either side of a ring split into two coloured arcs. Each arc grows from its own
 * animatable toward that team's share. The Canvas reads both animated values as it draws. A gap
 * angle derived from segmentSpacing separates the arcs, and it applies only while both shares are
 * above zero. With fewer than two teams nothing is drawn, and teams after the second are ignored.
 */
package com.welbezo.shared.cards.stats

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.blackBackground
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.animations.rememberSaveableAnimatable
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.utils.Spacer
import kotlin.math.PI
import kotlinx.coroutines.launch

@Composable
fun MatchupPredictorComponent(
    card: CardsViewData.MatchupPredictorCard,
    strokeWidth: Dp = 16.dp,
    segmentSpacing: Dp = 4.dp,
    circleComponentSize: Dp = 172.dp,
    backgroundColor: Color = blackBackground,
    modifier: Modifier = Modifier,
) = with(LocalDensity.current) {
    val scope = rememberCoroutineScope()
    val teams = card.teams
    // Both lookups return from the with block, so a card with zero or one team renders nothing.
    val team1 = teams.firstOrNull() ?: return@with
    val team2 = teams.getOrNull(1) ?: return@with

    // Both arcs start from 0f, so the ring is drawn filling in from empty.
    val progress1Animatable = rememberSaveableAnimatable(0f)
    val progress2Animatable = rememberSaveableAnimatable(0f)

    val strokeWidthPx = strokeWidth.toPx()

    val defaultColor = Color.Gray
    val color1 = colorOfOrDefault(team1.color, defaultColor)
    val color2 = colorOfOrDefault(team2.color, defaultColor)

    val segmentAnimationSpec = tween<Float>(durationMillis = 1000, easing = FastOutSlowInEasing)

    // Keyed on both percentages, so a change to either restarts both animations. The two launches
    // let the arcs animate side by side, because animateTo suspends until its animation finishes.
    LaunchedEffect(team1.percentage, team2.percentage) {
        scope.launch {
            progress1Animatable.animateTo(
                targetValue = team1.percentage,
                animationSpec = segmentAnimationSpec
            )
        }

        scope.launch {
            progress2Animatable.animateTo(
                targetValue = team2.percentage,
                animationSpec = segmentAnimationSpec
            )
        }
    }

    Column(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
    ) {
        MatchupPredictorTitle(
            card.title,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(16.dp)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(circleComponentSize)
        ) {
            MatchupParticipantColumn(team1.logo, team1.percentageDisplay)

            Canvas(
                modifier = Modifier
                    .size(circleComponentSize)
                    .padding(strokeWidth / 2)
            ) {
                // With one share at 0 there is only one visible arc, so no gap is cut from it.
                val angleGap = if (
                    progress1Animatable.value > 0f && progress2Animatable.value > 0f
                ) calculateGapAngle(segmentSpacing, this@with) else 0f
                // Percentages are read as fractions of a full turn, for example 0.6 becomes 216
                // degrees.
                val circle1Sweep = progress1Animatable.value * 360
                val circle2Sweep = progress2Animatable.value * 360

                // Compose measures angles clockwise from three o'clock, so 90 is the bottom of the
                // ring. Each arc loses the whole gap from its sweep, which leaves half a gap at
                // each end. coerceAtLeast stops very small shares from giving a negative sweep.
                drawArc(
                    color = color1,
                    startAngle = (angleGap / 2) + 90f,
                    sweepAngle = (circle1Sweep - angleGap).coerceAtLeast(0f),
                    useCenter = false,
                    style = Stroke(width = strokeWidthPx)
                )

                // This arc starts where the first arc's untrimmed sweep ends. With 0.6 and 0.4 and
                // a 4-degree gap, arc one covers 92 to 304 and arc two covers 308 to 448, which is
                // 88. That leaves 4 degrees before 92.
                drawArc(
                    color = color2,
                    startAngle = circle1Sweep + 90f + (angleGap / 2),
                    sweepAngle = (circle2Sweep - angleGap).coerceAtLeast(0f),
                    useCenter = false,
                    size = size,
                    style = Stroke(width = strokeWidthPx)
                )
            }

            MatchupParticipantColumn(team2.logo, team2.percentageDisplay)
        }
    }
}

/**
 * Angle in degrees that an arc of [segmentSpacing] length takes up on the circle
 * whose diameter is the smaller side of the draw area.
 */
fun DrawScope.calculateGapAngle(
    segmentSpacing: Dp,
    density: Density,
): Float = with(density) {
    // size.minDimension * 2π / 2 is π times the diameter, which is the circumference, so this
    // gives the spacing's share of 360. For example, 8px of spacing on a 160px diameter (about
    // 502.7px around) gives about 5.73 degrees.
    segmentSpacing.toPx() / (size.minDimension * (2 * PI) / 2).toFloat() * 360f
}

@Composable
private fun MatchupPredictorTitle(
    data: TextGroupRowViewData,
    modifier: Modifier = Modifier
) = CommonTextGroupRowComponent(data, modifier)

@Composable
private fun RowScope.MatchupParticipantColumn(
    remote: IconViewData.Remote?,
    data: TextItemViewData
) {
    // Without a logo the participant column is left out entirely.
    if (remote == null) return

    // weight(1f) on both participant columns splits the row width left beside the fixed-size
    // canvas equally between them.
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        remote.render()

        CommonTextItemComponent(data)
    }
}

/**
 * Draws a 1dp white horizontal line and a 1dp white vertical line through center, each spanning
 * the full draw area.
 */
private fun DrawScope.DebugUnitCircle(
    center: Offset,
    density: Density,
) = with(density) {
    val color = Color.White
    val strokeWidth = 1.dp.toPx()

    drawLine(
        color = color,
        start = Offset(x = 0f, y = center.y),
        end = Offset(x = size.width, y = center.y),
        strokeWidth = strokeWidth
    )
    drawLine(
        color = color,
        start = Offset(x = center.x, y = 0f),
        end = Offset(x = center.x, y = size.height),
        strokeWidth = strokeWidth
    )
}
