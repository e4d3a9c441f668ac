/*
 * Serializable wrapper holding a list of CustomMarketTranslationItem entries.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomMarketTranslations(val translations: List<CustomMarketTranslationItem>)
