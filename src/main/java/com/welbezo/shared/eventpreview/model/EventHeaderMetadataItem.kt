package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.StringifiedEquality

/**
 * A class holding the different metadata scenarios for the event header model.
 */
sealed class EventHeaderMetadataItem: StringifiedEquality {

    /**
     * The metadata associated with an event header.
     */
    data class RegularEventHeaderMetadataItem(val metadata: String) : EventHeaderMetadataItem() {
        /**
         * The plain string is used directly as the single equality value.
         */
        override fun provideEqualityChecks(): List<String?> = listOf(metadata)
    }

    /**
     * Here, `metadata` follows some specific rules about how its items display. These rules are expressed in [EventHeaderMetadataItems].
     */
    data class CondensedEventHeaderMetadataItem(val metadata: EventHeaderMetadataItems) : EventHeaderMetadataItem() {
        /**
         * Nested metadata takes part in equality only through its stringify() form, so two items
         * whose stringify() results match count as equal.
         */
        override fun provideEqualityChecks(): List<String?> = listOf(metadata.stringify())
    }

    /**
     * Here, `metadata` follows some specific rules about how its items display. These rules are expressed in [EventHeaderMetadataItems].
     */
    data class MarqueeEventHeaderMetadataItem(val metadata: EventHeaderMetadataItems) : EventHeaderMetadataItem() {
        override fun provideEqualityChecks(): List<String?> = listOf(metadata.stringify())
    }

    /**
     * Here, `metadata` follows some specific rules about how its items display. These rules are expressed in [EventChipMetadataRow].
     *
     * @see [EventChipMetadataRow]
     */
    data class ClockOnlyMetadataItem(val metadata: EventChipMetadataRow) : EventHeaderMetadataItem() {
        override fun provideEqualityChecks(): List<String?> = listOf(metadata.stringify())
    }

    /**
     * Here, `metadata` follows some specific rules about how its items display. These rules are expressed in [EventChipMetadataRow].
     *
     * @see [EventChipMetadataRow]
     */
    data class MatchEventChipMetadataItem(val metadata: EventChipMetadataRow) : EventHeaderMetadataItem() {
        override fun provideEqualityChecks(): List<String?> = listOf(metadata.stringify())
    }

    /**
     * Here, `metadata` follows some specific rules about how its items display. These rules are expressed in [EventChipMetadataRow].
     *
     * @see [EventChipMetadataRow]
     */
    data class LeagueScoreboardEventHeaderMetadataItem(val metadata: EventChipMetadataRow) : EventHeaderMetadataItem() {
        override fun provideEqualityChecks(): List<String?> = listOf(metadata.stringify())
    }

    /**
     * Metadata variant for a hero event header.
     *
     * @see [EventChipMetadataRow]
     */
    data class HeroEventHeaderMetadataItem(val metadata: EventChipMetadataRow) : EventHeaderMetadataItem() {
        override fun provideEqualityChecks(): List<String?> = listOf(metadata.stringify())
    }

    /**
     * Metadata variant for a switcher chip.
     *
     * @see [EventChipMetadataRow]
     */
    data class SwitcherChipMetaDataItem(val metadata: EventChipMetadataRow) : EventHeaderMetadataItem() {
        override fun provideEqualityChecks(): List<String?> = listOf(metadata.stringify())
    }

    companion object {
        /**
         * Only Condensed and Marquee change. The prefix goes before the existing items, so a
         * prefix [a] with items [b, c] gives [a, b, c]. With the empty default, the items stay the
         * same but a new copy is returned.
         */
        fun EventHeaderMetadataItem.addPrefixMetaData(prefixData: List<TextGroupViewData> = emptyList()): EventHeaderMetadataItem {
            // No else branch, so a new subclass fails to compile here until it chooses whether to
            // take the prefix.
            return when (this) {
                is RegularEventHeaderMetadataItem -> this
                is CondensedEventHeaderMetadataItem ->
                    this.copy(metadata = EventHeaderMetadataItems(items = prefixData + metadata.items))
                is MarqueeEventHeaderMetadataItem ->
                    this.copy(metadata = EventHeaderMetadataItems(items = prefixData + metadata.items))
                is ClockOnlyMetadataItem -> this
                is MatchEventChipMetadataItem -> this
                is LeagueScoreboardEventHeaderMetadataItem -> this
                is HeroEventHeaderMetadataItem -> this
                is SwitcherChipMetaDataItem -> this
            }
        }

        fun EventHeaderMetadataItem.addSGP(prefixData: List<TextGroupViewData> = emptyList()): EventHeaderMetadataItem {
            // No else branch, so a new subclass must decide here whether it gets the badge.
            return when (this) {
                is RegularEventHeaderMetadataItem -> this
                is CondensedEventHeaderMetadataItem -> this
                is MarqueeEventHeaderMetadataItem -> this
                is ClockOnlyMetadataItem -> this
                is LeagueScoreboardEventHeaderMetadataItem -> this
                is HeroEventHeaderMetadataItem -> this

                //Only matches have an Sgp indicator.
                is MatchEventChipMetadataItem -> {
                    // Builds a new row through EventChipMetadataRow.addSgpBadge instead of
                    // changing the current metadata, so the receiver keeps its value.
                    this.copy(metadata = with(EventChipMetadataRow) { metadata.addSgpBadge() })
                }
                is SwitcherChipMetaDataItem -> this
            }
        }

        /**
         * Lets a step be applied inside a chain. The block runs only when conditional is true;
         * otherwise the same instance is returned.
         */
        fun EventHeaderMetadataItem.applyMetadataIf(conditional: Boolean, block: EventHeaderMetadataItem.() -> EventHeaderMetadataItem): EventHeaderMetadataItem {
            return if (conditional) block(this) else this
        }
    }
}
