/*
 * Serializable wrapper around an optional CommonIcon, read and written as a single string by
 * KMCommonIconResponseSerializer.
 */
package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

@Serializable(with = KMCommonIconResponseSerializer::class)
data class KMCommonIconResponse(
    val commonIcon: CommonIcon? = null
)
