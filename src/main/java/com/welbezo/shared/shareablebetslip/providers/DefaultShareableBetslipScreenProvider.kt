/*
 * Builds the complete shareable-betslip screen from one betslip and the current hide-wager flag.
 * The shareable-betslip configuration is read once per call and passed to the header provider,
 * while the content provider gets only the betslip. Their results are combined with a title row, a
 * footer from the config's rgLogo and rgText, the wager toggle and the share button built here.
 * Nothing is cached, so each call builds a fresh screen from the configuration as it stands at
 * that moment.
 */
package com.welbezo.shared.shareablebetslip.providers

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextGroupViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionInputs
import com.welbezo.shared.shareablebetslip.models.ShareableBetslipScreenData
import com.welbezo.shared.shareablebetslip.models.ShareableFooterViewData
import com.welbezo.shared.shareablebetslip.models.ToggleViewData

internal class DefaultShareableBetslipScreenProvider(
    private val sharedBetslipHeaderProvider: SharedBetslipHeaderProvider,
    private val sharedBetslipContentProvider: SharedBetslipContentProvider,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : ShareableBetslipScreenProvider {

    override fun invoke(item: ShareableBetslip, wagerHidden: Boolean): ShareableBetslipScreenData {
        // The header and the title, footer and background below all read this one config value, so
        // every part of a single screen comes from the same configuration snapshot.
        val config = featureConfigDomainActions.configurations.createShareableBetslipConfig

        val header = sharedBetslipHeaderProvider(item, wagerHidden, config)
        val betContent = sharedBetslipContentProvider(item)

        // listOfNotNull drops the logo entry when it resolves to null, so a betaLogoUrl of "   "
        // leaves a row holding only the title text.
        val titleRow = TextGroupRowViewData(
            listOfNotNull(
                config.shareTitleText.asTextGroupViewData(
                    typography = Typography.H5_Strong,
                    textColor = "#FFFFFF",
                ),
                // The beta logo is only added when a logo URL is configured
                config.betaLogoUrl.ifBlank { null }?.let {
                    "".asTextGroupViewData(
                        startIcon = IconViewData.Remote(
                            iconUrl = config.betaLogoUrl,
                            dimensions = IconDimensions(70.0, 30.0),
                        ),
                    )
                },
            ),
        )
        val footer = ShareableFooterViewData(
            rgImage = config.rgLogo,
            content = config.rgText,
        )
        // The background "#00FFFFFF" has alpha 00 and so is fully transparent, which leaves only
        // the white border visible; tapping sends ShareClicked through withAction.
        val share =
            ButtonViewData(
                id = "share_betslip",
                primary = "Share",
                primaryTypography = Typography.P2_SemiBold,
                isActive = true,
                iconViewData = IconViewData.Local(CommonIcon.SHARE),
                backgroundColor = "#00FFFFFF",
                borderColor = "#FFFFFF",
                primaryColor = "#000000",
            ).withAction<ShareableBetslipActionInputs>(ShareableBetslipActionInputs.ShareClicked)
        // enabled mirrors wagerHidden, so the toggle shows as on while amounts are hidden; it only
        // emits ToggleWager and does not flip the flag itself.
        val wagerToggle = ToggleViewData(
            enabled = wagerHidden,
            text = "Hide wager amount".asTextGroupViewData(
                typography = Typography.P2,
                textColor = "#FFFFFF",
            ),
            action = ShareableBetslipActionInputs.ToggleWager,
        )

        // Arguments are positional and must keep the constructor's order; the background uses
        // ifEmpty, not ifBlank, so a whitespace-only URL is passed on while an empty one becomes
        // null.
        return ShareableBetslipScreenData(
            titleRow,
            header,
            betContent,
            footer,
            wagerToggle,
            share,
            config.backgroundUrl.ifEmpty { null },
        )
    }
}
