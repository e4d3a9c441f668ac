/*
 * Renders the title of an available sub-transactions section as one lazy-list item, drawn as a
 * normal-weight base-style text with a 50 dp gap above it.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welbezo.shared.transactions.model.SubTransactionsViewData
import com.welbezo.sportsbook.android.theme.AppTypography

class SubTransactionsTitleItem(
  val subTransactions: SubTransactionsViewData.Available,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(p1: LazyItemScope) {
    // Only the Available case carries a title, so this item can only be built once
    // sub-transactions are known to exist.
    val subTransactionsTitle = subTransactions.subTransactionsTitle
    Text(subTransactionsTitle,
        modifier = Modifier.padding(top = 50.dp),
        style =  AppTypography.baseTextStyle.copy(fontWeight = FontWeight.Normal),
        )
  }
}
