/*
 * Holds an abandoned status string, which is null when none is supplied.
 */
package com.welbezo.shared.wallet.domain.model

data class AbandonResponseDomainData(
    val abandonedStatus: String? = null
)
