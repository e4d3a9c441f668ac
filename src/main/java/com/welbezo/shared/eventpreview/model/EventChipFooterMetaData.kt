/*
 * Defines serializable footer data for event chips. The only variant holds baseball at-bat and
 * pitching text, ball and strike counts, and three base flags.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
sealed class EventChipFooterMetaData: StringifiedEquality {
    @Serializable
    data class BaseballFooterMetaData(
        val atBat: String?,
        val pitching: String?,
        val balls: Int,
        val strikes: Int,
        val base1: Boolean,
        val base2: Boolean,
        val base3: Boolean
    ): EventChipFooterMetaData() {
        override fun provideEqualityChecks(): List<String> {
            // Null text becomes an empty string, so a null atBat and an empty atBat give the same
            // list.
            return listOf(atBat ?: "", pitching ?: "", balls.toString(), strikes.toString(), base1.toString(), base2.toString(), base3.toString())
        }
    }
}
