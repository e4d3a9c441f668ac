/*
 * Models how an event preview's metadata line is styled as a closed set of eleven variants, each
 * built with a typography, a text colour held as a String and the showCompName flag. Because the
 * class is sealed, a when over it can be exhaustive without an else branch, so adding a variant
 * makes such checks fail to compile until they handle it. Match and Hero are the only variants
 * that carry an extra flag.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.Typography

sealed class EventMetadataType {

    /**
     * Each subclass supplies these three through its constructor, so callers holding the base type
     * can read them without checking the variant.
     */
    abstract val metadataTypography: Typography
    /**
     * Kept as a plain String; nothing here checks its format.
     */
    abstract val metadataTextColor: String
    abstract val showCompName: Boolean

    data class Regular(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
    ) : EventMetadataType()

    data class EventTab(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
    ) : EventMetadataType()

    /**
     * isSGP can only be read after narrowing to Match, for example with an is check.
     */
    data class Match(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
        val isSGP: Boolean,
    ) : EventMetadataType()

    /**
     * isFollowingLive is likewise readable only once the value is known to be a Hero.
     */
    data class Hero(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
        val isFollowingLive: Boolean,
    ) : EventMetadataType()

    data class Tournament(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
    ) : EventMetadataType()

    /**
     * Generated equality checks the class first, so this and SwitcherChip built with the same
     * three values are still not equal.
     */
    data class TournamentSwitcherChip(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
    ) : EventMetadataType()

    data class SwitcherChip(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
    ) : EventMetadataType()

    data class Condensed(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
    ) : EventMetadataType()

    data class ClockOnly(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
    ) : EventMetadataType()

    data class Marquee(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
    ) : EventMetadataType()

    data class LeagueScoreBoard(
        override val metadataTextColor: String,
        override val metadataTypography: Typography,
        override val showCompName: Boolean,
    ) : EventMetadataType()
}
