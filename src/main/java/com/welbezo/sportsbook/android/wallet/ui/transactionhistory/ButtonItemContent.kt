package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.sportsbook.android.limitsv2.TransactionDetailActionCallback

class ButtonItemContent(
  val kind: Int,
  val action: ButtonWithAction<*>,
  val onClick: (TransactionDetailActionInput) -> Unit,
) {

  @Composable
  fun LazyItemScope.Content() {
    val modifier = Modifier.fillMaxWidth()

    // Rebuilt only when onClick or action change. kind is a val, so it needs no key.
    val onClickAction = remember(onClick, action) {
      // kind 0 selects one callback code. Every other kind shares the second code.
      // 20 passes the button's action on as it is; 21 maps a V2 client input to its action input.
      (if (kind == 0) TransactionDetailActionCallback(20, action, onClick) else TransactionDetailActionCallback(21, action, onClick)) as () -> Unit
    }

    CommonButtonViewDataComponent(
        item = action.button,
        modifier = modifier,
        onClick = onClickAction,
    )
  }
}
