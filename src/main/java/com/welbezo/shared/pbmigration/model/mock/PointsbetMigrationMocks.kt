/*
 * Holds fixed sample states for the account-migration summary screen. They use the same view-data
 * types that DefaultPointsBetMigrationScreenViewProvider produces, so the screen can be previewed
 * or tested without domain data. Each value is a complete PointsBetMigrationScreenData with the
 * same title, subtitle, rewards card and Continue button. They differ only in which optional cards
 * are present and how many wallet balances the cash card holds. Nothing here is computed: every
 * string, id and count is a literal, and the values are built once, when the object is first
 * accessed.
 */
package com.welbezo.shared.pbmigration.model.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.withAction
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

/**
 * Acts only as a namespace; its single nested object holds all three screen samples.
 */
object PointsbetMigrationMocks {
    object PointsBetMigrationScreenMock {
        /**
         * Fully populated case: every nullable card is set, with one wallet balance, two rewards,
         * four open bets and two settings, one ON and one OFF. Ids are the strings "0" and "1" in
         * list order, matching the index-based ids the provider assigns. This amount carries no
         * currency symbol while the multi-region sample's amounts do, so the two differ if a test
         * compares formatted text.
         */
        val pbMigrationScreen = PointsBetMigrationScreenData(
            title = "We’ve migrated your Account data",
            subtitle = "You can make changes to Responsible Gaming or Settings in your Account",
            cashBalanceCard = CashBalanceCardViewData(
                title = "Cash Balance",
                balances = listOf(
                    Balance(
                        id = "0",
                        label = "West Virginia wallet",
                        amount = "265.23"
                    )
                )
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
            openBetsCard = OpenBetsCard(
                title = "Open Bets",
                betCount = "4",
                label = "Open bets from PointsBet are visible in My Bets "
            ),
            appSettingsCard = AppSettingsCard(
                title = "App Settings",
                settings = listOf(
                    AppSetting(
                        id = "0",
                        title = "Login alerts",
                        subtitle = "We’ll email you whenever we detect a new login for your account",
                        state = "ON"
                    ),
                    AppSetting(
                        id = "1",
                        title = "Multi-Factor Authentication",
                        subtitle = "Protect your account with a second authentication method in addition to your password",
                        state = "OFF"
                    )
                )
            ),
            button = ButtonTemplates("")
                .active(text = "Continue")
                .withAction(PointsBetMigrationInputScreenAction.ContinueButtonPressed)

        )

        /**
         * Sparse case: the cash balance, open bets and app settings cards are null and only the
         * rewards card remains. This is the shape the provider returns when the domain model has
         * no balances, zero open bets and hasAppSettings false, so UI code must render the screen
         * with those cards absent.
         */
        val pbMigrationScreenWithMissingCards = PointsBetMigrationScreenData(
            title = "We’ve migrated your Account data",
            subtitle = "You can make changes to Responsible Gaming or Settings in your Account",
            cashBalanceCard = null,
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
            openBetsCard = null,
            appSettingsCard = null,
            button = ButtonTemplates("")
                .active(text = "Continue")
                .withAction(PointsBetMigrationInputScreenAction.ContinueButtonPressed)

        )

        /**
         * Multi-wallet case: three balances with ids "0" to "2" in list order, as mapIndexed
         * numbers them in the provider, for checking how the cash card lays out several rows; open
         * bets and settings are null.
         */
        val pbMigrationScreenMultiRegions = PointsBetMigrationScreenData(
            title = "We’ve migrated your Account data",
            subtitle = "You can make changes to Responsible Gaming or Settings in your Account",
            cashBalanceCard = CashBalanceCardViewData(
                title = "Cash Balance",
                balances = listOf(
                    Balance(
                        id = "0",
                        label = "West Virginia wallet",
                        amount = "$265.23"
                    ),
                    Balance(
                        id = "1",
                        label = "Ohio wallet",
                        amount = "$12.22"
                    ),
                    Balance(
                        id = "2",
                        label = "Colorado wallet",
                        amount = "$123.22"
                    ),
                )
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
            openBetsCard = null,
            appSettingsCard = null,
            button = ButtonTemplates("")
                .active(text = "Continue")
                .withAction(PointsBetMigrationInputScreenAction.ContinueButtonPressed)

        )
    }

}
