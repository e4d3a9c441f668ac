/*
 * Converts domain session state into feature state, turning active domain data into labelled view
 * strings through toSessionTimeViewData.
 */
package com.welbezo.shared.sessiontime.model

import com.welbezo.shared.sessiontime.domain.actions.DecodedSessionTimeDomainData

fun DecodedSessionTimeDomainData.toDecodedSessionTimeFeatureData(): DecodedSessionTimeFeatureData {
    // The when has no else branch, so a new domain variant fails to compile until a branch is
    // added here.
    return when (this) {
        is DecodedSessionTimeDomainData.SessionActive ->
            DecodedSessionTimeFeatureData.SessionActive(
                data.toSessionTimeViewData()
            )
        is DecodedSessionTimeDomainData.SessionInActive ->
            DecodedSessionTimeFeatureData.SessionInactive
    }
}
