/*
 * Feature-side session state: the active variant carries view data and the inactive one carries
 * nothing, and each variant's type comes from buildType on its own class.
 */
package com.welbezo.shared.sessiontime.model

import com.welbezo.shared.core.buildType

sealed class DecodedSessionTimeFeatureData(val type: String) {
    class SessionActive(val data: SessionTimeViewData) :
        DecodedSessionTimeFeatureData(buildType(SessionActive::class))

    object SessionInactive : DecodedSessionTimeFeatureData(buildType(SessionInactive::class))
}
