/*
 * Draws one info block of a my-bets card by switching on the MyBetsInfoData variant it receives:
 * an event chip header, a stat tracker list or a tournament tracker. Each branch wraps its content
 * in a rounded, bordered background whose radius, colours and padding come from the data. Gray875
 * is the background default and White5 the border default when colorOfOrDefault falls back. The
 * caller's itemSelected callback reaches every branch, while onDataVizLog is handed to the event
 * and stats branches only.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Gray875
import com.welbezo.shared.Margins
import com.welbezo.shared.White5
import com.welbezo.shared.cards.models.MyBetsInfoData
import com.welbezo.shared.components.cards.EventChipHeaderComponent
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.extensions.backgroundWithBorder
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.Spacer

@Composable
fun BetsInfoData(
    infoData: MyBetsInfoData,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = Margins.mediumMargin.margin,
    itemSelected: (ScreenInputAction) -> Unit,
    onDataVizLog: (DataVizLogType) -> Unit = {}
) {
    // Only the event and stats branches put a verticalSpacing gap before their block, so a
    // tournament tracker sits flush against whatever comes before it.
    when(infoData) {
        is MyBetsInfoData.EventData -> {
            Spacer(verticalSpacing)
            // The chip's own color is resolved from the same backgroundColor with the same
            // default, so it matches its container. onClick is null, leaving itemSelected as the
            // handler passed in, with "my_bets_card" passed as initiatedThrough.
            EventChipHeaderComponent(
                modifier = modifier
                    .backgroundWithBorder(
                        shape = RoundedCornerShape(infoData.backgroundRadius.dp),
                        backgroundColor = infoData.backgroundColor.colorOfOrDefault(Gray875),
                        borderColor = infoData.borderColor.colorOfOrDefault(White5),
                        1.dp
                    )
                    .padding(
                        horizontal = infoData.backgroundPadding.dp,
                        vertical = infoData.backgroundPadding.dp
                    ),
                item = infoData.eventData,
                color =  infoData.backgroundColor.colorOfOrDefault(Gray875),
                onClick = null,
                initiatedThrough = "my_bets_card",
                itemSelected = itemSelected,
                state = infoData.myBetsTrackerToggle,
                data = infoData.dataViz,
                onDataVizLogged = onDataVizLog,
            )
        }
        is MyBetsInfoData.StatsData -> {
            Spacer(verticalSpacing)
            // Horizontal padding is zero here, unlike the event branch, so only top and bottom get
            // backgroundPadding. Because padding comes after backgroundWithBorder, the gap lies
            // inside the border: a backgroundPadding of 8 leaves 8 dp above and below the list and
            // none at the sides.
            val statsComponentModifier = modifier
                .backgroundWithBorder(
                    shape = RoundedCornerShape(infoData.backgroundRadius.dp),
                    backgroundColor = infoData.backgroundColor.colorOfOrDefault(Gray875),
                    borderColor = infoData.borderColor.colorOfOrDefault(White5),
                    1.dp
                )
                .padding(
                    horizontal = 0.dp,
                    vertical = infoData.backgroundPadding.dp
                )
            // The whole infoData goes in as info alongside the fields already taken from it, and
            // itemSelected is forwarded under the name onAction.
            StatTrackerListComponent(
                modifier = statsComponentModifier,
                statTrackerListViewData = infoData.statsData,
                textGroup = infoData.leftMetaData,
                onAction = itemSelected,
                toggle = infoData.myBetsTrackerToggle,
                trackerViewData = infoData.dataViz,
                info = infoData,
                onDataVizLog = onDataVizLog
            )

        }
        is MyBetsInfoData.TournamentTracker -> {
            // No verticalSpacing and no onDataVizLog are passed here. The border and the zero
            // horizontal padding are built the same way as in the stats branch.
            MyBetsTournamentTrackerComponent(
                tracker = infoData.dataViz,
                toggleState = infoData.myBetsTrackerToggle,
                textItem = infoData.title,
                onAction = itemSelected,
                textGroup = infoData.leftMetaData,
                modifier = modifier
                    .backgroundWithBorder(
                        shape = RoundedCornerShape(infoData.backgroundRadius.dp),
                        backgroundColor = infoData.backgroundColor.colorOfOrDefault(Gray875),
                        borderColor = infoData.borderColor.colorOfOrDefault(White5),
                        1.dp
                    )
                    .padding(
                        horizontal = 0.dp,
                        vertical = infoData.backgroundPadding.dp
                    )

            )
        }
    }
}
