/*
 * Draws a condensed event header row with the participants and scores on the left and an optional
 * metadata column on the right. The entry composable picks one of two metadata layouts by matching
 * initiatedThrough against "search". For search it measures its own width into remembered state,
 * and when no scores are shown it caps the metadata column at half that width. Both metadata
 * composables walk the metadata items, and for baseball footer data they add a bases image and a
 * balls-strikes count, though each layout attaches them to different items and places them
 * differently.
 */
package com.welbezo.shared.ui.components.sportsbook.eventchipheader

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Gray75
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral55
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.eventchipheader.EventChipParticipantGroupComponent
import com.welbezo.shared.ui.eventchipheader.getBasesImageAsset
import com.welbezo.shared.ui.extensions.colorOf

import org.jetbrains.compose.resources.painterResource

@Composable
fun CondensedEventChipHeaderComponent(
    item: EventChipHeader.CondensedEventChipHeaderViewData,
    backgroundColor: Color = MaterialTheme.colors.background,
    isLive: Boolean,
    initiatedThrough: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {
    // Holds the measured row width in dp. It stays 0.dp until measured, and only the search
    // branch's positioning callback ever writes it.
    var width: Dp by remember { mutableStateOf(0.dp) }

    // Read during composition because the positioning callback runs outside composable scope but
    // still needs density to convert pixels to dp.
    val density = LocalDensity.current

    // Shadows the parameter. fillMaxWidth comes before clickable so the whole row width is
    // tappable, and the click is disabled entirely when onClick is null.
    val modifier = modifier
        .fillMaxWidth()
        .clickable(enabled = onClick != null) { onClick?.invoke() }
        .then(
            when (initiatedThrough) {
                // The measured width caps the search metadata column at half of it.
                "search" -> Modifier.onGloballyPositioned {
                    // Writing the state from the layout callback triggers a recomposition. For
                    // example, 720 px at density 2 gives 360.dp, so the metadata column is capped
                    // at 180.dp on the next pass.
                    with(density) {
                        width = it.size.width.toDp()
                    }
                }

                else -> Modifier
            }
        )

    // In a Row, children without weight are measured before weighted ones. The metadata column
    // therefore takes its capped width first, and the participant column gets the rest.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            EventChipParticipantGroupComponent(
                topParticipant = item.topParticipant,
                bottomParticipant = item.bottomParticipant,
                scores = item.scores,
                fontSize = EventChipHeaderFontSize.SMALL,
                backgroundColor = backgroundColor,
            )
        }

        // This gap is emitted even when there is no metadata, so the participant column never
        // touches the end edge directly.
        Spacer(modifier = Modifier.width(8.dp))

        // When metadataItems is null, the divider and the whole metadata column are skipped.
        item.metadataItems?.let { metadataItems ->
            if (item.scores != null) {
                // The divider appears only with scores, separating the score column from the
                // metadata.
                Divider(modifier = Modifier.width(1.dp).height(45.dp), color = Gray75)
                Spacer(modifier = Modifier.width(8.dp))
            }

            // Used by the default layout: 68.dp when scores are shown, otherwise 116.dp.
            val metadataModifier = Modifier.widthIn(min = 0.dp, max = if (item.scores != null) 68.dp else 116.dp)

            // This is an exact string match, and any other value falls through to the default
            // layout.
            when (initiatedThrough) {
                "search" -> {
                    SearchCondensedEventChipHeaderMetadataComponent(
                        isLive = item.isLive,
                        metadataItems = metadataItems,
                        modifier = when {
                            // Cap order: scores give 77.dp. With no scores and a measured width of
                            // 360.dp the cap is 180.dp. Before the first measurement, width is
                            // 0.dp, so the cap is 116.dp.
                            item.scores != null -> Modifier.widthIn(min = 0.dp, max = 77.dp)
                            width > 0.dp -> Modifier.widthIn(
                                min = 0.dp,
                                max = width / 2,
                            )

                            else -> Modifier.widthIn(min = 0.dp, max = 116.dp)
                        },
                        footerMetaData = item.additionalMetadata,
                    )
                }

                else -> {
                    CondensedEventChipHeaderMetadataComponent(
                        isLive = item.isLive,
                        metadataItems = metadataItems,
                        footerMetaData = item.additionalMetadata,
                        modifier = metadataModifier,
                    )
                }
            }
        }
    }
}

/**
 * isLive drives both the column's horizontal alignment and the text alignment, start when live and
 * end otherwise.
 */
