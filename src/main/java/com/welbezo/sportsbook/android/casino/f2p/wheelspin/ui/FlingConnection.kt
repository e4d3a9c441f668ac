/*
 * Turns a fast fling on a vertical wheel list into a spin. onPreFling converts the fling speed to
 * dp and, past 4000dp per second in the list's scroll direction, launches onFling in the scope,
 * calls spin on the controller with the target and the pixel velocity, and consumes the whole
 * fling.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlingConnection(
  private val state: WheelSpinController,
  private val flingTarget: Int?,
  private val coroutineScope: CoroutineScope,
  private val onFling: () -> Unit,
  private val density: Density,
) : NestedScrollConnection {
  override suspend fun onPreFling(available: Velocity): Velocity {
    val list = state.layoutInfo
    // Sign is flipped for a normal layout, so a fast fling counts as below -4000dp in a normal
    // layout and above 4000dp in a reversed one.
    val velocity = if (list.reverseLayout) available.y else -available.y
    val ft = flingTarget
    if (ft != null) {
      val velocityDp = with(density) { velocity.toDp() }
      if (list.orientation == Orientation.Vertical) {
        if (list.reverseLayout && velocityDp > 4_000.dp ||
          !list.reverseLayout && velocityDp < -4_000.dp
        ) {
          coroutineScope.launch { onFling() }
          state.spin(ft, velocity)
          return Velocity(available.x, available.y)
        }
      }
    }
    // A null target, a horizontal list or a slower fling consumes nothing.
    return Velocity.Zero
  }
}
