/*
 * Serializable value pairing one code with its selectionRemoval and translation strings.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomMarketTranslationItem(val code: String, val selectionRemoval: String, val translation: String)
