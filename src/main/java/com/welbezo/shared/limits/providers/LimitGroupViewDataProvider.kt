/*
 * Turns one family's limits, with a caller-given id, into view data for one limit group; a lambda
 * can implement it.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.model.LimitGroupViewData

fun interface LimitGroupViewDataProvider {
    operator fun invoke(
        id: Int,
        limitSuperType: LimitSuperType,
        limits: List<Limit>,
    ): LimitGroupViewData
}
