/*
 * Immutable value pairing a jackpot id with a badge label and a nullable background color.
 */
package com.welbezo.shared.models.domain.casino

data class BadgeDomainData(
    val jackpotId: String,
    val label: String,
    val backgroundColor: String?
)
