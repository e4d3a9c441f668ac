package com.welbezo.shared.casino.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
sealed class CasinoBadgeViewData {

    @Serializable
    data class LabelBadge(
        val label: String,
        val backgroundColor: String,
        @SerialName("badgeType") val type: BadgeType,
    ) : CasinoBadgeViewData()

    @Serializable
    data class JackpotBadge(
        val jackpotID: String,
        val label: String,
        val backgroundColor: String,
        @SerialName("badgeType") val type: BadgeType,
    ) : CasinoBadgeViewData()

    @Serializable
    data object NoBadge : CasinoBadgeViewData() {
        override fun toString(): String {
            return "NoBadge"
        }
    }
}
