/*
 * Builds the KYC address page: input fields, a title from the feature config, a footer and the
 * address search results. The invoke path first asks shouldShowAllFields whether to show only a
 * first-line field or the full five-field form. getInputs then builds each field and asks
 * getErrorInfo whether it carries an error message and red icon. The same visibility check enables
 * the footer's address button only while the short form is shown. The simplified-page flag also
 * sets isLegacyUI, and the class keeps no state between calls.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.kyc.domain.model.KYCFields.ADDRESS_LINE_1
import com.welbezo.shared.kyc.domain.model.KYCFields.ADDRESS_LINE_1_SINGLE
import com.welbezo.shared.kyc.domain.model.KYCFields.ADDRESS_LINE_2
import com.welbezo.shared.kyc.domain.model.KYCFields.CITY
import com.welbezo.shared.kyc.domain.model.KYCFields.STATE
import com.welbezo.shared.kyc.domain.model.KYCFields.ZIP_CODE
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.model.AddressSearchResult
import com.welbezo.shared.kyc.model.KYCPageViewData.KYCAddressViewData
import com.welbezo.shared.kyc.model.KYCTitleViewData
import com.welbezo.shared.kyc.model.isAddressValid
import com.welbezo.shared.kyc.model.isValidAddress1
import com.welbezo.shared.kyc.model.isValidAddress2
import com.welbezo.shared.kyc.model.isValidState

/**
 * Both dependencies are read on each call rather than cached here, so title configs and the
 * simplified-page flag are taken fresh for every render.
 */
