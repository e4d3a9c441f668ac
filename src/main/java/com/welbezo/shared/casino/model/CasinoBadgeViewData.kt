/*
 * Turns casino game and badge domain data into badge view models for tiles. Each tile type is
 * first mapped to a badge size by badgeType. That size is then stamped onto every badge produced.
 * A NONE size suppresses label badges, and in the list builder it suppresses every badge. Jackpot
 * badges use a fixed label and colour, while label badges fall back to a default colour when the
 * domain colour is blank.
 */
package com.welbezo.shared.casino.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.models.domain.casino.BadgeDomainData
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.models.domain.casino.TileTypeDomainData

/**
 * The set of badge shapes is closed, so the when expressions below need no else branch.
 */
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

const val BADGE_DEFAULT_JACKPOT_LABEL = "Jackpot"
const val BADGE_DEFAULT_JACKPOT_BACKGROUND_COLOR = "#498100"
const val BADGE_DEFAULT_BACKGROUND_COLOR = "#FF9CA8C0"

fun TileTypeDomainData.badgeType(): BadgeType {
    return when (this) {
        TileTypeDomainData.HERO -> BadgeType.MEDIUM
        // SMALL tiles get small badges only when running as JS; on other platforms they get none.
        TileTypeDomainData.SMALL -> if (NativeExtensionsAndroid.isJs()) BadgeType.SMALL else BadgeType.NONE
        TileTypeDomainData.SMALL_MEDIUM -> BadgeType.SMALL
        TileTypeDomainData.MEDIUM -> BadgeType.SMALL
        TileTypeDomainData.LARGE -> BadgeType.MEDIUM
        TileTypeDomainData.XLARGE -> BadgeType.MEDIUM
        TileTypeDomainData.LIST_STANDARD -> BadgeType.SMALL
        TileTypeDomainData.LIST_BACKGROUND -> BadgeType.SMALL
        TileTypeDomainData.LIST_ARCADE -> BadgeType.SMALL
        TileTypeDomainData.LIST_FIXED -> BadgeType.NONE
        TileTypeDomainData.LIST_KEYART -> BadgeType.MEDIUM
        TileTypeDomainData.ACTION_MENU -> BadgeType.SMALL
    }
}

fun CasinoContainerItem.CasinoGameDomainItem.badgesViewData(tileType: TileTypeDomainData): List<CasinoBadgeViewData> {
    val list = mutableListOf<CasinoBadgeViewData>()

    val badgeType = tileType.badgeType()

    // For example, a LIST_FIXED tile yields an empty list even for a jackpot game that also has a
    // label.
    if (badgeType == BadgeType.NONE) {
        return list
    }

    // The jackpot badge is added first, so a game with both yields [JackpotBadge, LabelBadge]; a
    // missing extJackpotId becomes an empty string.
    if (supportJackpots) {
        list.add(
            CasinoBadgeViewData.JackpotBadge(
                jackpotID = extJackpotId ?: "",
                label = BADGE_DEFAULT_JACKPOT_LABEL,
                backgroundColor = BADGE_DEFAULT_JACKPOT_BACKGROUND_COLOR,
                type = tileType.badgeType()
            )
        )
    }

    badge?.let { badgeDomainData ->
        if (!badgeDomainData.label.isBlank()) {
            list.add(
                CasinoBadgeViewData.LabelBadge(
                    label = badgeDomainData.label,
                    backgroundColor = badgeDomainData.backgroundColor.takeIf { it.isNullOrBlank().not() } ?: BADGE_DEFAULT_BACKGROUND_COLOR,
                    type = badgeType
                )
            )
        }
    }

    return list
}

// Only label badges expose their text; jackpot badges yield an empty label.
val CasinoBadgeViewData.label: String
    get() = when (this) {
        is CasinoBadgeViewData.NoBadge -> ""
        is CasinoBadgeViewData.LabelBadge -> label
        is CasinoBadgeViewData.JackpotBadge -> ""
    }

/**
 * Returns a single badge rather than a list, so a jackpot takes priority over the label instead of
 * appearing beside it.
 */
fun BadgeDomainData.toViewData(
    tileType: TileTypeDomainData,
    supportsJackpots: Boolean,
    gameId: String
): CasinoBadgeViewData {
    // Despite its name, type holds the resolved background colour, not the badge size.
    val type = this.backgroundColor?.takeIf { it.isNotBlank() } ?: BADGE_DEFAULT_BACKGROUND_COLOR
    val badgeType = tileType.badgeType()

    return when {
        // This branch ignores the size, so a LIST_FIXED tile with jackpots still gets a
        // JackpotBadge whose type is NONE.
        supportsJackpots -> CasinoBadgeViewData.JackpotBadge(
            jackpotID = this.jackpotId,
            label = BADGE_DEFAULT_JACKPOT_LABEL,
            backgroundColor = BADGE_DEFAULT_JACKPOT_BACKGROUND_COLOR,
            type = badgeType
        )

        // A label badge needs both a non-blank label and a visible size; anything else falls
        // through to NoBadge.
        !this.label.isBlank() && badgeType != BadgeType.NONE -> CasinoBadgeViewData.LabelBadge(
            label = this.label,
            backgroundColor = type,
            type = badgeType
        )

        else -> CasinoBadgeViewData.NoBadge
    }
}
