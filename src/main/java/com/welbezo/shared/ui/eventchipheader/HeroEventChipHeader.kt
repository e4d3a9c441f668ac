/*
 * Draws a hero event chip header in Compose. From top to bottom it shows an optional one-line
 * note, participants and scores beside right-aligned metadata, and then either a bottom metadata
 * row or a trailing row holding the stats entry and tracker toggle. Last comes an embedded data
 * visualization when a tracker is expanded. HeroEventChipHeaderComponent hands the bottom row to
 * HeroEventChipHeaderMetaDataComponent, and both use StatsEntryComponent for the stats action.
 * Every tap is sent upward as a ScreenInputAction through the single itemSelected callback; no
 * state is kept here, so the caller must pass toggle state and tracker data on each recomposition.
 */
package com.welbezo.shared.ui.eventchipheader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral55
import com.welbezo.shared.cards.models.MyBetsInfoData
import com.welbezo.shared.cards.models.MyBetsTrackerToggleState
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventdetail.TrackerViewData
import com.welbezo.shared.eventpreview.model.EventChipCtaViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow.BaseballEventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow.DefaultEventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow.EventChipCtaMetadataRow
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.TextGroupViewWithAction
import com.welbezo.shared.ui.dataviz.CommonDataViz
import com.welbezo.shared.ui.layouts.RowComponent
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.LogLevel
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.utils.sendLocalLog

import org.jetbrains.compose.resources.painterResource

/**
 * Lays out the full header from item, reads state for both the toggle button and whether the
 * tracker is expanded, and uses infoData only for its horizontal padding.
 */
