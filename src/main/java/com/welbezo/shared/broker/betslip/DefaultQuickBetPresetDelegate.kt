package com.welbezo.shared.broker.betslip

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceType
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.extensions.formatToQuickBetIncrementDisplayFloat
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.BetslipCoreQuickBetPreset
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.BetslipCoreQuickBetPresets
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.QuickBetPresetsSdkDelegate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/**
 * The default implementation of the QuickBetPresetsSdkDelegate for setting betslip quick bet presets
 * We first try to get the presets from user account preferences data.
 * If that's not present, then we fallback to what's returned from feature configs
 * Finally if neither are present then we fallback to INCREMENT_VALUES_DEFAULTS
 * @property actions for retrieving account preferences value
 */
internal class DefaultQuickBetPresetDelegate(
    private val actions: AccountPreferencesActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : QuickBetPresetsSdkDelegate {
    /**
     * Presets always come back as exactly three values, in the same order as their source.
     */
    override fun providePresets(): BetslipCoreQuickBetPresets {
        // A preference of any other data type is cast to null and treated as absent.
        val preference = actions.getPreference(AccountPreferenceType.QUICK_BET_INCREMENT)
        val data = preference.getOrNull() as? AccountPreferenceData.QuickBetIncrements
        // Candidates in priority order: account preference, then feature config. The first with
        // exactly three values wins. A list of any other size is skipped, not trimmed.
        val increments = buildList {
            // A missing preference becomes an empty list, which always fails the size check.
            add(data?.increments ?: emptyList())
            add(featureConfigDomainActions.configurations.quickBetIncrementConfiguration.quickBetIncrementValues.map { it.toFloat() })
        }.firstOrNull { it.size == 3 } ?: INCREMENT_VALUES_DEFAULTS

        return BetslipCoreQuickBetPresets(
            presets = increments.mapIndexed { _, preset ->
                BetslipCoreQuickBetPreset(
                    amount = preset,
                    display = preset.formatToQuickBetIncrementDisplayFloat()
                )
            }
        )
    }

    /**
     * Must hold exactly three values to match the size rule above.
     */
    companion object {
        // Quick bet increments that we fallback on
        val INCREMENT_VALUES_DEFAULTS = listOf(5f, 10f, 50f)
    }
}
