package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType

internal class DefaultGetLimitAmountValidUseCase() : GetLimitAmountValidUseCase {

    override operator fun invoke(
        amount: Float,
        limitType: LimitType,
        limits: List<Limit>
    ): Boolean {
        val lesserLimitValid = limits.filter {
            it.type.superType == limitType.superType &&
                it.type.subType.ordinal < limitType.subType.ordinal
        }.mapNotNull {
            it.value.toFloatOrNull()
        }.none {
            it >= amount
        }
        val greaterLimitValid = limits.filter {
            it.type.superType == limitType.superType &&
                it.type.subType.ordinal > limitType.subType.ordinal
        }.mapNotNull {
            it.value.toFloatOrNull()
        }.none {
            it <= amount
        }
        val nonNegative = amount > 0F
        return lesserLimitValid && greaterLimitValid && nonNegative
    }
}
