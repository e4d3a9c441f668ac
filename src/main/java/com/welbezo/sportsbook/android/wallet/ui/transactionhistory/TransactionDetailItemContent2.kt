/*
 * Draws one row of a transaction detail list from a single DetailedTransactionItemViewData, with
 * an integer fixed at construction choosing which field becomes the row. Kinds 0 and 1 are
 * centred, full-width texts, kind 2 is a left-aligned normal-weight heading, and every other value
 * falls through to the shared footer composable, which gets the whole item.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.transactions.model.DetailedTransactionItemViewData
import com.welbezo.sportsbook.android.theme.AppTypography

// One list item of the transaction detail; kind picks title, amount, ledger title or footer.
class TransactionDetailItemContent2(
  val item: DetailedTransactionItemViewData,
  val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(p1: LazyItemScope) {
    // Any kind outside 0..2 renders the footer rather than failing; for example, kind 3 and kind
    // -1 both show TransactionDetailFooter.
    when (kind) {
      0 -> item.title.let { 
            Text(it, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = AppTypography.baseTextStyle)
            Unit
      }

      1 -> item.amount.let { 
            // The amount uses the caption style and has a 56 dp top padding, so it sits apart from
            // whatever row comes before it.
            Text(it, modifier = Modifier.fillMaxWidth().padding(top = 56.dp), textAlign = TextAlign.Center, style = AppTypography.captionStyle)
            Unit
      }

      2 -> item.ledgerTitle.let { 
            // Only a 4 dp bottom gap is added and there is no fillMaxWidth, so the ledger title
            // keeps its natural width and start alignment.
            Text(it, modifier = Modifier.padding(bottom = 4.dp), style = AppTypography.baseTextStyle.copy(fontWeight = FontWeight.Normal))
            Unit
      }

      else -> TransactionDetailFooter(Modifier, item)
      
    }
  }
  
}
