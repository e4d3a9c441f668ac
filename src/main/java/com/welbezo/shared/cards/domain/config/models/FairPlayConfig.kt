/*
 * Serializable settings made of one flag, text fields and a string-to-string map; missing keys
 * decode to their defaults, and four nullable fields also accept an explicit null.
 */
package com.welbezo.shared.cards.domain.config.models

import kotlinx.serialization.Serializable

@Serializable
data class FairPlayConfig(
    val enabled: Boolean = false,
    val button: String = "",
    val houseRules: String? = null,
    val message: String = "",
    val leagueMessage: Map<String, String>? = emptyMap(),
    val genericLeagueMessage: String? = null,
    val modalBackgroundImage: String? = null,
    val title: String = ""
)
