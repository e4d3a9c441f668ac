/*
 * Builds the SSN page view data from KYC domain data and reads the feature configuration on every
 * call, keeping no state of its own. The title text comes from the SSN page config, with built-in
 * subtitles used as a fallback. The footer comes from the injected footer provider and is gated on
 * whether the SSN is valid. The single input field is assembled from the four SSN parts.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.SSNData
import com.welbezo.shared.kyc.domain.model.first
import com.welbezo.shared.kyc.domain.model.second
import com.welbezo.shared.kyc.domain.model.third
import com.welbezo.shared.kyc.domain.model.fourth
import com.welbezo.shared.kyc.model.KYCPageViewData
import com.welbezo.shared.kyc.model.KYCTitleViewData
import com.welbezo.shared.kyc.model.isEmpty
import com.welbezo.shared.kyc.model.isValid
import com.welbezo.shared.kyc.model.isSSNValid

internal class DefaultKYCSSNViewDataProvider(
    private val footerProvider: KYCFooterViewDataProvider,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : KYCSSNViewDataProvider {

    /**
     * Inside with(...), title, collapsedTitle, subtitleHTML and subtitleMD are read from
     * ssnPageConfig. When a subtitle is null, the built-in text is used instead. In both cases
     * every "%s" is replaced by the privacy policy URL, so a configured subtitle with no "%s" is
     * shown unchanged. The step label is fixed text.
     */
    override fun invoke(
        data: KycDomainData,
    ): KYCPageViewData.KYCSSNViewData =
        with(featureConfigDomainActions.configurations.kycTitleConfigs.ssnPageConfig) {
            // The URL comes from the top-level configuration, not from ssnPageConfig. It is read
            // once and reused for both the HTML and the markdown subtitle.
            val privacyStatement =
                featureConfigDomainActions.configurations.privacyPolicyUrl
            // The footer's next button follows data.isSSNValid, so it stays disabled until the SSN
            // passes that check. The address button is always disabled on this page.
            KYCPageViewData.KYCSSNViewData(
                title = KYCTitleViewData(
                    step = "5 / 5  Verify your identity",
                    title = title,
                    collapsedTitle = collapsedTitle,
                    htmlContent = LinkedTextViewData(
                        htmlText = (subtitleHTML
                            ?: "This information is required by state gaming legislation and will be used to verify your identity, to provide tax documents if applicable, and as otherwise described in the Example Wagering \"<a href='%s'>Privacy Policy</a>\"")
                            .replace("%s", privacyStatement),
                        mdText = (subtitleMD
                            ?: "This information is required by state gaming legislation and will be used to verify your identity, to provide tax documents if applicable, and as otherwise described in the Example Wagering [Privacy Policy](%s)")
                            .replace("%s", privacyStatement),
                    ),
                ),
                footer = footerProvider(
                    nextEnabled = data.isSSNValid,
                    addressButtonEnabled = false,
                ),
                inputs = convertSSNToInputFieldViewData(data.ssn),
            )
        }

    /**
     * Returns a one-element list holding a numeric field. Its value is the parts from first()
     * through fourth() joined with no separator, which matches maxLength 4. When the SSN is empty
     * or valid, takeUnless makes errorInfo null and the elvis falls back to InputAlertIcon.NONE.
     */
    private fun convertSSNToInputFieldViewData(ssn: SSNData): List<InputFieldViewData> {
        return listOf(
            InputFieldViewData(
                id = KYCFields.SSN_LAST_FOUR.id,
                title = "SSN",
                type = InputFieldType.NUMERIC,
                value = listOf(
                    ssn.first(),
                    ssn.second(),
                    ssn.third(),
                    ssn.fourth()
                ).joinToString(""),
                errorInfo = "Please enter the last 4 digits of your SSN".takeUnless {
                    // The error shows only for non-empty invalid input. An empty field shows no
                    // error even though allowShowError is true.
                    ssn.isEmpty || ssn.isValid
                },
                allowShowError = true,
                icon = InputAlertIcon.RED_EXCLAMATION.takeUnless {
                    // Uses the same condition as the error message, so the icon and the text
                    // appear together.
                    ssn.isEmpty || ssn.isValid
                } ?: InputAlertIcon.NONE,
                maxLength = 4
            ),
        )
    }
}
