/*
 * Pairs the quick-deposit screen type to show with an optional callback error and promo id, both
 * null unless given.
 */
package com.welbezo.shared.wallet.quickdeposit

import com.welbezo.shared.wallet.model.DepositCallbackError
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenType

data class QuickDepositUpdateFlow(
  val type : QuickDepositScreenType,
  val errorInfo : DepositCallbackError? = null,
  val promoId : String? = null,
)
