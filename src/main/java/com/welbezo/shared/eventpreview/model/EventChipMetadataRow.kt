/*
 * Models the metadata row on an event chip as a serializable sealed hierarchy with three shapes:
 * plain text groups, a row component, and a baseball variant that also carries count and base
 * state. Each subclass passes a type string, built from its own class, to the base constructor.
 * Equality goes through StringifiedEquality, and each subclass supplies the strings to compare.
 * The companion extension returns a copy of whichever variant it gets, with a badge group put
 * first.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.RowComponentViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.asList
import kotlinx.serialization.Serializable

/**
 * Callers never set type; each subclass fills it from buildType on its own class.
 */
@Serializable
sealed class EventChipMetadataRow(
    val type: String,
) : StringifiedEquality {

    /**
     * The when covers every sealed subclass, so a new subclass needs a branch here. Each branch
     * returns a new instance from copy, with an empty-text group holding only the start icon ahead
     * of the existing groups or items. The baseball counts and bases carry over unchanged.
     */
    companion object {
        // Prepends a group carrying the SGP badge icon to the row's content.
        fun EventChipMetadataRow.addSgpBadge() = when (this) {
            is DefaultEventChipMetadataRow -> copy(
                TextGroupRowViewData(
                    TextGroupViewData(
                        text = "".asTextItemViewData(),
                        startIcon = IconViewData.Local(CommonIcon.SGP_V2),
                    ).asList().plus(metadata.groups),
                ),
            )
            is EventChipCtaMetadataRow -> copy(
                row = row.copy(
                    items = TextGroupViewData(
                        text = "".asTextItemViewData(),
                        startIcon = IconViewData.Local(CommonIcon.SGP_V2),
                    ).asList().plus(row.items),
                ),
            )
            is BaseballEventChipMetadataRow -> copy(
                textGroupRowViewData = TextGroupRowViewData(
                    TextGroupViewData(
                        text = "".asTextItemViewData(),
                        startIcon = IconViewData.Local(CommonIcon.SGP_V2),
                    ).asList().plus(textGroupRowViewData.groups),
                ),
            )
        }
    }

    @Serializable
    data class DefaultEventChipMetadataRow(
        val metadata: TextGroupRowViewData,
    ) : EventChipMetadataRow(buildType(DefaultEventChipMetadataRow::class)) {

        /**
         * Only the stringified metadata takes part in equality.
         */
        override fun provideEqualityChecks() = listOf(metadata.stringify())
    }

    @Serializable
    data class EventChipCtaMetadataRow(
        val row: RowComponentViewData,
    ) : EventChipMetadataRow(buildType(EventChipCtaMetadataRow::class)) {

        /**
         * An empty list means the row contents add no strings to these equality checks.
         */
        override fun provideEqualityChecks() = emptyList<String>()
    }

    @Serializable
    data class BaseballEventChipMetadataRow(
        val textGroupRowViewData: TextGroupRowViewData,
        val outs: Int,
        val balls: Int,
        val strikes: Int,
        val base1: Boolean,
        val base2: Boolean,
        val base3: Boolean,
    ) : EventChipMetadataRow(buildType(BaseballEventChipMetadataRow::class)) {

        /**
         * Text groups come first, then outs, balls, strikes and the three base flags. Rows that
         * differ only in strikes, such as 1 and 2, give different lists.
         */
        override fun provideEqualityChecks() = listOf(
            textGroupRowViewData.stringify(),
            outs.toString(),
            balls.toString(),
            strikes.toString(),
            base1.toString(),
            base2.toString(),
            base3.toString(),
        )
    }
}
