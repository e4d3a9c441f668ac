package com.welbezo.shared.postregistrationprompts.ftue.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.FontStyle
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXPromptInputActions
import com.welbezo.shared.postregistrationprompts.ftue.model.FeatureViewData
import com.welbezo.shared.postregistrationprompts.ftue.model.FirstTimeUXViewData

/**
 * Every field below reads the configurations again on each call rather than once, so configuration
 * values at call time decide the result.
 */
class DefaultFirstTimeUxViewDataProvider(private val featureConfigDomainActions: FeatureConfigDomainActions) :
    FirstTimeUxViewDataProvider {
    override operator fun invoke(): FirstTimeUXViewData {
        // The single button is active and sends the Close action, so pressing Continue only closes
        // the prompt.
        val buttonViewData = ButtonTemplates("").active(
            title = CONTINUE_BUTTON_TEXT,
        ).withAction(FirstTimeUXPromptInputActions.Close)
        return FirstTimeUXViewData(
            heading = with(featureConfigDomainActions.configurations.pointsbetFtue) {
                TextItemViewData(
                    text = title,
                    typography = Typography.H2,
                    fontStyle = FontStyle.BOLD,
                    color = "#FFFFFF",
                )
            },
            subHeading = with(featureConfigDomainActions.configurations.pointsbetFtue) {
                TextItemViewData(
                    text = subtitle,
                    typography = Typography.P1,
                    color = "#BFFFFFFF",
                )
            },
            featureItems = with(featureConfigDomainActions.configurations.pointsbetFtue) {
                // Keys are list positions, e.g. three features give "0", "1", "2". They stay
                // unique, but a given feature's key changes if the configured order changes.
                appFeatures.mapIndexed { index, appFeature ->
                    FeatureViewData(
                        key = index.toString(),
                        icon = appFeature.icon,
                        image = appFeature.image,
                        title = TextItemViewData(
                            text = appFeature.title,
                            typography = Typography.H5_Strong,
                            fontStyle = FontStyle.BOLD,
                            color = "#FFFFFF",
                        ),
                        subtitle = TextItemViewData(
                            text = appFeature.subtitle,
                            typography = Typography.P3,
                            color = "#BFFFFFFF",
                        ),
                    )
                }
            },
            textBlock = with(featureConfigDomainActions.configurations.pointsbetFtue) {
                TextItemViewData(
                    text = footer,
                    typography = Typography.P3,
                    color = "#BFFFFFFF",
                )
            },
            links = with(featureConfigDomainActions.configurations.privacyPolicyUrl) {
                // Here `this` is the configured privacy policy URL. Each "%s" in the template
                // becomes that URL, e.g. "[Privacy Policy](%s)" with "u" gives "[Privacy
                // Policy](u)". Both forms join the two links with the same two "&nbsp;" entities.
                LinkedTextViewData(
                    htmlLinkString = PRIVACY_POLICY_HTML.replace("%s", this) + "&nbsp;&nbsp;" + ACCESSIBILITY_STATEMENT_HTML,
                    markdownLinkString = PRIVACY_POLICY_MD.replace("%s", this) + "&nbsp;&nbsp;" + ACCESSIBILITY_STATEMENT_MD,
                )
            },
            closeButton = buttonViewData,
        )
    }
}
