/*
 * Draws a head-to-head comparison card in Compose: a title, a header naming the two sides, then
 * one row for each entry of card.rows. HeadToHeadCardComponent builds the layout and picks a row
 * layout from each row's type. Both row kinds go through HeadToHeadBaseRow, which places a left
 * slot, a fixed-width centre label and a right slot. Bar rows fill both slots with
 * HeadToHeadBarView and mirror the left bar so that both bars grow out from the centre column. The
 * width constants keep the header's centre gap the same width as the rows' centre column.
 */
package com.welbezo.shared.cards.stats

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.blackBackground
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.HeadToHeadBar
import com.welbezo.shared.cards.models.HeadToHeadRow
import com.welbezo.shared.ui.components.animations.rememberSaveableAnimatable
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.utils.Spacer

private val middleRowWidth = 80.dp
private val rowHeight = 32.dp
private val middleRowHorizontalPadding = 16.dp
/**
 * 80 + 16 = 96 dp, which matches a body row's centre: an 80 dp column plus two 8 dp gaps from
 * spacedBy(16 / 2).
 */
private val middleRowTotalWidth = middleRowWidth + middleRowHorizontalPadding

@Composable
fun HeadToHeadBarView(
    bar: HeadToHeadBar,
    shouldAnimate: Boolean,
    alignEnd: Boolean
) {
    // Progress starts at 0f, so the first run of the effect fills the bar from empty up to
    // bar.percentage.
    var animationProgress = rememberSaveableAnimatable(0f)
    val barFillAnimation: AnimationSpec<Float> = tween(
        durationMillis = 1000,
        delayMillis = 0,
        easing = LinearOutSlowInEasing
    )

    // Animate the bar fill towards its percentage whenever the percentage changes.
    LaunchedEffect(bar.percentage) {
        // Because the effect is keyed on bar.percentage, a new percentage cancels this call and
        // starts a new animation from the current value.
        animationProgress.animateTo(
            targetValue = bar.percentage,
            animationSpec = barFillAnimation
        )
    }
    // For the left bar, alignEnd anchors the fill at the right edge, so a percentage of 0.3 fills
    // the rightmost 30% of the track, next to the centre label.
    val barAlignment = if (alignEnd) Alignment.CenterEnd else Alignment.CenterStart
    CommonTextGroupComponent(bar.label)
    Spacer(4.dp)
    // This outer box is the full-width 6 dp track, and the inner box draws the filled fraction
    // over it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(6.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(bar.backgroundColor.colorOfOrDefault(Color.DarkGray))
    ) {
        // When shouldAnimate is false, the fill uses bar.percentage directly; the animation above
        // still runs, but its value is not read.
        Box(
            modifier = Modifier
                .fillMaxWidth(if (shouldAnimate) animationProgress.value else bar.percentage)
                .clip(RoundedCornerShape(8.dp))
                .height(6.dp)
                .background(bar.color.colorOfOrDefault(Color.Blue))
                .align(barAlignment)
        )
    }
}

@Composable
fun HeadToHeadBaseRow(
    row: HeadToHeadRow,
    leftView: @Composable () -> Unit,
    rightView: @Composable () -> Unit
) {
    var rowModifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)
    // The 8 dp spacing falls on both sides of the centre box, so each side column sits 8 dp from
    // the label.
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(middleRowHorizontalPadding / 2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both side columns weigh 1f and split the leftover width equally, which keeps the centre
        // label in the middle of the card.
        Column(
            modifier = Modifier.weight(1f, fill = true),
            horizontalAlignment = Alignment.End
        ) {
            leftView()
        }
        Box(
            modifier = Modifier.width(middleRowWidth),
            contentAlignment = Alignment.Center
        ) {
            CommonTextGroupComponent(row.center)
        }
        Column(
            modifier = Modifier.weight(1f, fill = true),
            horizontalAlignment = Alignment.Start
        ) {
            rightView()
        }
    }
}

@Composable
fun HeadToHeadCardComponent(
    card: CardsViewData.HeadToHeadCard,
    backgroundColor: Color = blackBackground,
    modifier: Modifier = Modifier
) {
    // The background comes before the padding, so the colour also fills the 16 dp and 12 dp padded
    // margins.
    val cardModifier: Modifier = modifier
        .fillMaxWidth()
        .background(backgroundColor)
        .padding(horizontal = 16.dp, vertical = 12.dp)

    Column(
        modifier = cardModifier
    ) {
        CommonTextGroupRowComponent(card.title)
        Spacer(16.dp)
        val headerRow = card.headerRow
        // The header has a fixed height of 32 dp, so the entity names must fit within that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeight),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.weight(1f, fill = true),
                contentAlignment = Alignment.CenterEnd
            ) {
                CommonTextGroupComponent(
                    headerRow.leftEntity,
                    maxLines = 2,
                    singleLine = true,
                    lineHeight = 8f
                )
            }
            // This gap equals a body row's centre width of 96 dp, so each entity name sits above
            // its own column of bars or text.
            Spacer(middleRowTotalWidth)
            Box(
                modifier = Modifier.weight(1f, fill = true),
                contentAlignment = Alignment.TopStart
            ) {
                CommonTextGroupComponent(
                    headerRow.rightEntity,
                    maxLines = 2,
                    singleLine = true,
                    lineHeight = 8f
                )
            }
        }
        Spacer(8.dp)
        // Rows are drawn in list order; an empty list leaves only the title and the header.
        for (row in card.rows) {
            when (row) {
                is HeadToHeadRow.BarRow -> {
                    HeadToHeadBaseRow(
                        row = row,
                        leftView = {
                            HeadToHeadBarView(
                                bar = row.leftBar,
                                shouldAnimate = card.shouldAnimate,
                                alignEnd = true
                            )
                        },
                        rightView = {
                            HeadToHeadBarView(
                                bar = row.rightBar,
                                shouldAnimate = card.shouldAnimate,
                                alignEnd = false
                            )
                        }
                    )
                }
                is HeadToHeadRow.TextRow -> {
                    // Text rows pad the outer edge of each side by 8 dp, start on the left and end
                    // on the right.
                    HeadToHeadBaseRow(
                        row = row,
                        leftView = {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 8.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The BoxScope align on this modifier overrides the box's TopStart
                                // content alignment, so the left text sits against the
                                // centre-facing edge.
                                CommonTextGroupRowComponent(
                                    row.leftEntity,
                                    Modifier.align(Alignment.CenterEnd)
                                )
                            }
                        },
                        rightView = {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 8.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // CenterStart places the right text against the centre-facing
                                // edge, mirroring the left side.
                                CommonTextGroupRowComponent(
                                    row.rightEntity,
                                    Modifier.align(Alignment.CenterStart)
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
