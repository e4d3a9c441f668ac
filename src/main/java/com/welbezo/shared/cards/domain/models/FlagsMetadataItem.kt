/*
 * Maps flag names to booleans, and looking up an absent name returns null.
 */
package com.welbezo.shared.cards.domain.models

data class FlagsMetadataItem(
    val flags: Map<String, Boolean>
)
