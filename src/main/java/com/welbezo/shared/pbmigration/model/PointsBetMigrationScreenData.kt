/*
 * Bundles the text, cards and action button of one migration screen.
 */
package com.welbezo.shared.pbmigration.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.pbmigration.PointsBetMigrationInputScreenAction

/**
 * Only the rewards card is required; the cash, open-bets and settings cards may be null.
 */
data class PointsBetMigrationScreenData(
    val title: String,
    val subtitle: String,
    val cashBalanceCard: CashBalanceCardViewData?,
    val rewardsCard: RewardsCardViewData,
    val openBetsCard: OpenBetsCard?,
    val appSettingsCard: AppSettingsCard?,
    val button: ButtonWithAction<PointsBetMigrationInputScreenAction>
)
