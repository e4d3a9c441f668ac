/*
 * Renders a transaction step list according to its ViewState inside animated content. Loaded steps
 * are drawn in a full-width column under a light grey divider. Loading shows a full-screen loading
 * view, and empty, error or null states draw nothing. Each step is drawn by b.o, which also gets a
 * flag that is true only for the final index.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.camera.core.FullScreenLoading
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.shared.core.ViewState
import com.datadog.android.log.internal.logger.b

object TransactionStateContent {

  @Composable
  fun AnimatedContentScope.Content(targetState: ViewState<List<TransactionStepViewData>, Unit>?) {
    // Null is grouped with Empty and Error below, so none of them draws anything.
    when (val state = targetState) {
      is ViewState.Loaded<List<TransactionStepViewData>> -> {
        Column(Modifier.fillMaxWidth()) {
          val transactionStepViewDataItems = state.viewData

          // A 1 dp light grey divider with 32 dp of vertical padding comes before the steps.
          TabRowDefaults.Divider(
              Modifier
                  .fillMaxWidth()
                  .padding(vertical = 32.dp),
              1.dp,
              Color.LightGray,
          )
          // For three steps the last-step flag runs false, false, true; an empty list draws only
          // the divider.
          transactionStepViewDataItems.forEachIndexed { index, viewData ->
            b.o(
                index == transactionStepViewDataItems.lastIndex,
                viewData,
                Modifier.padding(horizontal = 16.dp),
            )
          }
        }
      }

      is ViewState.Loading -> {
        FullScreenLoading()
      }

      is ViewState.Empty, is ViewState.Error<*>, null -> {
      }
    }
  }
}
