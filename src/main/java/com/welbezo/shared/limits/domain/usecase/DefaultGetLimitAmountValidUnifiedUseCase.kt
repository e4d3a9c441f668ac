package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.extensions.getSanitizedAmount
import com.welbezo.shared.limits.domain.data.model.LimitAmountValidData
import com.welbezo.shared.limits.domain.data.model.LimitExceededType
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.repository.LimitsState

internal class DefaultGetLimitAmountValidUnifiedUseCase(
    private val state: LimitsState,
) : GetLimitAmountValidUnifiedUseCase {
    companion object {
        private const val MINIMUM_SESSION_LIMIT_HOURS = 1
        private const val MAXIMUM_SESSION_LIMIT_HOURS = 23
        private const val MAXIMUM_LIMIT_DOLLARS = 1e8
    }

    override operator fun invoke(
        amount: String,
        allowZero: Boolean
    ): LimitAmountValidData {
        val limitType = state.limitType

        if (limitType.superType == LimitSuperType.USAGE) {
            val newLimitInt = amount.toIntOrNull() ?: return LimitAmountValidData(false)

            return if (allowZero && newLimitInt == 0) {
                LimitAmountValidData(true)
            } else {
                LimitAmountValidData(newLimitInt in MINIMUM_SESSION_LIMIT_HOURS..MAXIMUM_SESSION_LIMIT_HOURS)
            }
        } else {

            val newLimitFloat =
                amount.getSanitizedAmount().toDoubleOrNull() ?: return LimitAmountValidData(false)
            val limits = state.limits ?: emptyList()
            val monthlyLimit = limits.firstOrNull { it.type == LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT }
            val monthlyLimitValid =
                monthlyLimit != null && (monthlyLimit.value.toDoubleOrNull() ?: 0.0) <= newLimitFloat
            val greaterLimit = limits.filter {
                it.type.superType == limitType.superType &&
                    it.type.subType.ordinal < limitType.subType.ordinal
            }.firstOrNull {
                it.value.toDoubleOrNull() ?: 0.0 >= newLimitFloat
            }
            val lesserLimit = limits.filter {
                it.type.superType == limitType.superType &&
                    it.type.subType.ordinal > limitType.subType.ordinal
            }.firstOrNull {
                it.value.toDoubleOrNull() ?: 0.0 <= newLimitFloat
            }

            return when {
                (newLimitFloat == 0.0 && !allowZero) -> LimitAmountValidData(false)
                allowZero && newLimitFloat == 0.0 -> LimitAmountValidData(true)
                monthlyLimitValid ->
                    LimitAmountValidData(
                        false,
                        monthlyLimit,
                        LimitExceededType.CANNOT_EXCEED
                    )
                greaterLimit != null ->
                    LimitAmountValidData(
                        false,
                        greaterLimit,
                        LimitExceededType.MUST_EXCEED
                    )
                lesserLimit != null ->
                    LimitAmountValidData(
                        false,
                        lesserLimit,
                        LimitExceededType.CANNOT_EXCEED
                    )
                newLimitFloat > MAXIMUM_LIMIT_DOLLARS -> LimitAmountValidData(false)
                else -> LimitAmountValidData(true)
            }
        }
    }
}
