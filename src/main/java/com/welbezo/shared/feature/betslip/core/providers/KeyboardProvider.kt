/*
 * Declares a provider that turns the available bets, quick-bet presets, the current draft update
 * and three display flags into a flow of keyboard state.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets
import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboard
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.QuickBetPresetsSdkDelegate
import com.welbezo.shared.feature.betslip.core.wagerdraft.DraftUpdate
import kotlinx.coroutines.flow.Flow

/**
 * Provides a flow of wager input rows for the betslip.
 */
interface KeyboardProvider {
    operator fun invoke(
        bets: AvailableDomainBets,
        quickBetPresetsSdkDelegate: QuickBetPresetsSdkDelegate,
        draftUpdate: DraftUpdate,
        showIncrements: Boolean,
        visible: Boolean,
        stakeAllChecked: Boolean
    ): Flow<BetslipKeyboard>

    companion object {
        // A single DefaultKeyboardProvider is created with the companion and shared by every
        // caller that uses the default.
        val default: KeyboardProvider = DefaultKeyboardProvider()
    }
}
