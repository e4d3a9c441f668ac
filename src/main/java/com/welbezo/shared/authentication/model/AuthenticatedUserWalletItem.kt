/*
 * Wraps a wallet's id and balance in a serializable data class; fromDomain builds one from a
 * CommonWallet by copying both fields across unchanged.
 */
package com.welbezo.shared.authentication.model

import com.welbezo.shared.authentication.domain.models.CommonWallet
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticatedUserWalletItem(
  val id: Int,
  val balance: Float
) {
  companion object {
    fun fromDomain(domainWallet: CommonWallet): AuthenticatedUserWalletItem {
      return AuthenticatedUserWalletItem(
        id = domainWallet.id,
        balance = domainWallet.balance
      )
    }
  }
}
