/*
 * Defines a serializable sealed family of marquee event view models with three variants:
 * total-score, set-based and outright headers. Each variant builds its equality strings from its
 * header, background and table display, and unwraps the table bet display from its chip selection
 * display. Each variant also lists field-level DebugDifference entries against another instance of
 * the same variant. Comparing two different variants gives an empty list, not a mismatch.
 */
package com.welbezo.shared.commondiscoverui.discover.marqueeCard

import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay
import kotlinx.serialization.Serializable

@Serializable
sealed class MarqueeEventViewData : StringifiedEquality {

    /**
     * Every variant defaults this to -1, and no variant puts it in provideEqualityChecks, so
     * instances that differ only in revision give identical equality strings.
     */
    abstract val revision: Int
    /**
     * The total-score variant copies header.id; the other two prefix eventId, so eventId "42"
     * becomes "marquee-set-42" or "marquee-outright-42".
     */
    abstract val id: String
    abstract val tableDisplayViewData: TableBetDisplayViewData

    /**
     * Returns one entry for each compared field that differs, and an empty list when other is a
     * different subclass.
     */
    abstract fun getDebugDifferences(other: MarqueeEventViewData): List<DebugDifference>

    @Serializable
    data class MarqueeTotalScoreBasedEventViewData(
        val backgroundImage: MarqueeBackground,
        val header: MarqueeTotalScoreBasedHeaderViewData,
        val tableDisplay: EventChipSelectionDisplay,
        val marqueeMarkets: MarqueeMarketsViewData? = null,
        override val revision: Int = -1,
        override val id: String = header.id
    ) : MarqueeEventViewData() {
        override fun getDebugDifferences(other: MarqueeEventViewData): List<DebugDifference> {

            val diffList = mutableListOf<DebugDifference>()
            // A variant mismatch exits here with an empty list, before any header field is read.
            if (other !is MarqueeTotalScoreBasedEventViewData) return emptyList()

            // Texts are joined with joinToString's default ", " separator. A null metadataItems or
            // items gives null, and null against null counts as equal. Null against an empty list
            // (null vs "") counts as different, but both sides are then shown as "".
            val headerLeftMetadata =
                header.metadataItems?.items?.joinToString { it.text.text }
            val otherHeaderLeftMetadata =
                other.header.metadataItems?.items?.joinToString {
                    it.text.text
                }
            val leftScore =
                header.leftParticipantViewData.participantScore?.text
            val otherLeftScore =
                other.header.leftParticipantViewData.participantScore?.text
            if (headerLeftMetadata != otherHeaderLeftMetadata) {
                diffList.add(
                    DebugDifference(
                        name = "Right Header Metadata",
                        localVersion = headerLeftMetadata ?: "",
                        otherVersion = otherHeaderLeftMetadata ?: ""
                    )
                )
            }

            // Of the participants, only the left participant's score and indicator are compared by
            // this method.
            if (leftScore != otherLeftScore) {
                diffList.add(
                    DebugDifference(
                        name = "Left Score",
                        localVersion = leftScore ?: "",
                        otherVersion = otherLeftScore ?: ""
                    )
                )
            }
            // Indicators are compared by their name string rather than by object equality.
            val leftIcon = header.leftParticipantViewData.indicator.name
            val otherLeftIcon = other.header.leftParticipantViewData.indicator.name
            if (leftIcon != otherLeftIcon) {
                diffList.add(
                    DebugDifference(
                        name = "Left Participant Icon",
                        localVersion = leftIcon,
                        otherVersion = otherLeftIcon
                    )
                )
            }
            return diffList
        }

        // The header, background and table display make up the equality strings; marqueeMarkets,
        // revision and id do not.
        override fun provideEqualityChecks(): List<String> {
            return listOf(header.stringify(), backgroundImage.stringify(), tableDisplay.stringify())
        }

        // This when has no else branch, so it compiles only while TableDisplay covers every
        // EventChipSelectionDisplay case. A new case needs a branch here and in both other
        // variants.
        override val tableDisplayViewData: TableBetDisplayViewData
            get() = when (tableDisplay) {
                is EventChipSelectionDisplay.TableDisplay -> tableDisplay.display
            }
    }

