/*
 * Holds one bet selection's identifier, title and code as immutable values.
 */
package com.welbezo.shared.betslip.core.domain.models

data class BetSelectionData(
    val id: String,
    val title: String,
    val code: String,
)
