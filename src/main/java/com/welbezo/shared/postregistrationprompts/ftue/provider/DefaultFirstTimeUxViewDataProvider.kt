/*
 * Builds the first-time prompt's view data from the current feature configuration each time it is
 * invoked. The title, subtitle, footer and one entry per configured app feature are read from the
 * same configuration group and wrapped with fixed typography and colors. The links line joins a
 * privacy policy link, filled with the configured URL, and a fixed accessibility link, in both
 * HTML and Markdown. A Continue button that emits Close is attached, and nothing is cached, so
 * each call reflects the configuration at that moment.
 */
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
 * Holds no state of its own beyond the injected configuration source, so two invocations can
 * return different data if the configuration changes between them.
 */
class DefaultFirstTimeUxViewDataProvider(private val featureConfigDomainActions: FeatureConfigDomainActions) :
    FirstTimeUxViewDataProvider {
    /**
     * Returns a new FirstTimeUXViewData on every call; the configuration is read separately for
     * each section rather than once up front.
     */
    override operator fun invoke(): FirstTimeUXViewData {
        // Tapping this active button dispatches FirstTimeUXPromptInputActions.Close to whatever
        // consumes the prompt's input actions.
        val buttonViewData = ButtonTemplates("").active(
            text = CONTINUE_BUTTON_TEXT,
        ).withAction<FirstTimeUXPromptInputActions>(FirstTimeUXPromptInputActions.Close)
        // Features keep the configured order, and an empty appFeatures list yields an empty
        // features list rather than an error.
        return FirstTimeUXViewData(
            title = with(featureConfigDomainActions.configurations.pointsbetFtue) {
                TextItemViewData(
                    text = title,
                    typography = Typography.H2,
                    fontStyle = FontStyle.BOLD,
                    textColor = "#FFFFFF",
                )
            },
            subtitle = with(featureConfigDomainActions.configurations.pointsbetFtue) {
                // The subtitle, the feature subtitles and the footer all share the "#BFFFFFFF"
                // color string, which keeps secondary text visually distinct from the titles.
                TextItemViewData(
                    text = subtitle,
                    typography = Typography.P1,
                    textColor = "#BFFFFFFF",
                )
            },
            features = with(featureConfigDomainActions.configurations.pointsbetFtue) {
                // Ids are list positions, e.g. three features give "0", "1", "2". They stay
                // unique, but a given feature's id changes if the configured order changes.
                appFeatures.mapIndexed { index, appFeature ->
                    FeatureViewData(
                        id = index.toString(),
                        icon = appFeature.icon,
                        image = appFeature.image,
                        title = TextItemViewData(
                            text = appFeature.title,
                            typography = Typography.H5_Strong,
                            fontStyle = FontStyle.BOLD,
                            textColor = "#FFFFFF",
                        ),
                        subtitle = TextItemViewData(
                            text = appFeature.subtitle,
                            typography = Typography.P3,
                            textColor = "#BFFFFFFF",
                        ),
                    )
                }
            },
            footer = with(featureConfigDomainActions.configurations.pointsbetFtue) {
                // The footer uses exactly the same typography and color as each feature subtitle,
                // P3 with "#BFFFFFFF", so the two read as one style.
                TextItemViewData(
                    text = footer,
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                )
            },
            hyperlinks = with(featureConfigDomainActions.configurations.privacyPolicyUrl) {
                // Here `this` is the configured privacy policy URL. Each "%s" in the template
                // becomes that URL, e.g. "[Privacy Policy](%s)" with "u" gives "[Privacy
                // Policy](u)". Both forms join the two links with the same two "&nbsp;" entities.
                LinkedTextViewData(
                    htmlText = PRIVACY_POLICY_HTML.replace("%s", this) + "&nbsp;&nbsp;" + ACCESSIBILITY_STATEMENT_HTML,
                    mdText = PRIVACY_POLICY_MD.replace("%s", this) + "&nbsp;&nbsp;" + ACCESSIBILITY_STATEMENT_MD,
                )
            },
            continueButton = buttonViewData,
        )
    }
}
