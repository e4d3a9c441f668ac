/*
 * Lists the two separator kinds a separator response's type field can take.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
enum class TableSeparatorTypeResponse {
    DIVIDER,
    SPACER,
}
