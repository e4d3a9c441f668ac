/*
 * Serializable list of page codes, empty when the input gives none.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollViewC2Pages(
    val pageCodes: List<String> = emptyList(),
) {
    companion object {
        /**
         * Shared fallback instance with an empty page code list.
         */
        val DEFAULT = ScrollViewC2Pages()
    }
}