    @Serializable
    data class MarqueeSetBasedEventViewData(
        val eventId: String,
        val backgroundImage: MarqueeBackground,
        val header: MarqueeSetBasedHeaderViewData,
        val tableDisplay: EventChipSelectionDisplay,
        val marqueeMarkets: MarqueeMarketsViewData? = null,
        override val revision: Int = -1,
        override val id: String = "marquee-set-$eventId"
    ) : MarqueeEventViewData() {
        override fun getDebugDifferences(other: MarqueeEventViewData): List<DebugDifference> {

            // Variant check; any other subclass yields an empty list.
            if (other !is MarqueeSetBasedEventViewData) return emptyList()

            val headerLeftMetadata =
                header.rightMetadataItems?.items?.joinToString { it.text.text }
            val otherHeaderLeftMetadata =
                other.header.rightMetadataItems?.items?.joinToString { it.text.text }
            // Scores are compared through their stringify output, so a change to any field of
            // scores shows up as one "Scores" entry.
            val leftScore = header.scores?.stringify()
            val otherLeftScore =
                other.header.scores?.stringify()

            // topParticipant is non-null, so this string is never null; participants with
            // indicators A and B give "A, B".
            val leftParticipantIcons =
                header.topParticipant.participants.joinToString { it.indicator.name }
            val otherLeftParticipantIcons =
                other.header.topParticipant.participants.joinToString { it.indicator.name }

            // bottomParticipant may be null; null on both sides counts as equal, and a missing
            // side is reported as "".
            val rightParticipantIcons =
                header.bottomParticipant?.participants?.joinToString { it.indicator.name }
            val otherRightParticipantIcons =
                other.header.bottomParticipant?.participants?.joinToString { it.indicator.name }

            // Entries are added in a fixed order: top icons, bottom icons, metadata, scores.
            val diffList = mutableListOf<DebugDifference>()
            if (leftParticipantIcons != otherLeftParticipantIcons) {
                diffList.add(
                    DebugDifference(
                        name = "Top Participant Icons",
                        localVersion = leftParticipantIcons,
                        otherVersion = otherLeftParticipantIcons
                    )
                )
            }
            if (rightParticipantIcons != otherRightParticipantIcons) {
                diffList.add(
                    DebugDifference(
                        name = "Bottom Participant Icons",
                        localVersion = rightParticipantIcons ?: "",
                        otherVersion = otherRightParticipantIcons ?: ""
                    )
                )
            }
            if (headerLeftMetadata != otherHeaderLeftMetadata) {
                diffList.add(
                    DebugDifference(
                        name = "Right Header Metadata",
                        localVersion = headerLeftMetadata ?: "",
                        otherVersion = otherHeaderLeftMetadata ?: ""
                    )
                )
            }

            if (leftScore != otherLeftScore) {
                diffList.add(
                    DebugDifference(
                        name = "Scores",
                        localVersion = leftScore ?: "",
                        otherVersion = otherLeftScore ?: ""
                    )
                )
            }
            return diffList
        }

        /**
         * As in the other variants, marqueeMarkets, revision and id stay out of the equality
         * strings.
         */
        override fun provideEqualityChecks(): List<String> {
            return listOf(header.stringify(), backgroundImage.stringify(), tableDisplay.stringify())
        }

        override val tableDisplayViewData: TableBetDisplayViewData
            get() = when (tableDisplay) {
                is EventChipSelectionDisplay.TableDisplay -> tableDisplay.display
            }
    }

    @Serializable
    data class MarqueeOutrightEventViewData(
        val eventId: String,
        val backgroundImage: MarqueeBackground,
        val header: MarqueeOutrightHeaderViewData,
        val tableDisplay: EventChipSelectionDisplay,
        val marqueeMarkets: MarqueeMarketsViewData? = null,
        override val revision: Int = -1,
        override val id: String = "marquee-outright-$eventId",
    ) : MarqueeEventViewData() {

        override fun getDebugDifferences(other: MarqueeEventViewData): List<DebugDifference> {

            // The outright variant compares only header metadata, so it returns at most one entry.
            if (other !is MarqueeOutrightEventViewData) return emptyList()

            val headerMetadata =
                header.metadataItems?.items?.joinToString { it.text.text }
            val otherHeaderMetadata =
                other.header.metadataItems?.items?.joinToString {
                    it.text.text
                }
            // A null list and a list whose joined text is empty still differ here, and both are
            // then displayed as "".
            if (headerMetadata != otherHeaderMetadata) {
                return listOf(
                    DebugDifference(
                        name = "Header Metadata",
                        localVersion = headerMetadata ?: "",
                        otherVersion = otherHeaderMetadata ?: ""
                    )
                )
            }

            return emptyList()
        }

        /**
         * The equality strings are the same three parts used by the other variants.
         */
        override fun provideEqualityChecks(): List<String> {
            return listOf(header.stringify(), backgroundImage.stringify(), tableDisplay.stringify())
        }

        override val tableDisplayViewData: TableBetDisplayViewData
            get() = when (tableDisplay) {
                is EventChipSelectionDisplay.TableDisplay -> tableDisplay.display
            }
    }

}
