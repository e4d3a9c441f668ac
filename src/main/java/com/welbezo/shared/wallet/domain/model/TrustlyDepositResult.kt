/*
 * Result of a Trustly deposit; reAuthData may be null, and errorMessage is null unless given.
 */
package com.welbezo.shared.wallet.domain.model

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus

data class TrustlyDepositResult(
    val status: DepositCompletionDomainStatus,
    val reAuthData: Map<String, String>?,
    val errorMessage: String? = null,
)
