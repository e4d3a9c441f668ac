/*
 * Describes one card item for deserialization: the data, betsId, header and betMetaData fields are
 * required, while the inherited identifiers, trackers and parlay legs fall back to defaults when
 * absent.
 */
package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsBetIdsResponse
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsBetMetaData
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsCardDataResponse
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsHeaderResponse
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsLegItemResponse
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsTracker
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsTrackerSerializer
import kotlinx.serialization.Serializable

/**
 * Because data, betsId, header and betMetaData have no defaults, decoding fails if any is missing;
 * the serializer annotation on the list's type argument makes MyBetsTrackerSerializer handle each
 * element of trackers, as it does the single tracker.
 */
@Serializable
data class MyBetsCardResponse(
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
    val data: MyBetsCardDataResponse,
    val betsId: List<MyBetsBetIdsResponse>,
    val header: MyBetsHeaderResponse,
    val betMetaData: MyBetsBetMetaData,
    @Serializable(with = MyBetsTrackerSerializer::class)
    val tracker: MyBetsTracker? = null,
    val trackers: List<
        @Serializable(with = MyBetsTrackerSerializer::class)
        MyBetsTracker
    >? = null,
    val parlayLegs: List<MyBetsLegItemResponse>? = null,
) : CardItemResponse()
