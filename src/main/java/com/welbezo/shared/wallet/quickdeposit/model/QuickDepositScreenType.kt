/*
 * Lists the three quick-deposit screens a QuickDepositUpdateFlow can target.
 */
package com.welbezo.shared.wallet.quickdeposit.model

enum class QuickDepositScreenType {
  DEPOSIT_SCREEN,
  SELECTION_SCREEN,
  PROMO_DETAILS_SCREEN,
}
