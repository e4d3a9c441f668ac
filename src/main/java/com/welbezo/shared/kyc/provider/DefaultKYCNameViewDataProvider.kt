/*
 * Turns KYC domain data into the view data for the name page: first and last name inputs, a title
 * from feature configuration, and a footer whose Next button follows overall name validity.
 * Whether each field's error may show depends on two flags kept on the instance between calls, so
 * one instance must see the page's calls in order. A call with no changed fields clears both flags
 * before focus is applied.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.model.KYCPageViewData
import com.welbezo.shared.kyc.model.KYCTitleViewData
import com.welbezo.shared.kyc.model.isFirstNameValid
import com.welbezo.shared.kyc.model.isLastNameValid
import com.welbezo.shared.kyc.model.isNameValid

internal class DefaultKYCNameViewDataProvider(
    private val footerProvider: KYCFooterViewDataProvider,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : KYCNameViewDataProvider {
    /**
     * Set once the field has taken focus, and kept until a call arrives with null or empty
     * changedFields.
     */
    private var shouldShowFirstNameError: Boolean = false
    private var shouldShowLastNameError: Boolean = false

    override fun invoke(
        data: KycDomainData,
        focusedField: String?,
        changedFields: List<String>?
    ): KYCPageViewData.KYCNameViewData {
        // The reset runs before the focus checks, so a render that already focuses a field still
        // latches that field's flag.
        if (changedFields.isNullOrEmpty()) {
            shouldShowFirstNameError = false
            shouldShowLastNameError = false
        }
        // Focus only latches the flag. The error itself stays hidden while this field is still
        // focused, as the allowShowError check below requires.
        if (focusedField == KYCFields.FIRST_NAME.id) {
            shouldShowFirstNameError = true
        }
        if (focusedField == KYCFields.LAST_NAME.id) {
            shouldShowLastNameError = true
        }

        val firstNameErrorMessage =
            if (data.isFirstNameValid) {
                null
            } else {
                "Minimum 1 character, letters, spaces, hyphens and apostrophes allowed"
            }

        // The error text is always filled in when the name is invalid, but allowShowError gates
        // it. For example, focus first name, then move focus to last name while first name is
        // invalid: the first-name error now shows, because its flag is latched and focus has left
        // the field.
        val firstNameViewData = InputFieldViewData(
            id = KYCFields.FIRST_NAME.id,
            title = "First Name",
            type = InputFieldType.ALPHA,
            value = data.firstName,
            errorInfo = firstNameErrorMessage,
            enabled = true,
            icon = InputAlertIcon.NONE,
            allowShowError = firstNameErrorMessage != null &&
                    focusedField != KYCFields.FIRST_NAME.id
                    && shouldShowFirstNameError
        )

        val lastNameErrorMessage =  if (data.isLastNameValid) {
            null
        } else {
            "Minimum 1 character, letters, spaces, hyphens and apostrophes allowed"
        }
        val lastNameViewData = InputFieldViewData(
            id = KYCFields.LAST_NAME.id,
            title = "Last Name",
            type = InputFieldType.ALPHA,
            value = data.lastName,
            errorInfo = lastNameErrorMessage,
            enabled = true,
            icon = InputAlertIcon.NONE,
            allowShowError = lastNameErrorMessage != null &&
                    focusedField != KYCFields.LAST_NAME.id
                    && shouldShowLastNameError
        )

        // A missing HTML or Markdown subtitle in the config becomes an empty string.
        val config = featureConfigDomainActions.configurations.kycTitleConfigs.legalNamePageConfig
        val titleViewData = KYCTitleViewData(
            step = "1 / 5  Verify your identity",
            title = config.title,
            collapsedTitle = config.collapsedTitle,
            htmlContent = LinkedTextViewData(
                htmlText = config.subtitleHTML ?: "",
                mdText = config.subtitleMD ?: "",
            ),
        )
        // The address button is never offered on this page, and Next is enabled from isNameValid
        // rather than from the two per-field checks.
        return KYCPageViewData.KYCNameViewData(
            title = titleViewData,
            inputs = listOf(
                firstNameViewData,
                lastNameViewData,
            ),
            footer = footerProvider(
                nextEnabled = data.isNameValid,
                addressButtonEnabled = false,
            )
        )
    }
}
