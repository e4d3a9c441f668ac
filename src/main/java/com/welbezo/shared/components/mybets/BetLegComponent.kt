/*
 * Draws one leg of a bet as a timeline entry: a narrow status column on the left holds an icon and
 * vertical connector lines, and the leg's info sits on the right. The info column reports its
 * measured height into legHeight, and the status column is then sized to that height, so the
 * connector below the icon reaches the bottom of the leg. The first and last flags decide which
 * connector pieces are drawn, so stacked legs join into one continuous line.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.dialogBackgroundDark
import com.welbezo.shared.white25
import com.welbezo.shared.cards.models.MyBetsLegItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.CommonIconComponent
import com.welbezo.shared.ui.components.icons.betContentDescription
import com.welbezo.shared.ui.extensions.backgroundWithBorder
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.pxToDp
import com.welbezo.shared.utils.SpaceFiller

@Composable
fun BetLegComponent(
    viewData: MyBetsLegItemViewData,
    isFirstLegItem: Boolean,
    isLastLegItem: Boolean,
    modifier: Modifier = Modifier,
    onScreenAction: (ScreenInputAction) -> Unit = { },
    onDataVizLog: (DataVizLogType) -> Unit = { },
) {
    // Height of the info column, used to size the status/connector column next to it
    var legHeight by remember { mutableIntStateOf(0) }
    // The whole leg becomes clickable with a ripple only when the view data carries an action, and
    // a tap passes that action to onScreenAction. Otherwise the caller's modifier is used
    // unchanged.
    Column(
        modifier = modifier.then(viewData.action?.let {
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onScreenAction(it) }
            )
        } ?: Modifier),
    ) {
        Row(
            modifier = Modifier
                .height(Margins.defaultMargin.margin),
            horizontalArrangement = Arrangement.spacedBy(
                Margins.defaultMargin.margin,
                Alignment.CenterHorizontally
            ),
        ) {
            // This top strip is defaultMargin tall. For any leg after the first it carries the
            // connector coming down from the previous leg. The box uses the same width and
            // negative offset as the status column below, so the two line pieces sit at the same
            // horizontal position.
            if (!isFirstLegItem) {
                Box(
                    modifier = Modifier
                        .width(Margins.largeMargin.margin)
                        .offset(x = -Margins.smallMargin.margin),
                    contentAlignment = Alignment.Center,
                ) {
                    LegConnector()
                }
            }
            SpaceFiller()
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin),
        ) {
            // Its height is zero until the info column is first laid out, so on the first frame
            // the connector below the icon has no length. The measured pixel height then triggers
            // a recomposition and is converted to dp here.
            Column(
                modifier = Modifier
                    .offset(x = -Margins.smallMargin.margin)
                    .height(legHeight.pxToDp())
                    .width(Margins.largeMargin.margin),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CommonIconComponent(
                    viewData.status,
                    viewData.status.betContentDescription(),
                ) {
                    // Passed to CommonIconComponent as its trailing content, together with the
                    // first-leg flag.
                    NoStatusLegItemIndicator(isFirstLegItem)
                }
                // The last leg draws no connector below its icon, which ends the line.
                if (!isLastLegItem) {
                    LegConnector()
                }
            }
            Column(
                modifier = Modifier.onGloballyPositioned {
                    legHeight = it.size.height
                },
            ) {
                BetInfoComponent(
                    viewData.infoComponent,
                    Modifier,
                    Margins.defaultMargin.margin,
                    onScreenAction,
                    onDataVizLog,
                )

                // Only legs that have another leg after them get the divider.
                if (!isLastLegItem) {
                    Divider(
                        modifier = Modifier
                            .padding(
                                top = Margins.defaultMargin.margin
                            ),
                    )
                }
            }
        }
    }
}

@Composable
private fun LegConnector() {
    // A 2dp line that fills the height it is given, so its length comes from the enclosing box or
    // column.
    return Box(
        modifier = Modifier
            .width(2.dp)
            .fillMaxHeight()
            .background(dialogBackgroundDark)
    )
}

@Composable
private fun NoStatusLegItemIndicator(isFirstLegItem: Boolean) {
    // Emits two boxes with no wrapper, so they stack in whatever layout the caller provides. The
    // first is a small spacer that holds a connector stub for legs after the first. The second is
    // a defaultMargin circle with a semi-transparent black fill and a 1dp white25 border.
    Box(modifier = Modifier
        .size(Margins.smallMargin.margin),
        contentAlignment = Alignment.Center
    ) {
        if (!isFirstLegItem) {
            LegConnector()
        }
    }
    Box(
        modifier = Modifier
            .size(Margins.defaultMargin.margin)
            .backgroundWithBorder(
                CircleShape,
                Color(0x8C000000),
                white25,
                1.dp
            )
    )
}
