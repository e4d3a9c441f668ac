/*
 * Holds serializable display data for one fan cash item: its id, type, and optional text, icon and
 * two background color strings.
 */
package com.welbezo.shared.commondiscoverui.discover.fancash

import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.discover.domain.data.source.FanCashType
import kotlinx.serialization.Serializable

@Serializable
data class FanCashItemViewData(
    val fanCashId: Int,
    val type: FanCashType,
    val text: String?,
    val icon: String?,
    val backgroundColor1: String?,
    val backgroundColor2: String?,
) : StringifiedEquality {
    /**
     * Turns each field into a string, using the enum name for type; null fields become empty, so
     * null and "" text give the same entry.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(
            fanCashId.toString(),
            type.name,
            text.orEmpty(),
            icon.orEmpty(),
            backgroundColor1.orEmpty(),
            backgroundColor2.orEmpty(),
        )
    }
}