@Composable
fun CondensedEventChipHeaderMetadataComponent(
    isLive: Boolean,
    metadataItems: EventHeaderMetadataItems,
    footerMetaData: EventChipFooterMetaData? = null,
    modifier: Modifier = Modifier,
) {

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (isLive) Alignment.Start else Alignment.End,
        modifier = modifier,
    ) {
        // Only indices 0 and 1 receive baseball extras. Any further items render as plain
        // icon-and-text rows.
        metadataItems.items.forEachIndexed { index, item ->
            when (index) {
                // For the first item, the spacer and bases image go into the column before that
                // item's row, so the image stacks above the row rather than beside it.
                0 -> when (footerMetaData) {
                    is EventChipFooterMetaData.BaseballFooterMetaData -> {
                        Spacer(modifier = Modifier.width(4.dp))

                        // The image resource is chosen from the three base values of the footer
                        // data. Using wrapContentSize keeps the image at its intrinsic size.
                        Image(
                            painter = painterResource(
                                getBasesImageAsset(
                                    footerMetaData.base1,
                                    footerMetaData.base2,
                                    footerMetaData.base3,
                                )
                            ),
                            contentDescription = null,
                            modifier = Modifier.wrapContentSize()
                        )
                    }

                    else -> Unit
                }

                else -> Unit
            }

            // Each row holds an optional icon, then the baseball count on the second item, then
            // the item text.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The second argument is false only for a local LIVE_DOT icon and true for every
                // other icon, remote ones included.
                item.startIcon?.let { startIcon ->
                    startIcon.render(
                        Modifier.padding(end = 2.dp),
                        (startIcon as? IconViewData.Local)?.icon != CommonIcon.LIVE_DOT,
                        "Bets Counter Icon",
                    )
                }

                when (index) {
                    // For the second item, the count reads balls then strikes, so 2 balls and 1
                    // strike give "2-1". It uses the item's text color and falls back to
                    // neutral55.
                    1 -> when (footerMetaData) {
                        is EventChipFooterMetaData.BaseballFooterMetaData -> {
                            Text(
                                "${footerMetaData.balls}-${footerMetaData.strikes}",
                                style = commonStyle(Typography.P4),
                                color = colorOf(item.text.textColor)
                                    ?: MaterialTheme.colors.neutral55,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                        }

                        else -> Unit
                    }

                    else -> Unit
                }

                // Text is limited to two lines with an ellipsis, so long metadata cannot grow the
                // header's height without bound.
                Text(
                    text = item.text.text,
                    textAlign = if (isLive) TextAlign.Start else TextAlign.End,
                    style = commonStyle(item.text.typography),
                    color = colorOf(item.text.textColor) ?: MaterialTheme.colors.neutral55,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}

/**
 * In this search layout, rows are spaced 4.dp apart and centered vertically as a group. The
 * baseball count goes on the last row, and the bases image follows the first row's text in the
 * same row.
 */
@Composable
fun SearchCondensedEventChipHeaderMetadataComponent(
    isLive: Boolean,
    metadataItems: EventHeaderMetadataItems,
    modifier: Modifier = Modifier,
    footerMetaData: EventChipFooterMetaData? = null,
) {

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = if (isLive) Alignment.Start else Alignment.End,
        modifier = modifier,
    ) {

        // For an empty list, lastIndex is -1 and forEachIndexed runs nothing, so no row matches
        // it.
        val finalIndex = metadataItems.items.lastIndex
        metadataItems.items.forEachIndexed { index, outerItem ->

            Row(verticalAlignment = Alignment.CenterVertically) {
                outerItem.startIcon?.let { startIcon ->
                    startIcon.render(
                        Modifier.padding(end = 2.dp),
                        (startIcon as? IconViewData.Local)?.icon != CommonIcon.LIVE_DOT,
                        null,
                    )
                }

                when (index) {
                    // The count goes on the last item rather than index 1. With a single item,
                    // that row gets the count before its text and the image after it.
                    finalIndex -> when (footerMetaData) {
                        is EventChipFooterMetaData.BaseballFooterMetaData -> {
                            Text(
                                "${footerMetaData.balls}-${footerMetaData.strikes}",
                                style = commonStyle(Typography.P4),
                                color = colorOf(outerItem.text.textColor)
                                    ?: MaterialTheme.colors.neutral55,
                            )
                            // This gap is wider than in the default layout's count spacing.
                            Spacer(modifier = Modifier.width(8.dp))
                        }

                        else -> Unit
                    }

                    else -> Unit
                }

                // weight with fill = false lets the text shrink so the trailing image stays
                // visible and the ellipsis applies, without stretching short text to fill the row.
                // The second item is limited to one line, and the others allow two.
                CommonTextItemComponent(
                    outerItem.text,
                    Modifier.weight(1f, fill = false),
                    textAlign = if (isLive) TextAlign.Start else TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (index == 1) 1 else 2,
                )

                when (index) {
                    // Unlike the default layout, the bases image sits inline after the first
                    // item's text, inside its row.
                    0 -> when (footerMetaData) {
                        is EventChipFooterMetaData.BaseballFooterMetaData -> {
                            Spacer(modifier = Modifier.width(4.dp))

                            Image(
                                painter = painterResource(
                                    getBasesImageAsset(
                                        footerMetaData.base1,
                                        footerMetaData.base2,
                                        footerMetaData.base3,
                                    )
                                ),
                                contentDescription = null,
                                modifier = Modifier.wrapContentSize()
                            )
                        }

                        else -> Unit
                    }

                    else -> Unit
                }
            }
        }
    }
}
