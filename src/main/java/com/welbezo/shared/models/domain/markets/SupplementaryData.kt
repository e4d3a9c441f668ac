package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

/**
 * Superclass for sport-specific supplementary market data.
 */
@Serializable
sealed class SupplementaryData {
    /**
     * Both subtypes default this to null. Sealed serialization records the subtype's name, so
     * renaming one changes the encoded form.
     */
    abstract val record: String?

    /**
     * Captures baseball sport metadata.
     */
    @Serializable
    data class BaseballMetadata(
        val pitcherContent: PitcherContent? = null,
        override val record: String? = null,
    ) : SupplementaryData()

    /**
     * Sport metadata holding only a record.
     */
    @Serializable
    data class SportMetadata(
        override val record: String? = null,
    ) : SupplementaryData()
}
