/*
 * Builds the self-exclusion screen model from the responsible-gaming feature configuration. When
 * the config asks for an external portal, it returns a short external view with a link button.
 * Otherwise it returns an internal form whose title, subtitle, acknowledgement groups, footer and
 * duration choices come from the same config, with fixed text where values are null. In both cases
 * the limits-history button depends on a separate configuration flag.
 */
package com.welbezo.shared.responsiblegaming.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionAcknowledgementGroupViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionButtonViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData

/**
 * configurations is read anew on every call, and nothing is stored between calls.
 */
public class DefaultSelfExclusionFormViewDataProvider(private val configDomainActions: FeatureConfigDomainActions) :
    SelfExclusionFormViewDataProvider {
    /**
     * Both branches construct a value, so this implementation does not return null despite the
     * nullable type.
     */
    override fun invoke(): SelfExclusionFormViewData? {
        // Read once so both branches use one config reference; limitsHistoryEnabled is read
        // separately from configurations further down.
        val rgSelfExclusionConfig =
            configDomainActions.configurations.rgSelfExclusionConfig

        // External mode builds only the heading, the portal HTML, the link button and the optional
        // history button. The button label puts the state into the template, so a state of "NJ"
        // gives "Self-Exclude in NJ". The history button stays null unless limitsHistoryEnabled is
        // true.
        return if (rgSelfExclusionConfig.useExternalPortal) {
            val state = rgSelfExclusionConfig.state

            SelfExclusionFormViewData.SelfExclusionExternalViewData(
                title = "Self Exclusion",
                subTitle = state,
                htmlContent = rgSelfExclusionConfig.externalPortalHtml,
                button = SelfExclusionButtonViewData(
                    text = "Self-Exclude in \$".replace("\$", state),
                    link = rgSelfExclusionConfig.externalPortalURL,
                ),
                limitsHistoryTextButton = ButtonTemplates().textOnlyActive(
                    text = "See all activity",
                ).takeIf { configDomainActions.configurations.limitsHistoryEnabled },
            )
        } else {
            // formTitle and formSubtitle fall back to fixed text when null; a null formTitle with
            // state "NJ" gives "Self-Exclude in NJ". listOfNotNull drops any group whose HTML is
            // empty, so empty waivers with non-empty acknowledgements leave one group. Each
            // duration's id is its list position, so three periods get "0", "1" and "2", and the
            // ids shift if the config order changes.
            SelfExclusionFormViewData.SelfExclusionInternalFormViewData(
                title = "Self Exclusion",
                htmlContent = rgSelfExclusionConfig.externalPortalHtml,
                formTitle = rgSelfExclusionConfig.formTitle ?: "Self-Exclude in \$".replace("\$", rgSelfExclusionConfig.state),
                formSubTitle = rgSelfExclusionConfig.formSubtitle ?: "By filling out this form you are requesting to self-exclude for the amount of time you choose. Once submitted, you will be automatically logged out and unable to prematurely end your self-exclusion under any circumstances.",
                acknowledgmentGroups = listOfNotNull(
                    SelfExclusionAcknowledgementGroupViewData(
                        title = "Waiver and Release",
                        acknowledgementsHtml = rgSelfExclusionConfig.waivers,
                    ).takeIf { rgSelfExclusionConfig.waivers.isNotEmpty() },
                    SelfExclusionAcknowledgementGroupViewData(
                        title = "Acknowledgement",
                        acknowledgementsHtml = rgSelfExclusionConfig.acknowledgements,
                    ).takeIf { rgSelfExclusionConfig.acknowledgements.isNotEmpty() },
                ),
                htmlFooter = rgSelfExclusionConfig.additionalStateRulesHtml,
                limitsHistoryTextButton = ButtonTemplates().textOnlyActive(
                    text = "See all activity",
                ).takeIf { configDomainActions.configurations.limitsHistoryEnabled },
                exclusionDurationsYears = rgSelfExclusionConfig.exclusionDurations
                    .mapIndexed { index, period ->
                        SelfExclusionDurationViewData(
                            id = index.toString(),
                            label = period.label,
                            amountYears = period.amountYears,
                        )
                    },
                ssnDisclaimer = NotificationBoxViewData(
                    title = "Why do we need your full SSN?",
                    backgroundColor = "#474747",
                    text = "Federal regulations require us to verify your identity. Don’t worry, your data is always encrypted and secure.".asTextItemViewData(
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF",
                    ),
                    icon = NotificationIconViewData(
                        icon = CommonIcon.ORANGE_QUESTION,
                        dimensions = IconDimensions(
                            height = 16.0,
                            width = 16.0,
                        ),
                    ),
                ),
            )
        }
    }
}
