/*
 * Groups a master switch with SGP and other-tab settings; input that lacks the other-tab settings
 * decodes with that tab disabled.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SepMarketsConfig(
    val enabled: Boolean,
    val sgp: SepSgpConfig,
    val other: SepOtherTabConfig = SepOtherTabConfig(enabled = false),
)
