package com.welbezo.shared.ui.eventchipheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.neutral75
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_arrow
import com.welbezo.ui_core_components.generated.resources.ic_football
import com.welbezo.ui_core_components.generated.resources.participant_indicator
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Score grid of an event chip: the participants' indicators, then one column per line score, then
 * the totals. Row one holds the top participant, row two the bottom one.
 */
@Composable
fun GridLineScore(
    data: EventChipScoresViewData,
    color: Color,
    topParticipantIndicator: ParticipantIndicator,
    bottomParticipantIndicator: ParticipantIndicator,
    spacing: Dp = 4.dp,
) {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .background(color = color),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both indicators share a column, so they line up with their score rows.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ParticipantIndicatorIcon(topParticipantIndicator)
            ParticipantIndicatorIcon(bottomParticipantIndicator)
        }
        data.lineScoreColumns.forEach { column ->
            ScoresColumnComponent(column)
        }
        ScoresColumnComponent(data.totalScores)
    }
}

/**
 * The compact grid of the density and switcher chips; the same columns as GridLineScore with the
 * caller's spacing.
 */
@Composable
fun DensityGridLineScore(
    data: EventChipScoresViewData,
    color: Color,
    topParticipantIndicator: ParticipantIndicator,
    bottomParticipantIndicator: ParticipantIndicator,
    spacing: Dp = 8.dp,
) {
    GridLineScore(
        data = data,
        color = color,
        topParticipantIndicator = topParticipantIndicator,
        bottomParticipantIndicator = bottomParticipantIndicator,
        spacing = spacing,
    )
}

/**
 * One column of the grid: its header, if any, above the scores. A column flagged
 * blackBackgroundBox (the running total) draws its scores on a black box.
 */
@Composable
private fun ScoresColumnComponent(column: ScoresColumn) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .widthIn(min = 16.dp)
            .then(
                if (column.blackBackgroundBox) {
                    Modifier
                        .background(Color.Black, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp)
                } else {
                    Modifier
                }
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        column.header?.let {
            CommonTextItemComponent(data = it, textAlign = TextAlign.Center)
        }
        column.scores.forEach { score ->
            CommonTextItemComponent(data = score, textAlign = TextAlign.Center)
        }
    }
}

/**
 * The possession marker beside a score row; NONE keeps the row's place with an empty box of the
 * same height.
 */
@Composable
fun ParticipantIndicatorIcon(
    participantIndicator: ParticipantIndicator,
    modifier: Modifier = Modifier,
) =
    when (participantIndicator) {
        ParticipantIndicator.FOOTBALL,
        ParticipantIndicator.WHITEFOOTBALL,
        -> {
            Icon(
                painter = painterResource(Res.drawable.ic_football),
                contentDescription = stringResource(Res.string.participant_indicator),
                modifier = modifier.size(8.dp, 4.dp),
                tint = if (participantIndicator == ParticipantIndicator.WHITEFOOTBALL) Color.White else MaterialTheme.colors.neutral75,
            )
        }
        ParticipantIndicator.ARROW,
        ParticipantIndicator.WHITEARROW,
        -> {
            Icon(
                painter = painterResource(Res.drawable.ic_arrow),
                contentDescription = stringResource(Res.string.participant_indicator),
                modifier = modifier,
                tint = if (participantIndicator == ParticipantIndicator.WHITEARROW) Color.White else MaterialTheme.colors.neutral75,
            )
        }
        ParticipantIndicator.NONE -> Box(modifier = modifier.height(4.dp))
    }
