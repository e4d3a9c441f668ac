package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.auth.DeviceIdResponse
import com.welbezo.shared.authentication.domain.models.DeviceIdData

/**
 * All mapping rules live in the source's mapper, not here.
 */
private fun DefaultAuthenticationDataSource.requestChallengeDeviceId(deviceIdResponse: DeviceIdResponse): DeviceIdData {
    return mapper.mapDeviceIdResponse(deviceIdResponse)
}
