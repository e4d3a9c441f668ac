/*
 * Defines the chip variants of an event preview, each carrying an EventChipStyleTemplate, and
 * converts any variant into the EventMetadataType of the same name. The conversion copies the
 * template's metadata text colour, metadata typography and showCompName flag into the metadata
 * type. Hero also forwards isFollowingLive, and Match also forwards isSGP, so the chip type alone
 * decides how its metadata line is styled.
 */
package com.welbezo.shared.eventpreview.model

/**
 * Represents the display configuration for different types of event chips.
 * Each type holds an [EventChipStyleTemplate] which dictates its specific UI appearance and behavior
 * for various chip contexts (e.g., list, marquee, hero, tab).
 */
sealed class EventChipType {
    /**
     * The conversion below reads only metadataTextColor, metadataTypography and showCompName from
     * this template; other template fields do not reach the metadata type.
     */
    abstract val styleTemplate: EventChipStyleTemplate

    /**
     * Being data classes, variants compare by their fields, so a Regular and a Condensed holding
     * the same template are still unequal because their classes differ.
     */
    data class Regular(
        override val styleTemplate: EventChipStyleTemplate,
    ) : EventChipType()

    data class Condensed(
        override val styleTemplate: EventChipStyleTemplate,
    ) : EventChipType()

    data class Marquee(
        override val styleTemplate: EventChipStyleTemplate,
    ) : EventChipType()

    /**
     * isFollowingLive defaults to false and is passed as the fourth argument of
     * EventMetadataType.Hero, after the three template values.
     */
    data class Hero(
        override val styleTemplate: EventChipStyleTemplate,
        val isFollowingLive: Boolean = false,
    ) : EventChipType()

    /**
     * isSGP defaults to false and is forwarded unchanged as the fourth argument of
     * EventMetadataType.Match.
     */
    data class Match(
        override val styleTemplate: EventChipStyleTemplate,
        val isSGP: Boolean = false,
    ) : EventChipType()

    data class Tournament(
        override val styleTemplate: EventChipStyleTemplate,
    ) : EventChipType()

    data class LeagueScoreBoard(
        override val styleTemplate: EventChipStyleTemplate,
    ) : EventChipType()

    data class EventTab(
        override val styleTemplate: EventChipStyleTemplate,
    ) : EventChipType()

    data class SwitcherChip(
        override val styleTemplate: EventChipStyleTemplate,
    ) : EventChipType()

    /**
     * The when in eventMetadataType is an expression over this sealed class, so a new variant
     * fails to compile until it gets its own branch there.
     */
    data class TournamentSwitcherChip(
        override val styleTemplate: EventChipStyleTemplate,
    ) : EventChipType()

    // Convert to EventMetadataType
    fun eventMetadataType(): EventMetadataType = when (this) {
        is Regular -> EventMetadataType.Regular(
            styleTemplate.metadataTextColor,
            styleTemplate.metadataTypography,
            styleTemplate.showCompName,
        )
        is Condensed -> EventMetadataType.Condensed(
            styleTemplate.metadataTextColor,
            styleTemplate.metadataTypography,
            styleTemplate.showCompName,
        )
        is Marquee -> EventMetadataType.Marquee(
            styleTemplate.metadataTextColor,
            styleTemplate.metadataTypography,
            styleTemplate.showCompName,
        )
        is Hero -> EventMetadataType.Hero(
            styleTemplate.metadataTextColor,
            styleTemplate.metadataTypography,
            styleTemplate.showCompName,
            isFollowingLive,
        )
        is Match -> EventMetadataType.Match(
            styleTemplate.metadataTextColor,
            styleTemplate.metadataTypography,
            styleTemplate.showCompName,
            isSGP,
        )
        is Tournament -> EventMetadataType.Tournament(
            styleTemplate.metadataTextColor,
            styleTemplate.metadataTypography,
            styleTemplate.showCompName,
        )
        is LeagueScoreBoard -> EventMetadataType.LeagueScoreBoard(
            styleTemplate.metadataTextColor,
            styleTemplate.metadataTypography,
            styleTemplate.showCompName,
        )
        is EventTab -> EventMetadataType.EventTab(
            styleTemplate.metadataTextColor,
            styleTemplate.metadataTypography,
            styleTemplate.showCompName,
        )
        is SwitcherChip -> EventMetadataType.SwitcherChip(
            styleTemplate.metadataTextColor,
            styleTemplate.metadataTypography,
            styleTemplate.showCompName,
        )
        is TournamentSwitcherChip -> EventMetadataType.TournamentSwitcherChip(
            styleTemplate.metadataTextColor,
            styleTemplate.metadataTypography,
            styleTemplate.showCompName,
        )
    }

}
