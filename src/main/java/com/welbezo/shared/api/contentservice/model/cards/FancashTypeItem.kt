/*
 * Serializable enum naming the three fancash kinds a card can carry.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
enum class FancashTypeItem {
    FANCASH_CONVERT,
    FANCASH_LEARN,
    FANCASH_VERIFY
}
