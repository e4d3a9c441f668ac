/*
 * Draws the participant block of an event chip header in three variants: density, default and
 * switcher. Each variant puts the top group's participants, a spacer and the optional bottom
 * group's participants in a left column. To its right, a row shows penalty icons for the first
 * participant of each group. A line-score grid follows only when score data is given and both
 * first participants carry an indicator. The default and switcher variants measure the left column
 * with onGloballyPositioned and keep the pixel size in remembered state, so the right-hand row
 * takes its height, and in the default variant its maximum width, from the last layout pass.
 */
package com.welbezo.shared.ui.eventchipheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.welbezo.shared.commonStyle
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.PenaltyIndicator
import com.welbezo.shared.neutral55
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.pxToDp

/**
 * Minimum width in dp of the participant column when scores are shown. The same value is
 * subtracted from the stored row width to cap the right-hand row, so at least this much width
 * stays free for names. For a row measuring 360 dp, the cap is 296 dp.
 */
private const val MIN_PARTICIPANT_WIDTH = 64

/**
 * Fixed 88 dp tall variant. The participant column takes the leftover width by weight, and the
 * right-hand row sizes to its content. The spacing argument only reaches DensityGridLineScore; the
 * gap between the groups is always 4 dp.
 */
@Composable
fun DensityEventChipParticipantGroupComponent(
    topParticipant: EventChipParticipantGroup,
    bottomParticipant: EventChipParticipantGroup?,
    data: EventChipScoresViewData?,
    color: Color,
    spacing: Dp = 8.dp
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(88.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // Right text is hidden whenever data is non-null, even if the grid below is then
            // skipped because an indicator is missing.
            topParticipant.participants.forEach { participant ->
                DensityEventChipHeaderParticipantComponent(
                    item = participant,
                    hideRightText = data != null
                )
            }
            // Added even when there is no bottom group, so a lone top group still ends with 4 dp
            // of space.
            Spacer(modifier = Modifier.height(4.dp))
            bottomParticipant?.participants?.forEach { participant ->
                DensityEventChipHeaderParticipantComponent(
                    item = participant,
                    hideRightText = data != null
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the first participant of each group supplies penalties; later participants in a
            // group add none.
            val topPenalty = topParticipant.participants.firstOrNull()?.penaltyIndicator
            val bottomPenalty = bottomParticipant?.participants?.firstOrNull()?.penaltyIndicator
            EventChipHeaderPenaltyComponent(
                topPenaltyIndicators = topPenalty,
                bottomPenaltyIndicators = bottomPenalty,
                color = color
            )
            data?.let {
                val bottomIndicator = bottomParticipant?.participants?.firstOrNull()?.indicator
                // Both first participants need an indicator; if either is null, no score grid is
                // drawn although data was given.
                if (bottomIndicator != null) {
                    val topIndicator = topParticipant.participants.firstOrNull()?.indicator
                    if (topIndicator != null) {
                        DensityGridLineScore(
                            data = data,
                            color = color,
                            topParticipantIndicator = topIndicator,
                            bottomParticipantIndicator = bottomIndicator,
                            spacing = spacing
                        )
                    }
                }
            }
        }
    }
}

/**
 * Two equal-weight rows split the full height, so top penalties sit in the upper half and bottom
 * penalties in the lower half over the given background. A null or empty list leaves its half
 * empty but still sized.
 */
@Composable
private fun EventChipHeaderPenaltyComponent(
    topPenaltyIndicators: List<PenaltyIndicator>?,
    bottomPenaltyIndicators: List<PenaltyIndicator>?,
    color: Color
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(color = color),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            topPenaltyIndicators?.forEach { penalty ->
                ParticipantPenaltyIndicatorIcon(penaltyIndicator = penalty)
                // Every icon, the last one included, is followed by 4 dp, so three icons take
                // their own widths plus 12 dp.
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            bottomPenaltyIndicators?.forEach { penalty ->
                ParticipantPenaltyIndicatorIcon(penaltyIndicator = penalty)
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
    }
}

/**
 * Default variant used with a font size and an optional wrapped title. It can float the first top
 * participant's secondary title at the right edge of the right-hand row.
 */
@Composable
fun EventChipParticipantGroupComponent(
    topParticipant: EventChipParticipantGroup,
    bottomParticipant: EventChipParticipantGroup?,
    scores: EventChipScoresViewData?,
    fontSize: EventChipHeaderFontSize,
    isTitleWrapped: Boolean = false,
    backgroundColor: Color,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    spacing: Dp = 4.dp
) {
    // Set through the top participants' isAdditionalTitleVisible callback and read below to decide
    // whether the secondary title is drawn in the right-hand row. Remembered without a key, so it
    // survives recompositions with new arguments.
    var isFlag by remember { mutableStateOf(false) }
    // Falls back to false when the top group has no participants.
    val isTopTitleWrapped = topParticipant.participants.firstOrNull()?.isTitleWrapped ?: false
    // Row width in pixels; 0 means not measured yet.
    var storedWidth by remember { mutableStateOf(0) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Only the first measured non-zero width is kept
            .onGloballyPositioned { coordinates ->
                if (storedWidth == 0 && coordinates.size.width != 0) {
                    storedWidth = coordinates.size.width
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Height of the participant column in pixels, rewritten on every layout pass. The
        // right-hand row and its boxes take this height, so they follow the column one pass
        // behind.
        var storedHeight by remember { mutableStateOf(0) }
        Column(
            modifier = (if (scores != null) {
                Modifier
                    .weight(1f)
                    .widthIn(min = MIN_PARTICIPANT_WIDTH.dp)
            } else {
                Modifier.wrapContentWidth()
            }).then(
                Modifier
                    .zIndex(1f)
                    .onGloballyPositioned { storedHeight = it.size.height }
            ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // Adds 16 dp above the names only when the first line-score column has a header; no
            // columns or a null header leave it out.
            if (scores?.lineScoreColumns?.firstOrNull()?.header != null) {
                Spacer(modifier = Modifier.height(16.dp))
            }
            topParticipant.participants.forEach { participant ->
                EventChipHeaderParticipantComponent(
                    item = participant,
                    fontSize = fontSize,
                    hideRightText = scores != null,
                    showAdditionalTitleAfterLayout = isTitleWrapped,
                    isAdditionalTitleVisible = { isFlag = it },
                )
            }
            Spacer(modifier = Modifier.height(spacing))
            bottomParticipant?.participants?.forEach { participant ->
                EventChipHeaderParticipantComponent(
                    item = participant,
                    fontSize = fontSize,
                    hideRightText = scores != null,
                    showAdditionalTitleAfterLayout = isTitleWrapped,
                )
            }
        }
        // Caps the row at the stored width minus the column minimum and gives it the column's
        // measured height. Its z-index keeps it drawn above the column.
        Row(
            modifier = Modifier
                .widthIn(max = storedWidth.pxToDp() - MIN_PARTICIPANT_WIDTH.dp)
                .height(storedHeight.pxToDp())
                .zIndex(2f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Applies when titles are wrapped but the first top participant is not. A 64 dp box
            // fades from transparent to the background over its first 80%, about 51.2 dp, and is
            // solid for the last 12.8 dp, hiding the names beneath.
            if (isTitleWrapped && !isTopTitleWrapped) {
                Box(
                    modifier = Modifier
                        .height(storedHeight.pxToDp())
                        .width(64.dp)
                        .background(
                            Brush.horizontalGradient(
                                0.0f to Color.Transparent,
                                0.8f to backgroundColor,
                                1.0f to backgroundColor
                            )
                        ),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The gradient box is drawn even when isFlag is false; only the title depends
                    // on it.
                    if (isFlag) {
                        topParticipant.participants.firstOrNull()?.styledSecondaryTitle?.let {
                            Text(
                                text = it.text,
                                style = it.typography.commonStyle(),
                                color = it.textColor.colorOf() ?: MaterialTheme.colors.neutral55,
                                modifier = Modifier
                                    .offset(y = (-14).dp)
                                    .zIndex(3f)
                            )
                        }
                    }
                }
            }
            // Never true at the same time as the branch above. When the title and the first top
            // participant are both wrapped, neither branch draws a title.
            if (!isTitleWrapped && isFlag) {
                Box(
                    modifier = Modifier.height(storedHeight.pxToDp()),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    topParticipant.participants.firstOrNull()?.styledSecondaryTitle?.let {
                        Text(
                            text = it.text,
                            style = it.typography.commonStyle(),
                            color = it.textColor.colorOf() ?: MaterialTheme.colors.neutral55,
                            modifier = Modifier
                                .offset(y = (-14).dp)
                                .zIndex(3f)
                        )
                    }
                }
            }

            // Penalties are drawn on backgroundColor so they cover anything under the right-hand
            // row.
            val topPenalties = topParticipant.participants.firstOrNull()?.penaltyIndicator
            val bottomPenalties = bottomParticipant?.participants?.firstOrNull()?.penaltyIndicator
            EventChipHeaderPenaltyComponent(
                topPenaltyIndicators = topPenalties,
                bottomPenaltyIndicators = bottomPenalties,
                color = backgroundColor
            )
            scores?.let {
                val bottomIndicator = bottomParticipant?.participants?.firstOrNull()?.indicator
                if (bottomIndicator != null) {
                    val topIndicator = topParticipant.participants.firstOrNull()?.indicator
                    if (topIndicator != null) {
                        // No spacing is passed here, so GridLineScore uses its own value.
                        GridLineScore(
                            data = scores,
                            color = backgroundColor,
                            topParticipantIndicator = topIndicator,
                            bottomParticipantIndicator = bottomIndicator
                        )
                    }
                }
            }
        }
    }
}

/**
 * Switcher variant: the participant column takes the leftover width, with 8 dp between it and the
 * right-hand row. The row takes the column's measured height so its penalty halves line up with
 * the two groups.
 */
@Composable
fun SwitcherEventChipParticipantGroupComponent(
    topParticipant: EventChipParticipantGroup,
    bottomParticipant: EventChipParticipantGroup?,
    data: EventChipScoresViewData?,
    color: Color
) {
    // Pixel height of the left column, rewritten on every layout pass; mutableIntStateOf holds it
    // as a primitive int.
    var storedHeight by remember { mutableIntStateOf(0) }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .onGloballyPositioned {
                    storedHeight = it.size.height
                },
            verticalArrangement = Arrangement.Center
        ) {
            topParticipant.participants.forEach { participant ->
                SwitcherParticipantComponent(
                    item = participant,
                    hideRightText = data != null,
                )
            }
            // Only 2 dp between the groups here, against 4 dp in the density variant and the
            // spacing argument in the default one.
            Spacer(modifier = Modifier.height(2.dp))
            bottomParticipant?.participants?.forEach { participant ->
                SwitcherParticipantComponent(
                    item = participant,
                    hideRightText = data != null,
                )
            }
        }
        Row(
            modifier = Modifier.wrapContentWidth()
                .height(storedHeight.pxToDp()),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val topPenalties = topParticipant.participants.firstOrNull()?.penaltyIndicator
            val bottomPenalties = bottomParticipant?.participants?.firstOrNull()?.penaltyIndicator
            EventChipHeaderPenaltyComponent(
                topPenaltyIndicators = topPenalties,
                bottomPenaltyIndicators = bottomPenalties,
                color = color
            )
            data?.let {
                val bottomIndicator = bottomParticipant?.participants?.firstOrNull()?.indicator
                if (bottomIndicator != null) {
                    val topIndicator = topParticipant.participants.firstOrNull()?.indicator
                    if (topIndicator != null) {
                        // Spacing is fixed at 8 dp for this variant rather than taken from an
                        // argument.
                        DensityGridLineScore(
                            data = data,
                            color = color,
                            topParticipantIndicator = topIndicator,
                            bottomParticipantIndicator = bottomIndicator,
                            spacing = 8.dp
                        )
                    }
                }
            }
        }
    }
}
