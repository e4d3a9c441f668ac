/*
 * Builds the sync-lock message from the feature config's `syncLockCheckEnabled` entry. It fills
 * that entry's `%s` placeholder depending on whether the geo handler reports the state `NJ`. It
 * returns the styled text only once `timeDisplayed` reaches the configured delay.
 */
package com.welbezo.shared.location.provider

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultSyncLockTextProvider(
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : SyncLockTextProvider {

    companion object {
        const val NJ = "NJ"
    }

    override fun invoke(timeDisplayed: Int): TextItemViewData? {
        val syncLockCheckEnabled = featureConfigDomainActions.configurations.syncLockCheckEnabled

        // `replace` substitutes every `%s` occurrence in the template, not only the first.
        val text = if (geoStateUpdateHandler.isInState(NJ)) {
            syncLockCheckEnabled.text.replace("%s", "in")
        } else {
            syncLockCheckEnabled.text.replace("%s", "leaving")
        }

        val data = TextItemViewData(
            text,
            typography = Typography.P1,
            textColor = "#BFFFFFFF"
        )
        // The comparison is inclusive: with `secondsBeforeTextShown` 5, a `timeDisplayed` of 4
        // gives null and 5 gives the text.
        return if (timeDisplayed >= syncLockCheckEnabled.secondsBeforeTextShown) data else null
    }

}
