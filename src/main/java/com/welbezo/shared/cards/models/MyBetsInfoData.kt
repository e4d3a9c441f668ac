/*
 * Models a bets-info card's payload as a closed, serializable set of three variants: stats,
 * tournament tracker and event. Every variant has the same four styling fields with identical
 * defaults, plus an optional tracker toggle and data visualisation, so callers can read these
 * through the base type and branch on the variant only for its content.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerListViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.eventdetail.TrackerViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader
import kotlinx.serialization.Serializable

/**
 * Variants are encoded polymorphically. The default discriminator value is the fully qualified
 * class name, so moving or renaming a variant changes its encoded form.
 */
@Serializable
sealed class MyBetsInfoData {
    abstract val backgroundColor: String
    abstract val borderColor: String
    /**
     * Padding and radius both default to 8.0. Fields left at their defaults may be left out when
     * encoding and are filled back in from the defaults when decoding.
     */
    abstract val backgroundPadding: Double
    abstract val backgroundRadius: Double
    abstract val myBetsTrackerToggle: MyBetsTrackerToggleState?
    abstract val dataViz: TrackerViewData?

        @Serializable
        data class StatsData(
                val statsData: StatTrackerListViewData,
                val leftMetaData: TextGroupRowViewData? = null,
                override val myBetsTrackerToggle: MyBetsTrackerToggleState? = null,
                override val dataViz: TrackerViewData? = null,
                override val borderColor: String = "#0DFFFFFF",
                override val backgroundColor: String = "#262626",
                override val backgroundPadding: Double = 8.0,
                override val backgroundRadius: Double = 8.0,
        ) : MyBetsInfoData()

        /**
         * Its left metadata is a single text group, whereas StatsData uses a row. Every field has
         * a default, so an object holding only the discriminator decodes to this variant.
         */
        @Serializable
        data class TournamentTracker(
                override val myBetsTrackerToggle: MyBetsTrackerToggleState? = null,
                override val dataViz: TrackerViewData? = null,
                val title: TextItemViewData? = null,
                val leftMetaData: TextGroupViewData? = null,
                override val borderColor: String = "#0DFFFFFF",
                override val backgroundColor: String = "#262626",
                override val backgroundPadding: Double = 8.0,
                override val backgroundRadius: Double = 8.0,
        ) : MyBetsInfoData()

        /**
         * Its constructor order differs from the other variants, but serialized fields match by
         * name, so the order does not affect the encoded form.
         */
        @Serializable
        data class EventData(
                val eventData: EventChipHeader,
                override val borderColor: String = "#0DFFFFFF",
                override val backgroundColor: String = "#262626",
                override val backgroundPadding: Double = 8.0,
                override val backgroundRadius: Double = 8.0,
                override val myBetsTrackerToggle: MyBetsTrackerToggleState? = null,
                override val dataViz: TrackerViewData? = null,
        ) : MyBetsInfoData()
}
