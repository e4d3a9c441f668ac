/*
 * Draws a collapsing header: a MotionLayout whose one full-width box is pinned to the top-left and
 * grows from 0dp to 200dp tall as the caller's progress moves from 0 to 1.
 */
package com.welbezo.shared.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import com.welbezo.shared.model.HeaderRefs

@OptIn(ExperimentalMotionApi::class)
@Composable
fun EmptyCollapsableHeader(
  progress: Float,
  headerContentMaxHeight: Dp,
) {
  val motionScene =
    MotionScene {
      val refs = HeaderRefs.ENTITY_CONTENT
      // The reference and the Box's layoutId must use the same HeaderRefs value, or these
      // constraints will not reach the Box.
      val entityContent = createRefFor(refs)

      val startSet =
        constraintSet {
          constrain(entityContent) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            height = Dimension.value(0.dp)
          }
        }

      val endSet =
        constraintSet {
          constrain(entityContent) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            height = Dimension.value(200.dp)
          }
        }

      // Progress 0 shows the start set and 1 the end set; values between blend the two heights.
      defaultTransition(startSet, endSet)
    }
  MotionLayout(
    motionScene,
    progress = progress,
  ) {
    Box(
      Modifier.fillMaxWidth(1f).height(headerContentMaxHeight).layoutId(HeaderRefs.ENTITY_CONTENT),
    )
  }
}
