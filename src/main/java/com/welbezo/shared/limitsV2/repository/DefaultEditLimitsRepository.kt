/*
 * Loads the amount to edit from the saved limit that matches the working limit type. Usage limits
 * are converted from stored minutes to whole hours, and other values are copied unchanged.
 */
package com.welbezo.shared.limitsV2.repository

import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSuperType

class DefaultEditLimitsRepository(private val actions: LimitsDomainActions) :
    EditLimitsRepository {
    override var amount = "0"

    override fun resetState() {
        val workingLimitType = actions.workingLimitType
        // firstOrNull takes the first limit whose type matches. If no limit matches, the amount
        // falls back to "0".
        val limit = actions.currentLimits.firstOrNull {
            it.type == workingLimitType
        }
        val currentValue = limit?.value ?: "0"
        val strValue = when (workingLimitType.superType) {
            // Usage limits are stored in minutes and edited in hours
            LimitSuperType.USAGE -> {
                // Integer division truncates, so "150" minutes becomes "2". A value that is not an
                // integer, such as "1.5", fails toIntOrNull and gives "0".
                currentValue.toIntOrNull()?.let {
                    (it / 60).toString()
                } ?: "0"
            }
            else -> {
                // Other super types keep the stored text as it is, so "250" stays "250".
                currentValue
            }
        }

        amount = strValue
    }
}
