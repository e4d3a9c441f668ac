package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow

class WheelSpinController(
  val circularListState: WheelSpinListState,
) {

  val layoutInfo: LazyListLayoutInfo
    get() = circularListState.lazyListState.layoutInfo

  val spinEvents: MutableSharedFlow<SpinEvent> = sharedFlow()
  val uiEvents: MutableSharedFlow<ArrowCollisionEvent> = sharedFlow()

  /**
   * Emits SPIN_START before the scroll and SPIN_END only after the scroll block returns, so every
   * arrow collision of the spin falls between them.
   */
  suspend fun spin(adjacentToIndex: Int, initialVelocity: Float) {
    spinEvents.emit(SpinEvent.SPIN_START)

    // PreventUserInput keeps user drags from interrupting the spin while this scroll runs.
    circularListState.lazyListState.scroll(
      MutatePriority.PreventUserInput,
      WheelSpinFlingAction(this, adjacentToIndex, initialVelocity),
    )

    spinEvents.emit(SpinEvent.SPIN_END)
  }

}