@Composable
public fun HeroEventChipHeaderComponent(
    modifier: Modifier = Modifier,
    item: EventChipHeader.HeroEventChipViewData,
    backgroundColor: Color = MaterialTheme.colors.background,
    onClick: (() -> Unit)?,
    itemSelected: (ScreenInputAction) -> Unit,
    state: MyBetsTrackerToggleState? = null,
    trackerData: TrackerViewData? = null,
    infoData: MyBetsInfoData? = null,
    onDataVizLog: (DataVizLogType) -> Unit = { },
) {
    // Both branches apply fillMaxWidth and background, so layout is the same either way; only a
    // non-null onClick makes the whole header clickable, and clickable comes after background so
    // the ripple covers the filled area.
    Column(
        modifier = onClick?.let {
            modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .clickable { onClick() }
        } ?: modifier.fillMaxWidth().background(backgroundColor),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Horizontal padding comes from infoData.backgroundPadding in dp, falling back to 8dp when
        // infoData or its padding is null.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = infoData?.backgroundPadding?.dp ?: 8.dp),
        ) {
            // Notes are cut to one line with an ellipsis so they cannot push the participant block
            // down.
            item.eventNotes?.let {
                CommonTextItemComponent(data = it, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            Spacer(height = Margins.smallMargin.margin)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is the Row's only weighted child, so after the metadata column is measured
                // at its natural width, this column takes all the remaining space whatever the
                // 0.75 value.
                Column(
                    modifier = Modifier.weight(0.75f),
                ) {
                    EventChipParticipantGroupComponent(
                        topParticipant = item.topParticipant,
                        bottomParticipant = item.bottomParticipant,
                        scores = item.scores,
                        fontSize = EventChipHeaderFontSize.SMALL,
                        backgroundColor = backgroundColor,
                    )
                }
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.End,
                ) {
                    // Each right-hand group is drawn separately with at most two lines, stacked
                    // and end-aligned.
                    item.rightMetaData?.let { rightMetaData ->
                        rightMetaData.groups.forEach { group ->
                            CommonTextGroupComponent(
                                group,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                    }
                }
            }
            // With bottom metadata present, the stats entry and toggle button are drawn inside
            // that metadata row rather than in the separate row below.
            item.bottomRowMetadata?.let {
                Spacer(height = Margins.smallMargin.margin)
                // The width cap is 68dp when scores exist and 116dp otherwise;
                // HeroEventChipHeaderMetaDataComponent applies it only to each text group of a
                // baseball row.
                HeroEventChipHeaderMetaDataComponent(
                    row = it,
                    action = item.statsEntry,
                    modifier = Modifier.widthIn(
                        min = 0.dp,
                        max = if (item.scores != null) {
                            68.dp
                        } else {
                            116.dp
                        },
                    ),
                    itemSelected = itemSelected,
                    state = state,
                )
                Spacer(height = 4.dp)
            }
            // This branch and the one above are mutually exclusive, so the stats entry and toggle
            // appear exactly once.
            if (item.bottomRowMetadata == null) {
                Spacer(height = 8.dp)
                // With neither a toggle state nor a stats entry, only the 8dp spacer is added and
                // no empty row is composed.
                if (state != null || item.statsEntry != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Renders nothing when statsEntry is null, so a toggle-only row still
                        // lines up at the end.
                        StatsEntryComponent(item.statsEntry, itemSelected)
                        state?.let {
                            // Tapping the toggle sends the state's own action; expanding or
                            // collapsing only shows up after the caller passes a new state back
                            // in.
                            Box(
                                modifier = Modifier.clickable {
                                    itemSelected.invoke(it.action)
                                },
                            ) {
                                CommonTextGroupComponent(it.button, lineHeight = 0f)
                            }
                        }
                    }
                }
            }
        }
        // The visualization needs trackerData, a non-null state and state.expanded together;
        // collapsing removes CommonDataViz from composition instead of hiding it.
        trackerData?.let { safeTrackerData ->
            state?.let {
                if (it.expanded) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CommonDataViz(
                            url = safeTrackerData.url,
                            html = safeTrackerData.html,
                            timeout = safeTrackerData.timeout,
                            logCallback = onDataVizLog,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a bottom metadata row followed by the stats entry, the optional toggle and optional
 * trailing data, all in one horizontally spaced Row.
 */
@Composable
public fun HeroEventChipHeaderMetaDataComponent(
    row: EventChipMetadataRow? = null,
    data: EventChipCtaViewData? = null,
    action: TextGroupWithAction<ScreenInputAction>? = null,
    modifier: Modifier = Modifier,
    secondaryModifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    paddingTop: Dp = 4.dp,
    spacing: Dp = 8.dp,
    itemSelected: (ScreenInputAction) -> Unit,
    state: MyBetsTrackerToggleState? = null,
) {
    // secondaryModifier styles this outer Row, while modifier reaches only the baseball text
    // groups below.
    Row(
        modifier = secondaryModifier.padding(top = paddingTop),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null row also falls to the else branch, so calling with only trailing data still logs
        // an error while drawing the rest.
        when (row) {
            is DefaultEventChipMetadataRow -> {
                // The weight makes the default metadata fill the free width, pushing the stats
                // entry, toggle and trailing data to the end.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    row.metadata.groups.forEach { group ->
                        CommonTextGroupComponent(group, overflow = overflow, maxLines = maxLines, lineHeight = 4f)
                    }
                }
            }
            is BaseballEventChipMetadataRow -> {
                // paddingTop is added here as well as on the outer Row, so baseball content sits
                // lower by that amount again.
                Row(
                    modifier = Modifier.padding(top = paddingTop),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    row.textGroupRowViewData.groups.forEach {
                        CommonTextGroupComponent(data = it, modifier = modifier, lineHeight = 4f)
                    }
                    BaseballDotsView("", row.outs, 3)
                    // The bases image is picked from the three base flags in outline style and is
                    // decorative, so it has no content description.
                    Image(
                        painter = painterResource(
                            getBasesImageAsset(row.base1, row.base2, row.base3, BaseAssetType.OUTLINE),
                        ),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize(),
                    )
                    // The count reads balls then strikes, so balls 3 and strikes 1 display as
                    // "3-1".
                    Text(
                        text = "${row.balls}-${row.strikes}",
                        color = MaterialTheme.colors.neutral55,
                        style = commonStyle(Typography.P4),
                    )
                }
            }
            else -> sendLocalLog("Bottom metadata is not supported $row", LogLevel.ERROR)
        }
        // The stats entry and toggle come after the row content for every row type, including
        // unsupported or null rows.
        StatsEntryComponent(action, itemSelected)
        state?.let {
            Box(
                modifier = Modifier.clickable {
                    itemSelected.invoke(it.action)
                },
            ) {
                CommonTextGroupComponent(it.button, lineHeight = 0f)
            }
        }
        // Trailing data is independent of row, so both can appear in the same Row.
        data?.eventChipMetadataRow?.let {
            when (it) {
                is DefaultEventChipMetadataRow -> {
                    // The whole default trailing row is one tap target that sends
                    // data.screenInputAction, whatever groups it shows.
                    Row(
                        modifier = Modifier.clickable {
                            itemSelected.invoke(data.screenInputAction)
                        },
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        it.metadata.groups.forEach { group ->
                            CommonTextGroupComponent(
                                data = group,
                                maxLines = 1,
                                lineHeight = 0f,
                            )
                        }
                    }
                }
                is EventChipCtaMetadataRow -> {
                    // Actions from RowComponent are cast to ScreenInputAction before being
                    // forwarded; an action of another type would throw ClassCastException here,
                    // unlike StatsEntryComponent, which filters by type.
                    RowComponent(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        data = it.row,
                        onAction = { action ->
                            itemSelected.invoke(action as ScreenInputAction)
                        },
                    )
                }
                else -> sendLocalLog("Trailing metadata is not supported $data", LogLevel.ERROR)
            }
        }
    }
}

/**
 * Draws nothing for a null action; otherwise shows the text group and forwards its action.
 */
@Composable
public fun StatsEntryComponent(
    action: TextGroupWithAction<ScreenInputAction>?,
    itemSelected: (ScreenInputAction) -> Unit,
) {
    action?.let {
        TextGroupViewWithAction(
            data = it,
            onAction = {
                if (it is ScreenInputAction) {
                    // Only ScreenInputAction instances are forwarded; any other action from
                    // TextGroupViewWithAction is dropped without a log.
                    itemSelected.invoke(it)
                }
            },
        )
    }
}
