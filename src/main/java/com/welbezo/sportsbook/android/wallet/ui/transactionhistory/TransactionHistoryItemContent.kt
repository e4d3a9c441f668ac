/*
 * Renders one fixed filler item in a lazy list, chosen by kind. Kind 0 is a 16 dp spacer, kind 1
 * is a 48 dp spacer, and any other kind is a full-width loading indicator with 16 dp padding.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator

class TransactionHistoryItemContent(
  val kind: Int,
) {

  /**
   * Shared instances for the three kinds, so callers reuse them instead of building new ones.
   */
  companion object {

    val SPACER_16 = TransactionHistoryItemContent(0)
    val SPACER_48 = TransactionHistoryItemContent(1)
    val LOADING_INDICATOR = TransactionHistoryItemContent(2)
  }

  @Composable
  fun LazyItemScope.Content() {
    // Kinds other than 0 and 1 fall through to the loading indicator; LOADING_INDICATOR uses kind
    // 2.
    when (kind) {
      0 -> Spacer(Modifier.height(16.dp))
      1 -> Spacer(Modifier.height(48.dp))
      else -> LoadingIndicator(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp))
    }
  }
}
