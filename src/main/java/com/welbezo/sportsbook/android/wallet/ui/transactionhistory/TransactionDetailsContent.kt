/*
 * Feeds either form of detailed transaction view data into the shared TransactionDetailContent
 * composable, together with an action callback built over the injected component. The argument and
 * the injector are both cast according to kind. For kind 0 a caller must pass
 * DetailedTransactionViewData with a WalletViewModel, and otherwise DetailedTransactionViewDataV2
 * with a TransactionDetailsInteractor. A mismatch throws ClassCastException during composition.
 * Spacing is stored as a plain float and converted to dp on each call.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor
import com.welbezo.shared.transactionhistory.model.DetailedTransactionViewDataV2
import com.welbezo.shared.transactions.model.DetailedTransactionViewData
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.ResultActionDispatcher
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import org.koin.core.component.KoinComponent

// kind 0 renders wallet transaction details, any other kind the V2 details.
class TransactionDetailsContent(
  val modifier: Modifier,
  val spacing: Float,
  val injector: KoinComponent,
  val kind: Int,
) : @Composable (Any) -> Unit {
  @Composable
  override fun invoke(p1: Any) {
    when(kind) {
      0 -> {
        val viewData = p1 as DetailedTransactionViewData
        val detailViewData = viewData.detailViewData
        val stepsViewState = viewData.stepsViewState
        // Wrapping the data in DetailedTransactionHolder here, and in V2 below, lets both branches
        // hand the same content composable a source object.
        val source = DetailedTransactionHolder(viewData)
        (injector as WalletViewModel).let { 
          // remember keyed on the view model keeps one dispatcher across recompositions and builds
          // a new one only when a different instance is injected.
          val onAction = remember(it) { ResultActionDispatcher(it, 11) }
          // The dispatcher is cast to a TransactionDetailActionInput callback, so it must
          // implement that function type or this line throws.
          TransactionDetailContent(source, detailViewData, stepsViewState, modifier, spacing.dp, onAction as (TransactionDetailActionInput) -> Unit)
          Unit
        }
      }

      else -> {
        val viewData = p1 as DetailedTransactionViewDataV2
        val detailViewData = viewData.detailViewData
        val stepsViewState = viewData.stepsViewState
        val source = V2(viewData)
        (injector as TransactionDetailsInteractor).let { 
          val onAction = remember(it) { ResultActionDispatcher(it, 12) }
          TransactionDetailContent(source, detailViewData, stepsViewState, modifier, spacing.dp, onAction as (TransactionDetailActionInput) -> Unit)
          Unit
        }
      }
    }
  }
}
