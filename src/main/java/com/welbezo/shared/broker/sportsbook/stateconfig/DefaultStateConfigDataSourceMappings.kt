/*
 * Turns a resolved-segments response into StateConfigDomainData, filling each field from the
 * regional segment when present and from fixed fallbacks otherwise.
 */
package com.welbezo.shared.broker.sportsbook.stateconfig

import com.welbezo.shared.api.ats.model.config.RegionalSegment
import com.welbezo.shared.api.ats.model.config.ResolveSegmentsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.geo.getDefaultState
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.stateconfig.domain.data.model.StateConfigDomainData

internal class DefaultStateConfigDataSourceMappings internal constructor() {
    companion object {
        private const val KEY_CHILD_HOST_NAME = "childHostName"
        private const val CHILD_HOST = "childHost"
    }

    /**
     * With a null regionalSegment, region comes from getDefaultState, channelId becomes "0" and
     * channelCode becomes empty.
     */
    suspend fun mapData(
        stateConfigResponse: DataResult<ResolveSegmentsResponse, Boolean>
    ): DataResult<StateConfigDomainData, Boolean> =
        stateConfigResponse.mapSuccess { res ->
            StateConfigDomainData(
                regionCode = res.regionalSegment?.code ?: getDefaultState(),
                keepAliveIntervalMs = 10000,
                childHostName = res.regionalSegment.getChildHostUrl(),
                channelId = res.regionalSegment?.channelId?.toString() ?: "0",
                channelCode = res.regionalSegment?.priceChannelCode ?: ""
            )
        }

    private fun RegionalSegment?.getChildHostUrl(): String =
        this?.apiOverrides?.firstOrNull() { it.api == CHILD_HOST }?.url
            ?: this?.apiOverrides?.firstOrNull() { it.api == KEY_CHILD_HOST_NAME }?.url?.let { "https://$it" }
            ?: this?.apiOverrides?.firstOrNull() { it.api == "placeBet" }?.url?.substringBefore("/bets-api/place")
            ?: this?.apiOverrides?.firstOrNull()?.url
            ?: "https://sportsbook-dev-1c.example"
}
