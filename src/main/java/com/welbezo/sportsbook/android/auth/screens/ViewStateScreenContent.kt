/*
 * Supplies the content lambdas for auth screens that show a ViewState through
 * CommonViewStateScreen. ViewStateScaffoldContent builds a Scaffold with system-bar padding and a
 * LightningSheetSlot top bar. Its content is ViewStateScreenContent in mode 2, which receives the
 * Scaffold's inner padding. ViewStateScreenContent applies that padding to the screen and passes
 * onEvent on to the renderers it creates.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.betslip.lightning.LightningSheetSlot
import com.welbezo.sportsbook.android.theme.ThemeDimens

// The mode picks which layout wraps the view state screen inside the scaffold content.
class ViewStateScreenContent(
  private val viewState: ViewState,
  private val onEvent: (Action) -> Unit,
  private val mode: Int,
) : @Composable (PaddingValues) -> Unit {

  @Composable
  override fun invoke(contentPadding: PaddingValues) {
    // The renderer code follows the mode, and any mode other than 0, 1 or 2 uses code 3.
    when (mode) {
      // Only this branch passes slot components, and it adds no wrapping box and no width cap.
      0 -> CommonViewStateScreen(
        modifier = Modifier.padding(contentPadding),
        viewState = viewState,
        components = AuthScreenSlotContent(onEvent, 0),
        fallbackComponents = ScreenContentRenderer(onEvent, 0),
      )

      // The box fills only the height, and the screen sits at the top centre, no wider than
      // maxContentWidth.
      1 -> Box(Modifier.fillMaxHeight()) {
        CommonViewStateScreen(
          modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(contentPadding)
            .widthIn(max = ThemeDimens.maxContentWidth),
          viewState = viewState,
          fallbackComponents = ScreenContentRenderer(onEvent, 1),
        )
      }

      2 -> Box(Modifier.fillMaxSize()) {
        CommonViewStateScreen(
          modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(contentPadding)
            .widthIn(max = ThemeDimens.maxContentWidth),
          viewState = viewState,
          fallbackComponents = ScreenContentRenderer(onEvent, 2),
        )
      }

      else -> Box(Modifier.fillMaxSize()) {
        // Because fillMaxWidth comes after the cap, the screen takes all the width it is allowed,
        // up to maxContentWidth, instead of wrapping its content.
        CommonViewStateScreen(
          modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(contentPadding)
            .widthIn(max = ThemeDimens.maxContentWidth)
            .fillMaxWidth(),
          viewState = viewState,
          fallbackComponents = ScreenContentRenderer(onEvent, 3),
        )
      }
    }
  }
}

// Scaffold with the lightning top bar, shown inside the common background box.
class ViewStateScaffoldContent(
  private val viewState: ViewState,
  private val onEvent: (Action) -> Unit,
) : @Composable (BoxScope) -> Unit {

  @Composable
  override fun invoke(scope: BoxScope) {
    // Mode 2 puts the screen in a full-size box, centred at the top of the Scaffold's content
    // area.
    Scaffold(
      modifier = Modifier.systemBarsPadding(),
      topBar = LightningSheetSlot(onEvent, 1),
      content = ViewStateScreenContent(viewState, onEvent, 2),
    )
  }
}
