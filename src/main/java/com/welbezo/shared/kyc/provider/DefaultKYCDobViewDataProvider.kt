/*
 * Builds the date-of-birth page of KYC: one numeric input, a title from the feature config, and a
 * footer whose Next button is enabled only for a VALID result. Slashes are stripped from the
 * entered value, and the value is checked only once it has eight characters. The check result
 * picks the error text and icon. This provider keeps state: it remembers whether the date field
 * was ever focused, and that flag is never reset in this class, so it lasts for the life of the
 * instance.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.extensions.KYCDateResult
import com.welbezo.shared.core.extensions.KYCDateResult.EMPTY_DAY
import com.welbezo.shared.core.extensions.KYCDateResult.EMPTY_MONTH
import com.welbezo.shared.core.extensions.KYCDateResult.EMPTY_YEAR
import com.welbezo.shared.core.extensions.KYCDateResult.FUTURE
import com.welbezo.shared.core.extensions.KYCDateResult.INVALID
import com.welbezo.shared.core.extensions.KYCDateResult.INVALID_DAY
import com.welbezo.shared.core.extensions.KYCDateResult.INVALID_YEAR
import com.welbezo.shared.core.extensions.KYCDateResult.OVER_MAX_AGE
import com.welbezo.shared.core.extensions.KYCDateResult.UNDER_21
import com.welbezo.shared.core.extensions.KYCDateResult.VALID
import com.welbezo.shared.core.extensions.getKycDate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.kyc.domain.model.KYCFields.DOB
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.model.KYCPageViewData.KYCDobViewData
import com.welbezo.shared.kyc.model.KYCTitleViewData

class DefaultKYCDobViewDataProvider(
    private val footerProvider: KYCFooterViewDataProvider,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : KYCDobViewDataProvider {

    /**
     * Lets an error show after the user leaves a partly typed date. Without it, an untouched empty
     * field could not be told apart from one the user has visited.
     */
    private var hasBeenFocused: Boolean = false

    override fun invoke(
        data: KycDomainData,
        focusedField: String?,
    ): KYCDobViewData {
        if (focusedField == DOB.id) {
            hasBeenFocused = true
        }

        // Removing slashes makes "01/02/1990" and "01021990" alike. The field value and the
        // eight-character cap both work on the slash-free text.
        val inputValue = data.dateOfBirth.replace("/", "")

        var result: KYCDateResult? = null
        // Shorter input stays unchecked with a null result, so Next stays disabled. For example,
        // "0102199" has seven characters and is never parsed.
        if (inputValue.length == 8) {
            result = inputValue.getKycDate()
        }

        val dobPageConfig = featureConfigDomainActions.configurations.kycTitleConfigs.dobPageConfig

        // Errors may show while the field is focused only once eight characters are typed.
        // Otherwise they show after focus leaves a non-empty value that was focused before; for
        // example, typing "0102" and moving away shows "Invalid Date".
        return KYCDobViewData(
            title = KYCTitleViewData(
                step = "2 / 5  Verify your identity",
                title = dobPageConfig.title,
                collapsedTitle = dobPageConfig.collapsedTitle,
                htmlContent = LinkedTextViewData(
                    htmlText = dobPageConfig.subtitleHTML.orEmpty(),
                    mdText = dobPageConfig.subtitleMD.orEmpty(),
                ),
            ),
            inputs = listOf(
                InputFieldViewData(
                    id = DOB.id,
                    title = "Date of Birth",
                    type = InputFieldType.NUMERIC,
                    value = inputValue,
                    errorInfo = when (result) {
                        FUTURE -> "DOB can't be in the future"
                        // These results show no message, but the icon below still turns red for
                        // every result other than VALID and null.
                        EMPTY_MONTH,
                        EMPTY_DAY,
                        EMPTY_YEAR,
                        VALID,
                        INVALID_DAY,
                        INVALID_YEAR,
                        -> null

                        // A null result, meaning fewer than eight characters, maps to "Invalid
                        // Date". allowShowError decides whether it appears.
                        INVALID,
                        OVER_MAX_AGE,
                        null,
                        -> "Invalid Date"

                        UNDER_21 -> "Under 21 years old"
                    },
                    true,
                    icon = if (null == result || VALID == result) {
                        // The icon stays neutral for unchecked input even though errorInfo then
                        // holds "Invalid Date".
                        InputAlertIcon.NONE
                    } else InputAlertIcon.RED_EXCLAMATION,
                    maxLength = 8,
                    placeholder = "MM/DD/YYYY",
                    allowShowError = (focusedField == DOB.id && inputValue.length == 8) ||
                        ((inputValue.isNotEmpty() && hasBeenFocused) && focusedField != DOB.id)
                ),
            ),
            footer = footerProvider(
                nextEnabled = (result == VALID),
                addressButtonEnabled = false
            )
        )
    }
}
