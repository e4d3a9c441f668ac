/*
 * Renders one parlay leg as a card that can be removed by swiping it left or by tapping its delete
 * icon, and reports taps and deletions through the itemSelected callback. The public composable
 * wraps the private card in SwipeToDismiss and shares one DismissState and a pressToDismiss flag
 * with it. A swipe that settles at DismissedToStart sends swipeDeleteAction from
 * confirmStateChange. An icon tap sets the flag, animates the same state to DismissedToStart and
 * then sends deleteAction. The swipe background reads willDismissDirection and pressToDismiss to
 * show how far the removal has gone.
 */
package com.welbezo.shared.components.cards

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.welbezo.shared.White5
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.swipetodismiss.SwipeDismissBackground
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_swap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

/**
 * Public entry point: itemSelected receives one of the card's actions, and swipeBackgroundColor is
 * passed unchanged to the swipe background.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ParlayEditorLegCardComponent(itemSelected: (ScreenInputAction?) -> Unit,
                        modifier: Modifier = Modifier,
                        card: CardsViewData.ParlayEditorLegCard,
                        swipeBackgroundColor: Color = MaterialTheme.colors.background) {

    // Scope bound to this composition and handed to the inner card, so the icon-tap animation runs
    // in a coroutine that is cancelled when the card leaves composition.
    val scope = rememberCoroutineScope()
    // Set to true only by the delete-icon tap and never reset here, which lets the background tell
    // a tap-driven removal from a drag.
    var pressToDismiss by remember { mutableStateOf(false) }

    // Swipe to dismiss
    val dismissState = rememberDismissState(
        confirmStateChange = { dismissedDirection ->
            // This is where we know for sure the card is going to be removed from the list...
            if (dismissedDirection == DismissValue.DismissedToStart) {
                // The swipe delete action is sent before the state settles; because only
                // DismissedToStart returns true, any other target is rejected and the card springs
                // back.
                itemSelected(card.swipeDeleteAction)
            }
            dismissedDirection == DismissValue.DismissedToStart
        }
    )

    // True while the card is dragged far enough left to count as about to be dismissed; the
    // background uses it to change its look.
    var willDismissDirection by remember { mutableStateOf(false) }

    // Keyed on Unit, so the collector starts once per entry into composition, and snapshotFlow
    // re-emits whenever offset changes. Leftward drags give negative offsets: -300 sets the flag
    // to true, and -100 sets it back to false.
    LaunchedEffect(Unit) {
        snapshotFlow { dismissState.offset.value }.collect {
            // The card counts as about to be dismissed once it is dragged past -260 px
            willDismissDirection = it < -260f
        }
    }

    // Only EndToStart is allowed, so the card can be dragged left but never right.
    SwipeToDismiss(
        state = dismissState,
        directions = setOf(DismissDirection.EndToStart),

        // This is what is shown after the dragging...
        background = {
            SwipeDismissBackground(
                willDismissDirection,
                pressToDismiss,
                swipeBackgroundColor,
            )
        },

        // This is the actual content being displayed in the card
        dismissContent = {
            ParlayEditableLegCard(
                itemSelected = itemSelected,
                card = card,
                scope = scope,
                pressToDismiss = {
                    pressToDismiss = true
                },
                dismissState = dismissState,
            )
        }
    )

}

/**
 * Card body: a tap on the row sends card.action, a tap on the delete icon runs the animated
 * removal, and the odds and swap icon sit on the right.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ParlayEditableLegCard(itemSelected: (ScreenInputAction?) -> Unit,
                                   card: CardsViewData.ParlayEditorLegCard,
                                   scope: CoroutineScope,
                                   pressToDismiss: () -> Unit,
                                   dismissState: DismissState,
) {


    // Outer row uses the color parsed from the string, or White5 when toColor yields null.
    Row(
        modifier = Modifier
            .background("#121212".toColor() ?: White5)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        // clip comes before background so the White5 fill gets rounded corners. The row-wide click
        // sends card.action, while the delete icon has its own clickable for its taps.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(White5)
                .clickable {
                    itemSelected(card.action)
                }
                .padding(12.dp)
                .fillMaxWidth()
        ) {

            // weight(1f) gives the icon and text the width left over after the odds, spacer and
            // swap icon.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                card.deleteIcon.render(
                    modifier = Modifier
                        .clickable {
                            // Trigger the swipe animation TO the left...
                            scope.launch {
                                // The flag is set first so the background shows the press state
                                // for the whole animation.
                                pressToDismiss()
                                dismissState.animateTo(
                                    DismissValue.DismissedToStart,
                                    tween(easing = LinearEasing)
                                )
                                // animateTo suspends until the slide finishes, so deleteAction is
                                // sent only after the card is off screen, and not at all if the
                                // coroutine is cancelled first.
                                itemSelected(card.deleteAction)
                            }
                        }
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {

                    // Title and subtitle are stacked with 2.dp between them.
                    CommonTextGroupRowComponent(
                        card.title
                    )

                    CommonTextGroupRowComponent(
                        card.subtitle
                    )

                }
            }

            CommonTextGroupComponent(
                card.odds,
                Modifier.align(Alignment.CenterVertically)
            )

            // 8dp spacer
            Spacer(modifier = Modifier.width(8.dp))

            // The swap icon is loaded from generated resources, drawn at 14.dp, tinted white and
            // centered vertically.
            val image = painterResource(Res.drawable.ic_swap)
            Image(
                painter = image,
                contentDescription = "Swap Leg",
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(Color.White)
            )

        }

    }



}