class DefaultKYCAddressViewDataProvider(
    private val footerProvider: KYCFooterViewDataProvider,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : KYCAddressViewDataProvider {
    /**
     * A field shows an error only when all three hold: its value fails its check, the user has
     * changed that field, and the field is not focused now. For example, an edited four-character
     * zip gives true after focus moves away, but false while the zip field is still focused.
     */
    private fun getErrorInfo(
        inputFieldId: String,
        changedInputFields: List<String>,
        currentKycData: KycDomainData,
        focusedField: String?
    ): Boolean {
        val validAddress: Boolean = when {
            inputFieldId == ADDRESS_LINE_1_SINGLE.id ||
                inputFieldId == ADDRESS_LINE_1.id -> {
                currentKycData.address.line1.isValidAddress1
            }

            inputFieldId == ADDRESS_LINE_2.id -> {
                currentKycData.address.line2.isValidAddress2
            }

            inputFieldId == CITY.id -> {
                currentKycData.address.city.isNotEmpty()
            }

            inputFieldId == STATE.id -> {
                currentKycData.address.state.isValidState()
            }

            inputFieldId == ZIP_CODE.id -> {
                // Only the length is checked here, so "1234" is an error and "12345" is not.
                currentKycData.address.zipCode.length == 5
            }

            else -> {
                // Ids with no check here never show an error.
                true
            }
        }

        return !validAddress &&
            changedInputFields.contains(inputFieldId) &&
            focusedField != inputFieldId
    }

    private fun getInputs(
        changedInputFields: List<String>,
        currentKycData: KycDomainData,
        focusedField: String?,
    ): MutableList<InputFieldViewData> {
        val shouldShowAllFields = shouldShowAllFields(changedInputFields, currentKycData)

        val inputs = mutableListOf<InputFieldViewData>()

        // The first-line field switches id with the form, so its error and focus checks follow
        // whichever id is on screen. Its value is address.line1 either way.
        val inputId = if (shouldShowAllFields) {
            ADDRESS_LINE_1
        } else {
            ADDRESS_LINE_1_SINGLE
        }.id

        // allowShowError is true only when some field has focus and it is not this one. This is
        // separate from getErrorInfo's changed-field rule.
        inputs += InputFieldViewData(
            id = inputId,
            title = "Address 1",
            type = InputFieldType.ALPHANUMERIC,
            value = currentKycData.address.line1,
            errorInfo = if (getErrorInfo(
                    inputFieldId = inputId,
                    changedInputFields = changedInputFields,
                    currentKycData = currentKycData,
                    focusedField = focusedField,
                )
            ) "Letters and hyphens allowed. No P.O. Boxes" else null,
            true,
            allowShowError = focusedField != null && focusedField != inputId,
            icon = if (getErrorInfo(
                    inputFieldId = inputId,
                    changedInputFields = changedInputFields,
                    currentKycData = currentKycData,
                    focusedField = focusedField,
                )
            ) InputAlertIcon.RED_EXCLAMATION else InputAlertIcon.NONE,
        )

        // State and zip carry their own error messages and cap input at 2 and 5 characters.
        if (shouldShowAllFields) {
            inputs += listOf(
                InputFieldViewData(
                    id = ADDRESS_LINE_2.id,
                    title = "Apt / Unit # (optional)",
                    type = InputFieldType.ALPHANUMERIC,
                    value = currentKycData.address.line2,
                    errorInfo = if (getErrorInfo(
                            inputFieldId = ADDRESS_LINE_2.id,
                            changedInputFields = changedInputFields,
                            currentKycData = currentKycData,
                            focusedField = focusedField,
                        )
                    ) "Letters and hyphens allowed. No P.O. Boxes" else null,
                    true,
                    allowShowError = focusedField != null && focusedField != ADDRESS_LINE_2.id,
                    icon = if (getErrorInfo(
                            inputFieldId = ADDRESS_LINE_2.id,
                            changedInputFields = changedInputFields,
                            currentKycData = currentKycData,
                            focusedField = focusedField,
                        )
                    ) InputAlertIcon.RED_EXCLAMATION else InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = CITY.id,
                    title = "City",
                    type = InputFieldType.ALPHANUMERIC,
                    value = currentKycData.address.city,
                    errorInfo = if (getErrorInfo(
                            inputFieldId = CITY.id,
                            changedInputFields = changedInputFields,
                            currentKycData = currentKycData,
                            focusedField = focusedField,
                        )
                    ) "Letters and hyphens allowed. No P.O. Boxes" else null,
                    true,
                    allowShowError = focusedField != null && focusedField != CITY.id,
                    icon = if (getErrorInfo(
                            inputFieldId = CITY.id,
                            changedInputFields = changedInputFields,
                            currentKycData = currentKycData,
                            focusedField = focusedField,
                        )
                    ) InputAlertIcon.RED_EXCLAMATION else InputAlertIcon.NONE,
                ),
                InputFieldViewData(
                    id = STATE.id,
                    title = "State",
                    type = InputFieldType.ALPHA,
                    value = currentKycData.address.state,
                    errorInfo = if (getErrorInfo(
                            inputFieldId = STATE.id,
                            changedInputFields = changedInputFields,
                            currentKycData = currentKycData,
                            focusedField = focusedField,
                        )
                    ) "Please enter a valid two letter state" else null,
                    true,
                    allowShowError = focusedField != null && focusedField != STATE.id,
                    icon = if (getErrorInfo(
                            inputFieldId = STATE.id,
                            changedInputFields = changedInputFields,
                            currentKycData = currentKycData,
                            focusedField = focusedField,
                        )
                    ) InputAlertIcon.RED_EXCLAMATION else InputAlertIcon.NONE,
                    maxLength = 2
                ),
                InputFieldViewData(
                    id = ZIP_CODE.id,
                    title = "Zip Code",
                    type = InputFieldType.NUMERIC,
                    value = currentKycData.address.zipCode,
                    errorInfo = if (getErrorInfo(
                            inputFieldId = ZIP_CODE.id,
                            changedInputFields = changedInputFields,
                            currentKycData = currentKycData,
                            focusedField = focusedField,
                        )
                    ) "Zip code must be 5 digits" else null,
                    true,
                    allowShowError = focusedField != null && focusedField != ZIP_CODE.id,
                    icon = if (getErrorInfo(
                            inputFieldId = ZIP_CODE.id,
                            changedInputFields = changedInputFields,
                            currentKycData = currentKycData,
                            focusedField = focusedField,
                        )
                    ) InputAlertIcon.RED_EXCLAMATION else InputAlertIcon.NONE,
                    maxLength = 5,
                ),
            )
        }

        return inputs
    }

    private fun shouldShowAllFields(
        changedInputFields: List<String>,
        currentKycData: KycDomainData
    ): Boolean {
        return !featureConfigDomainActions.configurations.simplifiedKycAddressPageEnabled ||
            changedInputFields.contains("kyc_address_show_all_fields") ||
            changedInputFields.contains(ADDRESS_LINE_2.id) ||
            changedInputFields.contains(CITY.id) ||
            changedInputFields.contains(STATE.id) ||
            changedInputFields.contains(ZIP_CODE.id) ||
            currentKycData.address.line2.isNotEmpty() ||
            currentKycData.address.city.isNotEmpty() ||
            currentKycData.address.state.isNotEmpty() ||
            currentKycData.address.zipCode.isNotEmpty()
    }

    /**
     * shouldShowAllFields runs twice per call with the same arguments, once inside getInputs and
     * once for the footer. This keeps the shown field set and the address button state matched.
     */
    override operator fun invoke(
        changedFields: List<String>,
        currentKycData: KycDomainData,
        focusedField: String?,
        autoCompleteResults: List<AddressSearchResult>
    ): KYCAddressViewData {
        val inputs = getInputs(changedFields, currentKycData, focusedField)
        val addressPageConfig = featureConfigDomainActions.configurations.kycTitleConfigs.addressPageConfig

        // Next is enabled from isAddressValid on the whole data, not from the per-field error
        // flags. So Next can be off even while no error is on screen, for example when a field is
        // unchanged or focused.
        return KYCAddressViewData(
            title = KYCTitleViewData(
                step = "4 / 5  Verify your identity",
                title = addressPageConfig.title,
                collapsedTitle = addressPageConfig.collapsedTitle,
                htmlContent = LinkedTextViewData(
                    htmlText = addressPageConfig.subtitleHTML.orEmpty(),
                    mdText = addressPageConfig.subtitleMD.orEmpty(),
                )
            ),
            inputs = inputs.toList(),
            footer = footerProvider(
                nextEnabled = currentKycData.isAddressValid,
                addressButtonEnabled = !shouldShowAllFields(
                    changedInputFields = changedFields,
                    currentKycData = currentKycData
                )
            ),
            searchResults = autoCompleteResults,
            isLegacyUI = !featureConfigDomainActions.configurations.simplifiedKycAddressPageEnabled
        )
    }
}
