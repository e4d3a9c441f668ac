/*
 * Lays out the wheel screen inside a ConstraintLayout scope: the wheel list at the top, a pointer
 * on its start edge, legal text, a box below the wheel holding the spin button or a countdown, and
 * a winning overlay on the wheel when an animation state is given. One WheelSpinController is
 * shared by the list, the pointer and the spin click, which reports the button's action and then
 * spins the wheel.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData
import kotlinx.coroutines.launch

internal class WheelSpinContent(
  private val contentTracker: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val state: WheelSpinController,
  private val data: WheelSpinViewData,
  private val winningItemAnimationState: WinningItemAnimationState?,
  private val onFling: () -> Unit,
  private val itemSelected: (WheelItemViewData) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    contentTracker.value =
      Unit // Makes so that recompositions always akin to content changing to enable recompositions outside the ConstraintLayout's scope
    // Clears refs and constraints left from the previous composition, so the refs created below
    // start fresh on each run.
    scope.reset()
    with(scope) {
      val (buttonRef, wheelRef, pointerRef, legalRef) = createRefs()
      val spinButtonViewData = data.spinButton
      val winningItemIndex = data.winningItemIndex
      Box(
        modifier = Modifier.constrainAs(wheelRef) {
          top.linkTo(parent.top)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
        },
      ) {
        // The dim holographic look is on exactly when there is no spin button data.
        WheelItemsList(
          modifier = Modifier.fillMaxSize(),
          wheelSpinItems = data.wheelItems,
          winningItemIndex = winningItemIndex,
          wheelSpinState = state,
          winningItemAnimationState = this@WheelSpinContent.winningItemAnimationState,
          scrollEnabled = data.wheelScrollEnabled,
          showDimHolographic = data.spinButton == null,
          onFling = onFling,
        )
      }
      // The offset moves the pointer along x by a third of its width, about 17.3 dp, from the
      // wheel's start edge, so it overlaps the wheel.
      val pointerWidth = 52.dp
      WheelPointer(
        modifier = Modifier
          .width(pointerWidth)
          .height(46.dp)
          .offset(x = pointerWidth / 3)
          .constrainAs(pointerRef) {
            centerVerticallyTo(wheelRef)
            start.linkTo(wheelRef.start)
          },
        state = state,
      )
      LegalText(
        modifier = Modifier
          .padding(horizontal = 15.dp)
          .constrainAs(legalRef) {
            // Only the bottom is tied vertically, to the button box's top, so the text sits
            // directly above that box.
            bottom.linkTo(buttonRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
          },
        legalText = data.legalText,
      )
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(115.dp)
          .constrainAs(buttonRef) {
            top.linkTo(wheelRef.bottom)
          },
        contentAlignment = Alignment.TopCenter,
      ) {
        // This let returns Unit, so the countdown shows only when spinButton is null; if the
        // countdown is null too, the box stays empty.
        spinButtonViewData?.let {
          // Remembered inside this branch, so a running spin is cancelled if the button leaves
          // composition.
          val coroutineScope = rememberCoroutineScope()
          SpinButton(
            modifier = Modifier.fillMaxSize(),
            enabled = spinButtonViewData.isActive,
            onClick = {
              coroutineScope.launch {
                // Uses the data captured in this composition; with no winning index, the action is
                // still reported but no spin starts.
                SpinButtonEffect(itemSelected, spinButtonViewData, data, state)
              }
            },
          )
        }
          ?: data.countdownViewData?.let {
            CountdownContent(
              modifier = Modifier.fillMaxWidth(),
              model = it,
            )
          }
      }
      this@WheelSpinContent.winningItemAnimationState?.let { animationState ->
        val overlayRef = createRef()
        WinningOverlay(
          modifier = Modifier.constrainAs(overlayRef) {
            centerTo(wheelRef)
          },
          animationState = animationState,
        )
      }
    }
  }
}
