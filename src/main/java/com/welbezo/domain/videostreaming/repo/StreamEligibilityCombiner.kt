/*
 * Pairs a stream-eligibility flag with a stream list so the two can travel together as a single
 * suspend function result.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.models.AvailableStreamData

class StreamEligibilityCombiner: suspend (Boolean, List<AvailableStreamData> ) -> Pair<Boolean, List<AvailableStreamData>> {
    override suspend fun invoke(isEligible: Boolean, streams: List<AvailableStreamData>): Pair<Boolean, List<AvailableStreamData>> {
        return isEligible to streams
    }
}
