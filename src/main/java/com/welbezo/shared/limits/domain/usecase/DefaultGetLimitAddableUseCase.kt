package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType

internal class DefaultGetLimitAddableUseCase() : GetLimitAddableUseCase {

    override operator fun invoke(limits: List<Limit>, type: LimitSuperType): Boolean {
        return !limits.map { it.type }.containsAll(LimitType.entries.filter { it.superType == type })
    }
}
