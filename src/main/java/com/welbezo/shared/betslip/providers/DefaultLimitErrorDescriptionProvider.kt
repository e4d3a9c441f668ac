/*
 * Builds the user-facing message for a self-imposed stake limit error. It looks up, without
 * suspending, the lowest remaining limit among wager and single-wager limits. When one is found,
 * the message names that limit's type and the amount to cut; otherwise a generic message gives
 * only the limit.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.getItemTitleFromType
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

class DefaultLimitErrorDescriptionProvider(
    private val limitsDomainActions: LimitsDomainActions,
) : LimitErrorDescriptionProvider {

    override fun invoke(errorData: BetPlacementErrorData.SelfStakeLimit): String {
        val lowestRemainingLimit: Limit? =
            limitsDomainActions.getLowestRemainingLimitNoSuspend(
                listOf(LimitSuperType.WAGER, LimitSuperType.SINGLE_WAGER),
            ).getOrNull()
        return if (lowestRemainingLimit != null) {
            // A SINGLE_WAGER limit is shown as "single"; other types use their subtype title in
            // lowercase.
            val formattedType = if (lowestRemainingLimit.type == LimitType.SINGLE_WAGER) {
                "single"
            } else {
                lowestRemainingLimit.type.subType.getItemTitleFromType().lowercase()
            }
            "You have reached your <type> wager limit of <limit>. Please reduce the wager by at least <reduce> to continue betting."
                .replace("<type>", formattedType)
                .replace("<limit>", errorData.limit.formatToCurrency())
                .replace("<reduce>", (errorData.totalStake - errorData.limit).formatToCurrency())
        } else {
            "You have reached your self wager limit of <amount>. Please reduce the wager amount to continue betting."
                .replace("<amount>", errorData.limit.formatToCurrency())
        }
    }
}
