/*
 * Holds a list of FanCash transaction items, their paging state and the screen's button text and
 * action, serializable through kotlinx.serialization.
 */
package com.welbezo.shared.transactions.model.fancash

import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import kotlinx.serialization.Serializable

/**
 * Only cursor is a var, so it can change after construction. The paging flags default to false and
 * nextPage to null.
 */
@Serializable
data class FanCashTransactionScreenData(
  val items: List<SimpleTransactionItemViewData>,
  val loadingNextPage: Boolean = false,
  val hasPaginationError: Boolean = false,
  val nextPage: Int? = null,
  var cursor: String? = null,
  val buttonText: String,
  val buttonAction: FanCashTransactionButtonActionType = FanCashTransactionButtonActionType.CONVERT_BETS
)
