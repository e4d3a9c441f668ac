/*
 * Exposes session time to the feature layer by taking the domain actions' sessionTime flow,
 * keeping only DecodedSessionTimeDomainData values and converting each to
 * DecodedSessionTimeFeatureData. The result is wrapped as a CorePublisher bound to
 * coreViewModelScope, which is inherited from CoreInteractor.
 */
package com.welbezo.shared.sessiontime

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.sessiontime.domain.actions.DecodedSessionTimeDomainData
import com.welbezo.shared.sessiontime.domain.actions.SessionTimeDomainActions
import com.welbezo.shared.sessiontime.model.DecodedSessionTimeFeatureData
import com.welbezo.shared.sessiontime.model.toDecodedSessionTimeFeatureData
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class SessionTimeInteractor(actions: SessionTimeDomainActions): CoreInteractor() {
    /**
     * Emissions of any other type are dropped, not mapped. SessionInactive is handed to
     * toCorePublisher along with the scope.
     */
    var sessionTime: CorePublisher<DecodedSessionTimeFeatureData> =
            actions.sessionTime
                    .filterIsInstance<DecodedSessionTimeDomainData>()
                    .map{ it.toDecodedSessionTimeFeatureData() }
                    .toCorePublisher(coreViewModelScope, DecodedSessionTimeFeatureData.SessionInactive)

    /**
     * The companion object is a CoreInteractorProvider built from this class's KClass.
     */
    companion object : CoreInteractorProvider<SessionTimeInteractor>(SessionTimeInteractor::class)
}
