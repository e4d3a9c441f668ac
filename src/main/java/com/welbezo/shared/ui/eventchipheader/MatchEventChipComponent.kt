/*
 * Renders a match event chip: an optional one-line note, then a row with participants and scores
 * on the left and bet boxes on the right, then optional footer metadata and 12dp of bottom space.
 * MatchEventChipComponent passes the same view data to ParticipantsGroup and BetBoxGroup. It sends
 * itemSelected both to the bet boxes and to the footer. Tapping a bet box either forwards that
 * box's own action or toggles a betslip selection keyed by initiatedThrough.
 */
package com.welbezo.shared.ui.eventchipheader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welbezo.shared.betslipdatasource.BetslipDatasourceInteraction
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.ui.components.BetBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.Spacer

/**
 * The whole chip is tappable only when onMoreMarketClicked is given. Passing null turns the click
 * off.
 */
@Composable
fun MatchEventChipComponent(
    viewData: EventChipHeader.MatchEventChipViewData,
    onMoreMarketClicked: (() -> Unit)?,
    itemSelected: (ScreenInputAction) -> Unit,
    initiatedThrough: String,
    useAccessibility: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable(
                enabled = onMoreMarketClicked != null,
                onClick = { onMoreMarketClicked?.invoke() },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        viewData.eventNotes?.let { eventNote ->
            CommonTextItemComponent(
                data = eventNote,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Sets the row height to its children's minimum intrinsic height, so the participants
        // column and the bet columns are measured against one shared height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        ) {
            // The participants column gets a fixed width first. The weighted bet columns then
            // split the width that remains.
            ParticipantsGroup(viewData)
            BetBoxGroup(
                data = viewData,
                onActionReceived = itemSelected,
                getSelectionVisibilityKey = initiatedThrough,
                useAccessibility = useAccessibility,
            )
        }
        // The footer is drawn only when bottomRowMetadata is non-null. The trailing row goes in as
        // data, whatever its value.
        viewData.bottomRowMetadata?.let { footerMetadata ->
            HeroEventChipHeaderMetaDataComponent(
                row = footerMetadata,
                data = viewData.trailingBottomMetadataRow,
                modifier = Modifier.width(1.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                spacing = 0.dp,
                itemSelected = itemSelected,
            )
        }
        Spacer(12.dp)
    }
}

@Composable
private fun RowScope.BetBoxGroup(
    data: EventChipHeader.MatchEventChipViewData,
    onActionReceived: (ScreenInputAction) -> Unit,
    getSelectionVisibilityKey: String,
    modifier: Modifier = Modifier,
    useAccessibility: Boolean,
) {
    // Draws one equally weighted column per bet-table column, and nothing if betTable or columns
    // is null. The two header flags are counted over every column, not just the current one. The
    // inner columnData shadows the loop variable.
    data.betTable?.columns?.forEach { columnData ->
        val hasColumnHeaders = data.betTable?.columns?.any { columnData ->
            columnData.header != null
        } ?: false
        val amountOfNonNullHeader = data.betTable?.columns?.count { columnData ->
            columnData.header != null
        } ?: 0
        val hasTopRowMetaData = data.topRowMetaData != null
        Column(
            modifier = modifier
                .weight(1f, fill = true)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            // Header Text
            columnData.header?.let {
                // Draws the header at 1dp width when exactly three columns have headers, or when
                // top-row metadata exists. For example, three columns that each have a header take
                // this branch, while two headed columns with no top-row metadata do not.
                if ((hasColumnHeaders && amountOfNonNullHeader == 3) || hasTopRowMetaData) {
                    // Show header column for multi market event chip component.
                    CommonTextItemComponent(
                        data = it,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.width(1.dp),
                    )
                }
                // This check is separate from the one above. Any table with exactly two columns
                // draws the header at its natural width.
                if (data.betTable?.columns?.size == 2) {
                    // Show header column for single market event chip component.
                    CommonTextItemComponent(
                        data = it,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // The haptic handle is read during composition, because composition locals cannot be
            // read inside the click callbacks below.
            val haptic = LocalHapticFeedback.current
            // Here data is the bet box item. It shadows the chip view data parameter.
            columnData.betBoxes.forEach { data ->
                BetBoxComponent(
                    item = data,
                    betBoxHeight = 42.dp,
                    itemSelected = { selectionId ->
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        if (data.action !is ScreenInputAction.NoAction) {
                            // A box that carries a real action hands it to the caller, and the
                            // betslip is left untouched.
                            onActionReceived.invoke(data.action)
                        }
                        else {
                            // A NoAction box toggles the tapped selection id in the shared betslip
                            // datasource, using initiatedThrough as the visibility key.
                            BetslipDatasourceInteraction.get().toggleSelection(selectionId, getSelectionVisibilityKey)
                        }
                    },
                )
            }
        }
    }
}

/**
 * width fixes the column at chipEventWidth dp. The fillMaxWidth that follows can only fill up to
 * that same width.
 */
@Composable
private fun ParticipantsGroup(
    data: EventChipHeader.MatchEventChipViewData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .width(data.chipEventWidth.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // Participants and scores sit at the bottom of the column, drawn in the theme's onSurface
        // color with 4dp spacing.
        DensityEventChipParticipantGroupComponent(
            topParticipant = data.topParticipant,
            bottomParticipant = data.bottomParticipant,
            spacing = 4.dp,
            color = MaterialTheme.colors.onSurface,
            data = data.scores,
        )
    }
}
