package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.sportsbook.android.limitsv2.ActionCallback

class ButtonItemContent(
  val kind: Int,
  val action: ButtonWithAction,
  val onClick: (com.welbezo.sportsbook.backend.commonui.model.Action) -> Unit,
) {

  @Composable
  fun LazyItemScope.Content() {
    val modifier = Modifier.fillMaxWidth()

    // Rebuilt only when onClick or action change. kind is a val, so it needs no key.
    val onClickAction = remember(onClick, action) {
      // kind 0 selects one callback code. Every other kind shares the second code.
      if (kind == 0) ActionCallback(20, action, onClick) else ActionCallback(21, action, onClick)
    }

    CommonButtonViewDataComponent(
        viewData = action.button,
        modifier = modifier,
        onClick = onClickAction,
    )
  }
}
