/*
 * Builds the responsible gaming section card from the user's limits. When no limit other than
 * withdrawal cancellation exists, it shows a prompt to set limits. Otherwise it shows a summary of
 * limits awaiting approval and the rows built by the injected AccountDetailsLimitsProvider. Both
 * the card and its empty-state button send RGCardClicked carrying the chosen state.
 */
package com.welbezo.shared.accountdetails.providers

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.AccountLimitsData
import com.welbezo.shared.accountdetails.model.AccountLimitsEmptyViewData
import com.welbezo.shared.accountdetails.model.AccountLimitsViewData
import com.welbezo.shared.accountdetails.model.RGCardState
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.data.model.isReadyToConfirm

class DefaultAccountLimitsViewDataProvider(
    private val accountDetailsLimitsProvider: AccountDetailsLimitsProvider
) : AccountLimitsViewDataProvider {
    override fun invoke(limits: List<Limit>): AccountDetailsV2SectionItem.AccountLimits {
       // all returns true for an empty list, so a user with no limits also gets the empty state.
       val isEmptyState = limits.all { it.type == LimitType.WITHDRAWAL_CANCELLATION }
       val state = if (isEmptyState) RGCardState.ACCOUNT_EMPTY else RGCardState.ACCOUNT_FILLED

       val data = if (isEmptyState) {
          AccountLimitsData.Empty(
             AccountLimitsEmptyViewData(
                title = TextItemViewData("Before you bet, have a plan", typography = Typography.H5_Strong),
                subtitle = TextItemViewData("Keep your head in the game and not on your wallet by using our responsible gaming tools to set your own wager, deposit, and session limits.", typography = Typography.P3, textColor = "#BFFFFFFF"), // white 75%
                button = ButtonTemplates().textOnlyActive("Set limits").copy(
                   primaryTypography = Typography.P3_SemiBold,
                   iconViewData = IconViewData.Local(
                      CommonIcon.RIGHT_CARET,
                      IconDimensions(16.0)
                   ),
                   isTrailingIcon = true,
                   primaryColor = "#FFFFFF",
                   layoutInfo = ButtonLayout.EXTRA_SMALL_WITH_ICON
                ).withAction(AccountDetailsV2ClientInput.RGCardClicked(state)),
             )
          )
       } else {
          // Withdrawal cancellation entries are left out of the count even when ready to confirm.
          val newLimitsCount = limits.count { limit ->
             limit.type != LimitType.WITHDRAWAL_CANCELLATION && limit.isReadyToConfirm()
          }
          // The escaped dollar is a literal placeholder. For a count of 2, the text reads "you
          // have (2) new limits to approve".
          val newLimitsSummary = "you have (\$) new limits to approve".replace("\$", newLimitsCount.toString())
          // The subtitle and alert icon appear only when at least one limit awaits approval;
          // otherwise the icon is NONE. The full list, withdrawal cancellation entries included,
          // is passed to the row provider.
          AccountLimitsData.Loaded(
             AccountLimitsViewData(
                subtitle = if (newLimitsCount > 0) newLimitsSummary else null,
                subtitleIcon = if (newLimitsCount > 0) CommonIcon.ORANGE_ALERT else CommonIcon.NONE,
                items = accountDetailsLimitsProvider(limits)
             )
          )
       }

       return AccountDetailsV2SectionItem.AccountLimits(
          id = "Responsible Gaming",
          data = data,
          action = AccountDetailsV2ClientInput.RGCardClicked(state)
       )
    }
}
