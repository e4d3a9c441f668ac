/*
 * Declares a suspending fetch of state configuration by region code, returning a DataResult of
 * domain data and Boolean.
 */
package com.welbezo.shared.stateconfig.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.stateconfig.domain.data.model.StateConfigDomainData

interface StateConfigDataSource {

    suspend fun getConfig(regionCode: String) : DataResult<StateConfigDomainData, Boolean>

}
