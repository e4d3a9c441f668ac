/*
 * Draws a bets header: a wrapping top row with a logo, fading status badges and an optional share
 * icon, then an info section below. The available width is measured by the outer box and written
 * by an effect into a remembered flag, which the share icon reads. Taps on the share icon and on
 * the info section both go to the same itemSelected callback. Data-viz events come only from the
 * info section and go to dataVizLogCallback.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.MyBetsHeader
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.CommonIconComponent
import com.welbezo.shared.ui.models.DataVizLogType
import com.welbezo.shared.utils.Spacer

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MyBetsHeaderComponent(
    header: MyBetsHeader,
    modifier: Modifier = Modifier,
    itemSelected: (action: ScreenInputAction) -> Unit = {},
    dataVizLogCallback: (event: DataVizLogType) -> Unit = {},
) {
    // Kept across recompositions and starts false, so the share icon can appear in the first frame
    // before the effect below has run.
    val isStreamingMyBets = remember { mutableStateOf(false) }

    // The width measured here comes from fillMaxSize in the parent's constraints, not from the
    // caller's modifier, which applies only to the inner Column.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Narrow layouts are treated as streaming my bets, which hides the share icon
        LaunchedEffect(maxWidth) {
            // The effect reruns only when maxWidth changes: 300.dp gives true, while 310.dp and
            // 320.dp give false.
            isStreamingMyBets.value = maxWidth < 310.dp
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Margins.mediumMargin.margin)
        ) {
            FlowRow(
                verticalArrangement = Arrangement.Center
            ) {
                // Weight 1f lets the logo column take the row's remaining width, which pushes the
                // share icon to the end of its line.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                ) {
                    // FBG Header and Log image
                    FBGTertiaryHeader(header.topBadges.headerLogoUrl) {
                        // Badges
                        AnimatedVisibility(
                            visible = header.topBadges.statusBadges != null,
                            enter = fadeIn(tween(300)),
                            exit = fadeOut(tween(300))
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Spacers go only between badges: with three badges, indices 0 and
                                // 1 get one and index 2 does not. An empty list stays visible but
                                // draws nothing.
                                header.topBadges.statusBadges?.forEachIndexed { index, item ->
                                    BadgeComponent(item)
                                    // Spacer between badge items
                                    if (index != header.topBadges.statusBadges?.lastIndex) {
                                        Spacer(4.dp)
                                    }
                                }

                            }
                        }
                    }
                }
                // A null share action renders no icon. The captured action is what the click
                // handler passes on.
                header.topBadges.shareAction?.let { action ->
                    // Show the share icon only when the action is not NoAction and my bets are not streaming
                    if (header.topBadges.shareAction != ScreenInputAction.NoAction && !isStreamingMyBets.value) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = 8.dp)
                                .clickable {
                                   itemSelected.invoke(action)
                                }
                        ) {
                            CommonIconComponent(header.topBadges.shareIcon, "Share icon")
                        }
                    }
                }
            }
            // Reuses itemSelected, so the caller must tell share actions apart from info-section
            // actions by the action value.
            BetInfoComponent(header.infoComponent, onItemSelected = itemSelected, onDataVizLog = dataVizLogCallback)
        }
    }
}
