/*
 * Declares the renderer that turns one super type's limits into a group's view data, given the
 * group id and the current loading state.
 */
package com.welbezo.shared.limitsV2.provider

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limitsV2.model.LimitGroupViewDataV2

interface LimitGroupViewDataProviderV2 {

    operator fun invoke(
        id: String,
        limitSuperType: LimitSuperType,
        limits: List<Limit>,
        loading: Pair<LimitType, Boolean>?,
    ): LimitGroupViewDataV2
}
