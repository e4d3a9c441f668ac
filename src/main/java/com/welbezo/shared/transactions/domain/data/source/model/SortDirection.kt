/*
 * Two sort orders that kotlinx.serialization can encode by constant name.
 */
package com.welbezo.shared.transactions.domain.data.source.model

import kotlinx.serialization.Serializable

@Serializable
enum class SortDirection {
    NEWEST_TO_OLDEST,
    OLDEST_TO_NEWEST
}
