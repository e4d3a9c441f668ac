/*
 * Returns the deposit response's error text, or null when it has none.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.DepositResponse

internal fun saveCardError(response: DepositResponse): String? {
  return response.error
}
