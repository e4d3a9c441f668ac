/*
 * Holds one wallet item's numeric id and its balance as a Double.
 */
package com.welbezo.shared.authentication.domain.source

data class LoginWalletItemSourceData(
    val id: Long,
    val balance: Double
)
