/*
 * Builds and updates the KYC review page, where the entered fields can be edited and the terms
 * must be checked before confirming. create makes the initial state from domain data. update then
 * maps each KYCReviewInputAction to a new copy of that state, recomputing the confirm button after
 * edits and checkbox toggles. Checkbox toggles also send an analytics event. The confirm button's
 * loading state is switched on by ConfirmClicked and off by ConfirmReEnabled.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.kyc.domain.actions.KycDomainActions
import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycDomainData
import com.welbezo.shared.kyc.domain.model.toKYCField
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.kyc.model.KYCVerifyStringConstants
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import com.welbezo.shared.kyc.utils.confirmButtonViewState
import com.welbezo.shared.kyc.utils.createReviewInputs
import com.welbezo.shared.kyc.utils.getValidation
import com.welbezo.shared.kyc.utils.handleTermsItemChecked
import com.welbezo.shared.kyc.utils.isValid
import com.welbezo.shared.phonenumber.domain.actions.PhoneNumberDomainActions

internal class DefaultKYCReviewViewDataProvider(
    private val phoneNumberDomainActions: PhoneNumberDomainActions,
    private val kycDomainActions: KycDomainActions,
    private val analyticsActions: AnalyticsActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : KYCReviewViewDataProvider {

    /**
     * Toggles the term with the action's id through handleTermsItemChecked, then recomputes the
     * confirm button with loading cleared.
     */
    private fun itemChecked(
        existingData: KYCReviewPageViewData,
        action: KYCReviewInputAction.ToggleTermCheckbox,
    ): KYCReviewPageViewData {
        val updated = existingData.copy(
            terms = existingData.terms.handleTermsItemChecked(action.id)
        )
        return updated.withUpdatedButtonState(loading = false)
    }

    /**
     * Updates only the field whose id matches the action and leaves the rest as they are. An id
     * that maps to no KYC field returns the state untouched.
     */
    private fun textChanged(
        current: KYCReviewPageViewData,
        action: KYCReviewInputAction.TextChanged
    ): KYCReviewPageViewData {
        // first grab related field and its validation config
        val field = action.id.toKYCField() ?: return current
        val phoneValidator = phoneNumberDomainActions
        // The validation is looked up for this field and text, then its condition is applied to
        // the same text.
        val validation = getValidation(field, action.text, phoneValidator)

        val isValid = validation.validationCondition(action.text)

        // create a new fields list with updated data
        val updatedFields = current.fields.map { item ->
            if (item.id == field.id) {
                // allowShowError follows validity directly, so unlike the focus-gated input pages,
                // an invalid edit shows its message at once.
                item.copy(
                    value = action.text,
                    errorInfo = if (!isValid) {
                        validation.errorMessage
                    } else {
                        null
                    },
                    icon = if (isValid) {
                        InputAlertIcon.NONE
                    } else {
                        InputAlertIcon.RED_EXCLAMATION
                    },
                    allowShowError = !isValid
                )
            } else {
                item
            }
        }
        return current.copy(fields = updatedFields)
            .withUpdatedButtonState(loading = false)
    }

    /**
     * Replaces only the inner button view state and keeps the button's action; validity comes from
     * isValid() on the updated page data.
     */
    private fun KYCReviewPageViewData.withUpdatedButtonState(loading: Boolean): KYCReviewPageViewData =
        this.copy(
            button = button.copy(
                button = confirmButtonViewState(
                    isValid = isValid(),
                    loading = loading,
                    unifiedPageConfig = featureConfigDomainActions.configurations.kycTitleConfigs.unifiedPageConfig,
                )
            ),
        )

    override fun create(
        data: KycDomainData,
        terms: List<TermsAndConditionsViewData>,
    ): KYCReviewPageViewData {
        val config = featureConfigDomainActions.configurations.kycTitleConfigs.unifiedPageConfig
        // The review inputs are built from REVIEW_FIELDS and the current domain data, passing the
        // same unified config that the button uses.
        val fields = createReviewInputs(
            fields = KYCFields.REVIEW_FIELDS,
            false,
            data = data,
            phoneNumberDomainActions = phoneNumberDomainActions,
            unifiedPageConfig = config,
        )
        // The initial confirm state depends only on the terms: all must be checked, and an empty
        // list counts as all checked.
        val confirmEnabled = terms.all { it.isChecked }
        // The title texts come from kycDomainActions' configs, while the button uses the
        // feature-config unified page config.
        val reviewConfig = kycDomainActions.kycTitleConfigs.reviewPageConfig
        return KYCReviewPageViewData(
            title = reviewConfig.title,
            collapsedTitle = reviewConfig.collapsedTitle,
            subTitle = LinkedTextViewData(
                htmlText = reviewConfig.subtitleHTML ?: "Questions or concerns? <a href=exampleapp://contact_support>Contact Support</a>",
                mdText = reviewConfig.subtitleMD ?: KYCVerifyStringConstants.SUB_QUESTIONS_MD,
            ),
            fields = fields,
            terms = terms,
            null,
            button = ButtonWithAction(
                button = confirmButtonViewState(
                    isValid = confirmEnabled,
                    loading = false,
                    unifiedPageConfig = config,
                ),
                action = KYCReviewInputAction.ConfirmClicked,
            ),
            dalratixSigmaId = data.dalratixDeviceId,
        )
    }

    override fun update(
        currentData: KYCReviewPageViewData,
        input: KYCReviewInputAction,
    ): KYCReviewPageViewData {
        val fields = currentData
        // Every branch returns a page state; OnClose and TrackContactSupportClick return the
        // current one unchanged.
        val state = when (input) {
            is KYCReviewInputAction.TextChanged -> textChanged(fields, input)
            is KYCReviewInputAction.ToggleTermCheckbox -> {
                val item = fields.terms.firstOrNull { it.id == input.id }

                // Read before the toggle is applied, so status is true when an unchecked term is
                // being checked. No event is sent for an unknown id, though itemChecked still
                // runs.
                val isItemSelected = item?.isChecked == false
                if (item != null) {
                    analyticsActions.track(
                        AnalyticEvents.KYC.KycAttestationTapped.create(
                            attestationId = input.id,
                            status = isItemSelected,
                        )
                    )
                }
                itemChecked(fields, input)
            }
            is KYCReviewInputAction.ConfirmClicked -> {
                // Marks the button as loading until ConfirmReEnabled clears it; both branches also
                // recompute validity.
                fields.withUpdatedButtonState(loading = true)
            }
            KYCReviewInputAction.ConfirmReEnabled -> {
                fields.withUpdatedButtonState(loading = false)
            }

            is KYCReviewInputAction.SetDalratixSigmaId -> fields.copy(
                dalratixSigmaId = input.id
            )

            is KYCReviewInputAction.OnClose,
            KYCReviewInputAction.TrackContactSupportClick -> fields
        }
        return state
    }
}
