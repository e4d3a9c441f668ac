/*
 * Lays out a collapsible top bar with MotionLayout, moving the title from beside an optional up
 * button to below it as the state's progress changes. The progress is read from CollapsableState,
 * while the up button's measured height is written back into that same state as its offset
 * threshold, so the state and the layout feed each other. Content runs inside a
 * CollapsableBoxScope bound to the same state, so titles inside it can follow the progress too.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import androidx.constraintlayout.compose.MotionSceneScope

@OptIn(ExperimentalMotionApi::class)
@Composable
fun CollapsableBox(
    modifier: Modifier = Modifier,
    state: CollapsableState = rememberCollapsableState(),
    upButton: @Composable (() -> Unit)? = null,
    content: @Composable CollapsableBoxScope.() -> Unit,
) {
    val progress by state.getProgress()
    // The scene builder is remembered with upButton as its key because the end constraint set
    // branches on whether upButton is null. Passing a different upButton lambda instance also
    // rebuilds the scene.
    val motionScene = MotionScene(
        remember<MotionSceneScope.() -> Unit>(upButton) {
            {
                val upButtonRef = createRefFor(Refs.UpButton)
                val titleRef = createRefFor(Refs.Title)

                defaultTransition(
                    // Start: title placed beside the up button
                    constraintSet {
                        constrain(upButtonRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        constrain(titleRef) {
                            top.linkTo(parent.top)
                            start.linkTo(upButtonRef.end, 16.dp)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                    },
                    // End: title placed below the up button, if there is one
                    constraintSet {
                        constrain(upButtonRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(titleRef.top)
                        }
                        constrain(titleRef) {
                            // With an up button, the title sits 16dp below it and is linked to the
                            // button's start and end edges.
                            if (upButton != null) {
                                top.linkTo(upButtonRef.bottom, 16.dp)
                                start.linkTo(upButtonRef.start)
                                end.linkTo(upButtonRef.end)
                            } else {
                                // With no up button, the title sits at the parent's bottom in the
                                // end state.
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                        }
                    }
                )
            }
        }
    )
    // Progress interpolates between the two constraint sets, where 0 gives the start set and 1
    // gives the end set.
    MotionLayout(
        motionScene = motionScene,
        progress = progress,
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .layoutId(Refs.UpButton)
                .onSizeChanged {
                    // This runs on every size change of the up button's box, including the first
                    // measurement, so the threshold always matches the box's current height in
                    // pixels.
                    state.updateOffsetThreshold(it.height.toFloat())
                }
        ) {
            TopBarUpButtonLayout(upButton)
        }
        Box(
            modifier = Modifier
                .layoutId(Refs.Title)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Remembering the scope keyed on state keeps one scope object across recompositions
            // and replaces it only when a different state is passed in.
            val scope = remember(state) {
                object : CollapsableBoxScope {
                    override val collapsableState = state
                }
            }
            scope.content()
        }
    }
}
