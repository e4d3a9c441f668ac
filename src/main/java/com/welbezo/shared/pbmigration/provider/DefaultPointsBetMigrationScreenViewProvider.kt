/*
 * Turns the migration domain model into the view data for the migration summary screen. One call
 * to invoke builds the whole screen: the title, subtitle, rewards card and Continue button are
 * fixed. The cash balance, open bets and app settings cards are each built from domain fields, or
 * left null when there is nothing to show. The result is plain data, and no state is kept between
 * calls.
 */
package com.welbezo.shared.pbmigration.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.constants.ValidStates
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.pbmigration.PointsBetMigrationInputScreenAction
import com.welbezo.shared.pbmigration.model.AppSetting
import com.welbezo.shared.pbmigration.model.AppSettingsCard
import com.welbezo.shared.pbmigration.model.Balance
import com.welbezo.shared.pbmigration.model.CashBalanceCardViewData
import com.welbezo.shared.pbmigration.model.OpenBetsCard
import com.welbezo.shared.pbmigration.model.PointsBetMigrationScreenData
import com.welbezo.shared.pbmigration.model.RewardIcon
import com.welbezo.shared.pbmigration.model.RewardsCardViewData
import com.welbezo.shared.pbmigration.model.RewardsItemViewData
import com.welbezo.shared.pointsbetmigration.domain.model.PointsBetMigrationDomainModel
import com.welbezo.shared.pointsbetmigration.domain.model.SettingType

/**
 * Stateless, so one instance can be reused for any number of calls. The cards follow separate null
 * rules: cash balances vanish when the balance list is empty, and open bets only when the count is
 * exactly 0. App settings vanish when hasAppSettings is false, whatever the settings list holds.
 */
class DefaultPointsBetMigrationScreenViewProvider : PointsBetMigrationScreenViewProvider {
    /**
     * Settings with a null enabled value are dropped before numbering, so ids stay contiguous. For
     * example, a LOGIN_ALERT setting with null enabled followed by another setting with enabled
     * true gives one row: id "0", titled Multi-Factor Authentication, state ON. Every type other
     * than LOGIN_ALERT gets the Multi-Factor Authentication texts. If hasAppSettings is true but
     * every enabled is null, the card is shown with an empty list.
     */
    override fun invoke(domainData: PointsBetMigrationDomainModel): PointsBetMigrationScreenData =
        PointsBetMigrationScreenData(
            title = "We’ve migrated your Account data",
            subtitle = "You can make changes to Responsible Gaming or Settings in your Account",
            cashBalanceCard = if (domainData.balances.isEmpty()) null else CashBalanceCardViewData(
                title = "Cash Balance",
                balances = domainData.balances.mapIndexed { index, balance ->
                    Balance(
                        id = index.toString(),
                        label = "${ValidStates.states[balance.stateCode]} wallet",
                        amount = balance.balance.formatToCurrency()
                    )
                }
            ),
            rewardsCard = RewardsCardViewData(
                title = "Rewards",
                subtitle = "We’ve converted your Rewards from PointsBet",
                rewards = listOf(
                    RewardsItemViewData(
                        id = "0",
                        icon = RewardIcon.FAN_CASH,
                        label = "Your Points are now FanCash"
                    ),
                    RewardsItemViewData(
                        id = "1",
                        icon = RewardIcon.CHECKMARK,
                        label = "We matched your Bonus Bets"
                    )
                )
            ),
            openBetsCard = if (domainData.openBets == 0) null else OpenBetsCard(
                title = "Open Bets",
                betCount = domainData.openBets.toString(),
                label = "Open bets from PointsBet are visible in My Bets"
            ),
            appSettingsCard = if (!domainData.hasAppSettings) null else AppSettingsCard(
                title = "App Settings",
                settings = domainData.settings.filter { it.enabled != null }.mapIndexed { index, setting ->
                    AppSetting(
                        id = index.toString(),
                        title = if (setting.type == SettingType.LOGIN_ALERT) {
                            "Login alerts"
                        } else {
                            "Multi-Factor Authentication"
                        },
                        subtitle = if (setting.type == SettingType.LOGIN_ALERT) {
                            "We’ll email you whenever we detect a new login for your account"
                        } else {
                            "Protect your account with a second authentication method in addition to your password"
                        },
                        state = if (setting.enabled == true) "ON" else "OFF"
                    )
                }
            ),
            button = ButtonTemplates()
                .active(
                    text = "Continue"
                ).withAction(PointsBetMigrationInputScreenAction.ContinueButtonPressed)
        )
}
