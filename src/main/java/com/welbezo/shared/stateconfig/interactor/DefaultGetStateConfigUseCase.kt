/*
 * Builds the interactor's state configuration stream by pairing the latest domain config with the
 * latest region code from location, with null values dropped from both sources.
 */
package com.welbezo.shared.stateconfig.interactor

import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.stateconfig.domain.data.actions.StateConfigDomainActions
import com.welbezo.shared.stateconfig.model.StateConfigData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class DefaultGetStateConfigUseCase(
    private val domainActions: StateConfigDomainActions,
    private val geoLocationRepository: GeoStateLocationRepository
) : StateConfigInteractorDataProvider {
    override operator fun invoke(): Flow<StateConfigData> {
        // combine waits until each source has emitted a non-null value, then emits again whenever
        // either one changes. The state comes from the location region code, not
        // config.regionCode: region "NY" with host "h" gives StateConfigData("NY", "h").
        return domainActions.stateUpdates.filterNotNull().combine(geoLocationRepository.listenForRegionCode.filterNotNull()) { config, locationRegionCode ->
            StateConfigData(locationRegionCode, config.childHostName)
        }
    }
}
