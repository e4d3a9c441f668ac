/*
 * Serializable set of the two separator kinds a table separator can take: divider or spacer.
 */
package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
enum class TableSeparatorTypeSourceData {
    DIVIDER,
    SPACER
}
