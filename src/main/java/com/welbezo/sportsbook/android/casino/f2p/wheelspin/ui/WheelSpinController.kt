package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animate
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
  val uiEvents: MutableSharedFlow<SpinEvent> = sharedFlow()

  /**
   * Emits SPIN_START before the scroll and SPIN_END only after the scroll block returns, so the
   * target events always fall between them.
   */
  suspend fun spin(targetIndex: Int, targetOffset: Float) {
    spinEvents.emit(SpinEvent.SPIN_START)

    // PreventUserInput keeps user drags from interrupting the spin while this scroll runs.
    circularListState.lazyListState.scroll(MutatePriority.PreventUserInput) {

      // Drives the scroll by the animated distance covered since the last frame.
      var scrolled = 0f
      // Scrolls only the change since the last frame, counting what scrollBy actually consumed;
      // e.g. value 300 after 250 scrolled asks for 50.
      animate(
        initialValue = 0f,
        targetValue = targetOffset,
        animationSpec =
          WheelSpinTweenSpec(
            durationMillis = 2000,
            easing = CubicBezierEasing(0.1f, 0.9f, 0.1f, 1f),
          ),
      ) { value, _ ->
        scrolled += scrollBy(value - scrolled)
      }

      // Runs only after the animation has finished, still inside the same scroll.
      circularListState.collectIndexChanged(
        targetIndex = targetIndex,
        onExactTarget = { index ->
          circularListState.scrollToItem(index)
          spinEvents.emit(SpinEvent.ON_TARGET)
        },
        onPreTarget = { spinEvents.emit(SpinEvent.BEFORE_ON_TARGET) },
        onPostTarget = { spinEvents.emit(SpinEvent.AFTER_ON_TARGET) },
      )
    }

    spinEvents.emit(SpinEvent.SPIN_END)
  }

}

enum class SpinEvent { ON_TARGET, BEFORE_ON_TARGET, AFTER_ON_TARGET, SPIN_START, SPIN_END }
