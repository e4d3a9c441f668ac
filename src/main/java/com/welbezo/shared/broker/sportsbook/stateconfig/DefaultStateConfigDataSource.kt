/*
 * Builds state configuration by asking the ATS API to resolve segments and handing the result to
 * the mappings class, which turns the response into domain data.
 */
package com.welbezo.shared.broker.sportsbook.stateconfig

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.stateconfig.domain.data.model.StateConfigDomainData
import com.welbezo.shared.stateconfig.domain.data.source.StateConfigDataSource

internal class DefaultStateConfigDataSource internal constructor(
    private val atsApi: AtsApi,
    private val stateConfigDataSourceMappings: DefaultStateConfigDataSourceMappings
) : StateConfigDataSource {
    /**
     * The result reflects whatever segment resolveSegments returns; regionCode does not take part
     * in the request.
     */
    override suspend fun getConfig(regionCode: String): DataResult<StateConfigDomainData, Boolean> =
        stateConfigDataSourceMappings.mapData(
            atsApi.resolveSegments()
        )
}
