/*
 * Builds fixed screen data for when a shared betslip cannot be shown: a static title and subtitle,
 * plus a button that navigates to the live schedule. Only the background image comes from the
 * shareable-betslip configuration.
 */
package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData

class DefaultSharedBetslipErrorProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : SharedBetslipErrorProvider {

    /**
     * The configuration is read on every invoke through this expression body. The "\n" in the
     * subtitle forces a line break at a fixed point. Unlike the betslip screen, an empty
     * backgroundUrl is passed through here as is rather than turned into null.
     */
    override fun invoke() = SharedBetslipErrorScreenData(
        title = TextGroupRowViewData(
            "Bets are unavailable".asTextGroupViewData(
                typography = Typography.H5,
                textColor = "#FFFFFF",
            ).asList(),
        ),
        subtitle = TextGroupRowViewData(
            "But the action never stops. See what\nelse is going on and don’t miss a thing.".asTextGroupViewData(
                typography = Typography.P3,
                textColor = "#BFFFFFFF",
            ).asList(),
        ),
        buttonWithAction =
            ButtonViewData(
                id = "check_other_events",
                primary = "Check Live Events",
                primaryTypography = Typography.P2_SemiBold,
                isActive = true,
                primaryColor = "#FFFFFF",
            ).withAction(
                SharedBetslipActionInputs.Navigate(
                path = NavigationPath.ScheduleLive(),
            ),
        ),
        backgroundImage = featureConfigDomainActions
            .configurations
            .createShareableBetslipConfig
            .backgroundUrl,
    )
}
