/*
 * Serializable venue record whose withdrawal minimum and maximum are optional and default to null.
 */
package com.welbezo.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CashAtRetailSportsbookVenue(
    val id: String,
    val name: String,
    val withdrawMin: Double? = null,
    val withdrawMax: Double? = null,
)
