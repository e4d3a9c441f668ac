/*
 * Builds the phone-number KYC page. Validity comes from the phone domain actions and drives the
 * error text, the red icon and whether Next is enabled. A hasBeenFocused flag kept on the instance
 * decides when the error may show. Nothing in this class clears it, so once the field is focused
 * it stays set for the instance's lifetime.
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
import com.welbezo.shared.phonenumber.domain.actions.PhoneNumberDomainActions

internal class DefaultKYCPhoneNumberViewDataProvider(
    private val footerProvider: KYCFooterViewDataProvider,
    private val actions: PhoneNumberDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : KYCPhoneNumberViewDataProvider {
    private var hasBeenFocused = false

    override fun invoke(
        data: KycDomainData,
        focusedField: String?
    ): KYCPageViewData.KYCPhoneNumberViewData {
        // Latched before isFocused is computed, so the current call already counts as having been
        // focused.
        if (focusedField == KYCFields.PHONE_NUMBER.id) {
            hasBeenFocused = true
        }
        val isFocused = focusedField == KYCFields.PHONE_NUMBER.id
        val isPhoneNumberValid = actions.isValidPhoneNumber(data.phoneNumber)
        val config = featureConfigDomainActions.configurations.kycTitleConfigs.phoneNumberPageConfig
        // When the config has no HTML or Markdown subtitle, each falls back to a built-in consent
        // text.
        val titleViewData = KYCTitleViewData(
            step = "3 / 5  Verify your identity",
            title = config.title,
            collapsedTitle = config.collapsedTitle,
            htmlContent = LinkedTextViewData(
                htmlText = config.subtitleHTML ?: "By providing your phone number, you consent to get calls or SMS messages, including by automated dialer, from Example Betting Co and its affiliates about your transactions with us. Text \"STOP\" to 800-555-0100 to opt out.",
                mdText = config.subtitleMD ?: "By providing your phone number, you consent to get calls or SMS messages, including by automated dialer, from Example Betting Co and its affiliates about your transactions with us. Text \"STOP\" to 800-555-0100 to opt out.",
            ),
        )

        // maxLength caps input at 10 characters. While the field is focused, the error shows only
        // at exactly 10 characters, so "5550" stays hidden during typing. After focus leaves, any
        // non-empty value in a field that was once focused may show it, so "5550" then shows the
        // invalid-number message.
        val phoneItem = InputFieldViewData(
            id = KYCFields.PHONE_NUMBER.id,
            title = "Phone Number",
            type = InputFieldType.NUMERIC,
            value = data.phoneNumber,
            errorInfo = if (!isPhoneNumberValid) {
                "Please enter a valid phone number"
            } else {
                null
            },
            enabled = true,
            icon = if (!isPhoneNumberValid) {
                InputAlertIcon.RED_EXCLAMATION
            } else {
                InputAlertIcon.NONE
            },
            maxLength = 10,
            allowShowError = (isFocused && data.phoneNumber.length == 10) ||
                    (data.phoneNumber.isNotEmpty() && hasBeenFocused && !isFocused)
        )
        // Next follows the same validity check as the error, and the address button is never
        // offered here.
        return KYCPageViewData.KYCPhoneNumberViewData(
            title = titleViewData,
            inputs = listOf(phoneItem),
            footer = footerProvider(
                nextEnabled = isPhoneNumberValid,
                addressButtonEnabled = false,
            )
        )
    }
}
