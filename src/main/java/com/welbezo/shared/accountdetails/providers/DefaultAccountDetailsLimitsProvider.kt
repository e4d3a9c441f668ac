/*
 * Reduces a user's limits to at most one per limit super type and turns each into a display row
 * with title, amount text, progress and bar colour. The super types are walked in the fixed order
 * of orderedLimitSuperTypes, and limits whose super type is not in that list never appear. The
 * operator monthly deposit limit fills the NONE slot only when present, and its presence also
 * switches rows to per-group headers with shorter titles. Progress and used amount come from
 * LimitsDomainActions.getLimitProgress for each selected limit.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.model.AccountLimitItemColor
import com.welbezo.shared.accountdetails.model.AccountLimitItemViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatMinutesToHoursMinutes
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.toCapitalize
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType

class DefaultAccountDetailsLimitsProvider(
    private val actions: LimitsDomainActions
): AccountDetailsLimitsProvider {
   // Define the order in which limit types should be displayed
    private val orderedLimitSuperTypes = listOf(
        LimitSuperType.WAGER,
        LimitSuperType.DEPOSIT,
        LimitSuperType.NONE,
        LimitSuperType.USAGE,
        LimitSuperType.SINGLE_WAGER
    )

   /**
    * Thresholds are inclusive: 0.33 gives GREEN, 0.5 gives AMBER and 0.67 gives RED.
    */
   private fun getBarColor(progress: Float): AccountLimitItemColor {
      return when {
         progress <= 0.33f -> AccountLimitItemColor.GREEN
         progress <= 0.66f -> AccountLimitItemColor.AMBER
         else -> AccountLimitItemColor.RED
      }
   }

    private fun getTitle(type: LimitType): String {
        return when (type) {
            LimitType.DAILY_SESSION -> "Session limit"
            LimitType.SINGLE_WAGER -> "Single wager limit"
            LimitType.DAILY_WAGER -> "Wager · Daily limit"
            LimitType.WEEKLY_WAGER -> "Wager · Weekly limit"
            LimitType.MONTHLY_WAGER -> "Wager · Monthly limit"
            LimitType.DAILY_DEPOSIT -> "Deposit · Daily limit"
            LimitType.WEEKLY_DEPOSIT -> "Deposit · Weekly limit"
            LimitType.MONTHLY_DEPOSIT -> "Deposit · Monthly limit"
            LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> "Monthly · Safety limit"
            else -> ""
        }
    }

    /**
     * Used when headers are shown, so the wager or deposit prefix is dropped because the header
     * already names the group. In both title functions, an unlisted type gets an empty title.
     */
    private fun getTitleIfHeadersAdded(type: LimitType): String {
        return when (type) {
            LimitType.DAILY_SESSION -> "Session limit"
            LimitType.SINGLE_WAGER -> "Single wager limit"
            LimitType.DAILY_WAGER, LimitType.DAILY_DEPOSIT -> "Daily limit"
            LimitType.WEEKLY_WAGER, LimitType.WEEKLY_DEPOSIT -> "Weekly limit"
            LimitType.MONTHLY_WAGER, LimitType.MONTHLY_DEPOSIT -> "Monthly limit"
            LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT -> "Monthly · Safety limit"
            else -> ""
        }
    }

   /**
    * Returns null when the limit value does not parse as a number, and invoke then shows an empty
    * amount. Session limits skip that parse and format the value as minutes. Single wager shows
    * only the limit, without the used amount.
    */
   private fun getValue(limit: Limit, usedAmount: String): String? {
      return when (limit.type) {
         LimitType.DAILY_SESSION -> "$usedAmount of ${limit.value.formatMinutesToHoursMinutes()}"
         LimitType.SINGLE_WAGER -> limit.value.toDoubleOrNull()?.formatToCurrency()
         else -> limit.value.toDoubleOrNull()?.formatToCurrency()?.let { "$usedAmount of $it" }
      }
   }

   override fun invoke(limits: List<Limit>): List<AccountLimitItemViewData> {
      val hasOperatorLimit = limits.any { it.type == LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT }

      // Determine which super types we should display
      val superTypesToUse = if (hasOperatorLimit) {
         orderedLimitSuperTypes
      } else {
         // Without an operator limit the NONE slot is dropped, leaving the order wager, deposit,
         // usage, single wager.
         orderedLimitSuperTypes.filterNot { it == LimitSuperType.NONE }
      }

      // For each super type only the limit with the least remaining is kept, and a remaining value
      // that does not parse counts as Double.MAX_VALUE, so a numeric one wins. For example,
      // remaining "20" and "50" keep the "20" limit. A super type with no limits adds nothing.
      val selectedLimits = superTypesToUse.flatMap { superType ->
         limits
            .filter {  limit ->
               if (superType == LimitSuperType.NONE) {
                  limit.type == LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT
               } else {
                  limit.type.superType == superType
               }
            }
            .minByOrNull { limit ->
               limit.remaining.toDoubleOrNull() ?: Double.MAX_VALUE
            }
            ?.let { listOf(it) } ?: emptyList()
      }

      // Row ids are positions in this reduced list, so they shift when a group is absent.
      return selectedLimits.mapIndexed { index, limit ->
         val limitProgress = actions.getLimitProgress(limit)
         // Single wager rows hide the bar but still carry percent and colour.
         AccountLimitItemViewData(
            id = index,
             header = if (hasOperatorLimit && limit.type != LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT) {
                 // The header comes from the super type's string form, lowercased, passed through
                 // toCapitalize and with underscores turned into spaces.
                 limit.type.superType.toString().lowercase().toCapitalize().replace("_", " ")
             } else {
                 null
             },
             title = if (hasOperatorLimit) {
                 getTitleIfHeadersAdded(limit.type)
             } else {
                 getTitle(limit.type)
             },
            titleTrailingIcon = if(limit.type == LimitType.OPERATOR_MONTHLY_DEPOSIT_LIMIT) {
               IconViewData.Local(
                 CommonIcon.INFO,
                 IconDimensions(14.0)
               )
            } else null,
            amount = getValue(limit, limitProgress.usedAmount) ?: "",
            percent = limitProgress.progress.toFloat(),
            progressBarShown = limit.type != LimitType.SINGLE_WAGER,
            color = getBarColor(limitProgress.progress.toFloat())
         )
      }
   }
}
