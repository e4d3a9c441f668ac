/*
 * Works out how far a limit has been used from its numeric-string total and remaining values,
 * returning a 0-based progress fraction plus a display string of the used amount. Usage limits
 * show that amount as hours and minutes, and all others as currency.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.extensions.formatMinutesToHoursMinutes
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitProgressData
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import kotlin.math.max

public class DefaultGetLimitProgressUseCase(
) : GetLimitProgressUseCase {

    override fun invoke(limit: Limit): LimitProgressData {
        val total = limit.value.toDoubleOrNull()
        val remaining = limit.remaining.toDoubleOrNull()
        // Unparseable values give 0 spent. Remaining above the total is clamped to 0, e.g. total
        // 100 and remaining 120 give 0, while remaining 30 gives 70.
        val spent = if (total != null && remaining != null) max(0.0, total - remaining) else 0.0
        // A zero total yields 0 rather than dividing by zero; total 100 with 70 spent gives 0.7.
        val progress = if (total != null && remaining != null && total != 0.0) spent / total else 0.0

        val remainingFormatted = when (limit.type.superType) {
            LimitSuperType.USAGE -> {
                val rem = limit.remaining.toIntOrNull()
                val tot = limit.value.toIntOrNull()
                // Usage limits parse as whole numbers and are not clamped, so the text can differ
                // from the double-based spent value.
                val value = if (rem != null && tot != null) tot - rem else null
                value.toString().formatMinutesToHoursMinutes()
            }
            else -> spent.formatToCurrency()
         }

        return LimitProgressData(
            progress = progress,
            usedAmount = remainingFormatted,
        )
    }
}
