package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * An empty domains list makes domainMap() return an empty map.
 */
@Serializable
data class CasinoDomainMap(
    val domains: List<Map<String, String>>
) {
    // Merges all domain maps into one; on duplicate keys the later entry wins.
    fun domainMap(): Map<String, String> = domains
        .flatMap { it.entries }
        .associate { it.toPair() }
}
