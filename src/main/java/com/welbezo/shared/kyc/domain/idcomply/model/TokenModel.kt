/*
 * Pairs a token string with an open key; both default to empty.
 */
package com.welbezo.shared.kyc.domain.idcomply.model

data class TokenModel(
    val token: String = "",
    val openKey: String = "",
)
