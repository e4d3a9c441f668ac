/*
 * Wraps a row in a SwipeToDismiss that only slides from end to start, showing SwipeBackground
 * behind it. Once the dismiss state settles as dismissed, onDelete is called from an effect.
 */
package com.welbezo.domain.betslipv2.repo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDeleteBox(
    onDelete: () -> Unit,
    content: @Composable () -> Unit,
    backgroundColor: Color?
) {
    // Remembered per composition, so a row that has been dismissed stays dismissed.
    val dismissState = rememberDismissState()

    // onDelete is called once when the state becomes dismissed.
    // Only end-to-start swipes are enabled.
    val dismissed = dismissState.isDismissed(DismissDirection.EndToStart)
    // Keyed on the boolean, so the effect reruns only when dismissed changes and calls onDelete
    // only on the true run.
    LaunchedEffect(dismissed) {
        if (dismissed) onDelete()
    }
    SwipeToDismiss(
        state = dismissState,
        modifier = Modifier.clipToBounds(),
        directions = setOf(DismissDirection.EndToStart),
        background = {
            SwipeBackground(
                dismissState
            )
        },
        dismissContent = {
            Box(
                modifier = if (backgroundColor != null) Modifier.background(backgroundColor) else Modifier
            ) {
                // With a null backgroundColor the box adds no background and the content draws as
                // it is.
                content()
            }
        }
    )
}
