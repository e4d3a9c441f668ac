/*
 * Turns parlay combinability analytics data into a kotlinx-serializable payload whose JSON keys
 * are the snake_case names set by each SerialName. The companion factory is the only path shown
 * from analytics data to payload: it copies the scalar fields, derives the two leg counts from
 * list sizes, and carries the leg lists as metadata.
 */
package com.welbezo.shared.betslip.analytics.parlaycombinability.payload

import com.welbezo.shared.betslip.analytics.parlaycombinability.model.LegCombinabilityAnalyticsData
import com.welbezo.shared.betslip.analytics.parlaycombinability.model.ParlayCombinabilityAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * reasonForFailure is the only nullable field, and the metadata lists compile only because
 * LegCombinabilityAnalyticsData is itself serializable.
 */
@Serializable
data class ParlayCombinabilityDataDogPayload(

    @SerialName("bet_type")
    val betType: String,

    @SerialName("number_of_combinable_legs")
    val numberOfCombinableLegs: Int,

    @SerialName("number_of_non_combinable_legs")
    val numberOfNonCombinableLegs: Int,

    @SerialName("pre_pack")
    val prePack : Boolean,

    @SerialName("reason_for_failure")
    val reasonForFailure: String?,

    @SerialName("betslip_version")
    val betslipVersion: String,

    @SerialName("combinable_legs_metadata")
    val combinableLegsMetadata: List<LegCombinabilityAnalyticsData>,

    @SerialName("non_combinable_legs_metadata")
    val nonCombinableLegsMetadata: List<LegCombinabilityAnalyticsData>
) {
    companion object {
        /**
         * The counts are the metadata list sizes, so three combinable legs and one non-combinable
         * leg give 3 and 1.
         */
        fun fromData(input: ParlayCombinabilityAnalyticsData) : ParlayCombinabilityDataDogPayload {
            return ParlayCombinabilityDataDogPayload(
                betType = input.betType,
                numberOfCombinableLegs = input.combinableLegs.size,
                numberOfNonCombinableLegs = input.nonCombinableLegs.size,
                prePack = input.fromPrePack,
                reasonForFailure = input.reasonForFailure,
                betslipVersion = input.betslipVersion,
                combinableLegsMetadata = input.combinableLegs,
                nonCombinableLegsMetadata = input.nonCombinableLegs
            )
        }
    }
}
