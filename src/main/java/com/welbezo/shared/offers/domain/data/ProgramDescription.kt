/*
 * Holds a title, description and icon URL; serves as one bullet entry.
 */
package com.welbezo.shared.offers.domain.data

data class ProgramDescription(
    val title: String,
    val description: String,
    val iconURL: String
)
