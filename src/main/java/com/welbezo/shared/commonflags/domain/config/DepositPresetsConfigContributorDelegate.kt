/*
 * Supplies a default DepositPresetsConfig of four presets, the second marked as default and the
 * last carrying an empty amount.
 */
package com.welbezo.shared.commonflags.domain.config

import com.welbezo.shared.featureconfig.domain.ConfigContributorDelegate

class DepositPresetsConfigContributorDelegate :
    ConfigContributorDelegate<DepositPresetsConfig> {

    override fun provideDefault(): DepositPresetsConfig {
        // Ids run "0" to "3" in list order, and only the "$100.00" entry has default set; the last
        // entry's empty amount fits DepositPreset's rule that amount may be empty.
        return DepositPresetsConfig(
            presets = listOf(
                DepositPreset(
                    id = "0",
                    amount = "$50.00",
                    default = false,
                ),
                DepositPreset(
                    id = "1",
                    amount = "$100.00",
                    default = true,
                ),
                DepositPreset(
                    id = "2",
                    amount = "$250.00",
                    default = false,
                ),
                DepositPreset(
                    id = "3",
                    amount = "",
                    default = false,
                ),
            ),
        )
    }
}
