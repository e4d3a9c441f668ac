/*
 * Lists the actions the FanCash transaction button can trigger; there is currently one.
 */
package com.welbezo.shared.transactions.model.fancash

enum class FanCashTransactionButtonActionType {
  CONVERT_BETS
}
