/*
 * Draws the header of an event chip in Compose: participant rows with scores on the left, and on
 * the right either live metadata in a chip-sized font or pre-match metadata with a bets counter.
 * RegularEventChipHeaderComponent is the entry point and stacks, top to bottom, a header box, a
 * live indicator row, an optional baseball footer and the left metadata lines. The isLive flag of
 * the view data drives every animated swap, padding choice and variant. Two private helpers supply
 * the bets counter row and turn the header's font size enum into a scaled sp value.
 */
package com.welbezo.shared.ui.eventchipheader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.LavaRed40
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral75
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.resize
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ico_live
import com.welbezo.ui_core_components.generated.resources.ico_poker_chips
import com.welbezo.ui_core_components.generated.resources.live
import java.util.Locale
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Always shows the poker chip icon and adds the count text only when textItem is non-null. The
 * text color falls back to neutral75 whenever colorOf yields null for the item's color.
 */
@Composable
private fun BetsCounterComponent(textItem: TextItemViewData?) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(Res.drawable.ico_poker_chips),
            contentDescription = "Bets Counter Icon",
            modifier = Modifier.padding(end = 2.dp).size(15.dp),
        )
        if (textItem != null) {
            Text(
                text = textItem.text,
                style = textItem.typography.commonStyle(),
                color = textItem.textColor.colorOf() ?: MaterialTheme.colors.neutral75,
            )
        }
    }

}

/**
 * Maps each font size enum value to a fixed dp, passes it through resize, and reuses the resulting
 * number as sp. For example, if resize turned 28.dp into 30.dp, MEDIUM would give 30.sp.
 */
@Composable
private fun EventChipHeader.EventChipHeaderViewData.getEventChipHeaderFontSize(): TextUnit {
    return when (this.fontSize) {
        EventChipHeaderFontSize.SMALL -> 18.dp.resize().value.sp
        EventChipHeaderFontSize.MEDIUM -> 28.dp.resize().value.sp
        EventChipHeaderFontSize.LARGE -> 32.dp.resize().value.sp
    }
}

@Composable
fun RegularEventChipHeaderComponent(
    item: EventChipHeader.EventChipHeaderViewData,
    backgroundColor: Color = MaterialTheme.colors.background,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onHeaderClick: (() -> Unit)? = null
) {
    val isLive = item.isLive
    // The click handler is enabled only when onHeaderClick is non-null, so a header without a
    // callback gets no click handling.
    val eventChipHeaderContentModifier = modifier.fillMaxWidth().clickable(
        enabled = onHeaderClick != null,
        onClick = { onHeaderClick?.invoke() }
    )
    Column(
        modifier = eventChipHeaderContentModifier,
    ) {
        // The Box lets rightText be placed over the participant row at its centre end, so it
        // overlaps the row instead of taking space from it.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the participants column all the width left after the right-hand
                // metadata is measured.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    EventChipParticipantGroupComponent(
                        topParticipant = item.topParticipant,
                        bottomParticipant = item.bottomParticipant,
                        scores = item.scores,
                        fontSize = item.fontSize,
                        backgroundColor = backgroundColor,
                    )
                }

                // Both right-hand variants exist only when rightMetadataItems is non-null. Their
                // visibility is opposite, so only one stays shown once animations settle, though
                // both can be on screen during a switch. The live variant fades and expands in,
                // while the pre-match variant only fades out; each uses the default for the other
                // transition.
                item.rightMetadataItems?.let { rightMetadataItems ->
                    AnimatedVisibility(
                        visible = isLive,
                        enter = fadeIn() + expandHorizontally(),
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.End,
                        ) {
                            rightMetadataItems.forEach {
                                // The explicit fontSize from getEventChipHeaderFontSize takes
                                // precedence over the size in the P1 style, so live metadata
                                // scales with the chip's font size setting.
                                Text(
                                    text = it,
                                    fontSize = item.getEventChipHeaderFontSize(),
                                    color = MaterialTheme.colors.onBackground,
                                    textAlign = TextAlign.End,
                                    style = Typography.P1.commonStyle()
                                )
                            }
                        }
                    }

                    AnimatedVisibility(
                        visible = !isLive,
                        exit = fadeOut(),
                    ) {
                        Column(
                            horizontalAlignment = Alignment.End,
                        ) {
                            rightMetadataItems.forEach {
                                Text(
                                    text = it,
                                    color = MaterialTheme.colors.neutral75,
                                    textAlign = TextAlign.End,
                                    style = Typography.P4.commonStyle()
                                )
                            }
                            // The bets counter appears only in the pre-match variant, below its
                            // metadata lines. If textGroupRow exists but its text is null, only
                            // the chip icon is shown.
                            item.textGroupRow?.let { betsCounterComponent ->
                                BetsCounterComponent(textItem = betsCounterComponent.text)
                            }
                        }
                    }

                }
            }
            // rightText is drawn whenever it is non-null, whatever the live state.
            item.rightText?.let {
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = MaterialTheme.colors.neutral75,
                    style = Typography.P3.commonStyle().copy(textAlign = TextAlign.Right)
                )
            }
        }

        // Read from item.isLive at composition time, so when the item stops being live the padding
        // drops to 0 while the row is still fading out. padding with a single value applies it on
        // all four sides.
        val horizontalPadding = if (item.isLive) 8.dp.resize() else 0.dp
        // Only an enter transition is given, so the default exit animation is used when isLive
        // becomes false.
        AnimatedVisibility(
            visible = isLive,
            enter = fadeIn(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(Res.drawable.ico_live),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 4.dp),
                        tint = LavaRed40,
                    )
                    Text(
                        text = stringResource(Res.string.live),
                        color = LavaRed40,
                        fontSize = 12.dp.resize().value.sp,
                    )
                }
                // SpaceBetween pushes rightMetadata to the far end, opposite the live badge.
                item.rightMetadata?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colors.neutral75,
                        style = Typography.P3.commonStyle().copy(textAlign = TextAlign.Right)
                    )
                }
            }
        }

        val footerMetaData = item.footerMetaData
        // The smart cast on the local val gives access to the baseball fields, and no footer row
        // is drawn for any other footer type.
        if (footerMetaData is EventChipFooterMetaData.BaseballFooterMetaData) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // pitching wins over atBat. If both are null, an empty Text still takes its 3/5
                // share of the width.
                val text = footerMetaData.pitching ?: footerMetaData.atBat ?: ""
                Text(
                    text = text,
                    modifier = Modifier.weight(3f),
                    color = MaterialTheme.colors.neutral,
                    style = Typography.P3.commonStyle()
                )
                // Weights 3f and 2f split the footer width 60/40 between the player text and the
                // count and bases group.
                Row(
                    modifier = Modifier.weight(2f),
                    horizontalArrangement = Arrangement.End,
                ) {
                    BaseballDotsView("B", footerMetaData.balls, 3)
                    Spacer(modifier = Modifier.width(12.dp))
                    BaseballDotsView("S", footerMetaData.strikes, 2)
                    Spacer(modifier = Modifier.width(12.dp))
                    // getBasesImageAsset picks the bases drawable from the three base values.
                    Image(
                        painter = painterResource(
                            getBasesImageAsset(footerMetaData.base1, footerMetaData.base2, footerMetaData.base3)
                        ),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize(),
                    )
                }
            }
        }
        // The guard skips the whole block for a null or empty list. The top padding is 0 when
        // live, where the live row already sits above, and a resized 13.dp otherwise.
        if (!item.leftMetadataItems.isNullOrEmpty()) {
            val topPadding = if (item.isLive) 0.dp else 13.dp.resize()
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = topPadding),
            ) {
                item.leftMetadataItems?.forEach { metadataItem ->
                    val shouldDisplayFullText = metadataItem.uppercase(Locale.ROOT) == "FINAL"

                    // Only FINAL entries are indented, by 24.dp passed through resize, and all
                    // other entries start flush at 0.
                    val startPadding = if (shouldDisplayFullText) 24.dp else 0.dp

                    Text(
                        text = metadataItem,
                        modifier = Modifier.padding(start = startPadding.resize()),
                        color = MaterialTheme.colors.neutral75,
                        fontSize = 12.dp.resize().value.sp,
                    )
                }
            }
        }
    }
}
