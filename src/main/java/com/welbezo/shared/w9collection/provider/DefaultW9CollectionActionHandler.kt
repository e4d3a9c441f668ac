/*
 * Turns W-9 screen input actions into domain calls, repository updates, new view states pushed
 * into the shared state flow, and outgoing screen actions sent to the consumer. Submits and
 * refetches run in coroutines on the given scope. The isLoading flag blocks edits, toggles and new
 * requests while one of them runs. Every refresh rebuilds the view through viewDataProvider with
 * the current isLoading value, so the screen can show its loading state.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.w9collection.domain.actions.W9CollectionDomainActions
import com.welbezo.shared.w9collection.domain.analytics.CSInitiatedFrom
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.data.Type
import com.welbezo.shared.w9collection.domain.data.W9SubmissionError
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9FieldType
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9RetryViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class DefaultW9CollectionActionHandler(
    override val consumer: (W9CollectionScreenActions) -> Unit,
    private val scope: CoroutineScope,
    private val viewStateFlow: MutableStateFlow<ViewState<W9ScreenViewData, W9RetryViewData>>,
    private val domainW9Actions: W9CollectionDomainActions,
    private val viewDataProvider: W9CollectionViewDataProvider,
    private val repository: W9Repository,
    private val analytics: W9Analytics,
) : W9CollectionActionHandler {
    /**
     * Set when a submit or refetch starts. It is cleared on a failed submit and on any finished
     * refetch. A successful submit leaves it set and tells the screen to close instead.
     */
    private var isLoading = false
    /**
     * Never reset here, so with the check against 2 a refetch can start at most three times:
     * counts 0, 1 and 2 pass, and 3 is refused.
     */
    private var retryCounter = 0

    override fun handleAction(input: W9CollectionScreenInputActions) {
        when (input) {
            W9CollectionScreenInputActions.ClosePressed -> emitAction(W9CollectionScreenActions.CloseScreen)
            W9CollectionScreenInputActions.SubmitButtonPressed -> {
                // While the last submission ended in one of these errors, the submit button logs a
                // support tap and routes to customer support instead of submitting.
                if (
                    repository.submissionError == W9SubmissionError.TOO_MANY_SSN_ATTEMPTS ||
                    repository.submissionError == W9SubmissionError.ALREADY_COMPLETED
                ) {
                    analytics.trackContactSupportTap(initiatedFrom = CSInitiatedFrom.W9_FORM)
                    emitAction(W9CollectionScreenActions.GoToCustomerSupport)
                    return
                }
                // Dashes are dropped before the length check, so "123-45-6789" becomes "123456789"
                // and passes the nine-character test.
                val ssn = repository.getW9FormField(Type.SSN)
                    .text.replace("-", "")

                // All three checks must hold: the SSN field has no error, the stripped text has
                // nine characters, and no request is in flight. Otherwise pressing the button does
                // nothing.
                if (repository.getW9FormField(Type.SSN).error == null && ssn.length == 9 && !isLoading) {
                    isLoading = true
                    // The old error is cleared before the loading view is built, so the new
                    // attempt starts with no recorded error.
                    repository.submissionError = null
                    viewStateFlow.value = viewDataProvider(isLoading).toLoadedViewState()

                    // On failure, onSubmissionError reads repository.submissionError as it stands
                    // after the call to decide whether to mark the SSN field.
                    scope.launch {
                        domainW9Actions.submitW9Form(ssn)
                            .onSuccess {
                                emitAction(W9CollectionScreenActions.CloseScreen)
                            }
                            .onFailure {
                                onSubmissionError()
                            }
                    }
                }
            }
            is W9CollectionScreenInputActions.W9FieldChanged -> {
                // Edits made while a request is in flight are dropped, not queued.
                if (isLoading) return
                when (input.fieldType) {
                    W9FieldType.TAX_CLASSIFICATION -> domainW9Actions.updateW9Field(Type.CLASSIFICATION, input.value)
                    W9FieldType.FIRSTNAME -> domainW9Actions.updateW9Field(Type.FIRST_NAME, input.value)
                    W9FieldType.LASTNAME -> domainW9Actions.updateW9Field(Type.LAST_NAME, input.value)
                    W9FieldType.DOB -> domainW9Actions.updateW9Field(Type.DOB, input.value)
                    W9FieldType.PHONE_NUMBER -> domainW9Actions.updateW9Field(Type.PHONE_NUMBER, input.value)
                    W9FieldType.ADDRESS_1 -> domainW9Actions.updateW9Field(Type.ADDRESS_1, input.value)
                    W9FieldType.ADDRESS_2 -> domainW9Actions.updateW9Field(Type.ADDRESS_2, input.value)
                    W9FieldType.CITY -> domainW9Actions.updateW9Field(Type.CITY, input.value)
                    W9FieldType.STATE -> domainW9Actions.updateW9Field(Type.STATE, input.value)
                    W9FieldType.ZIPCODE -> domainW9Actions.updateW9Field(Type.ZIPCODE, input.value)
                    W9FieldType.SSN -> {
                        // Clearing the error on any SSN edit also takes the submit button out of
                        // support routing, so the user can submit again.
                        repository.submissionError = null
                        domainW9Actions.updateW9Field(Type.SSN, input.value)
                    }
                    W9FieldType.E_SIGNATURE -> domainW9Actions.updateW9Field(Type.E_SIGNATURE, input.value)
                }
                // The whole view is rebuilt after each field change, so validation results for the
                // edited field show up at once.
                viewStateFlow.value = viewDataProvider(isLoading).toLoadedViewState()
            }
            is W9CollectionScreenInputActions.ReceiveFormsDigitallyCheckboxToggled -> {
                if (isLoading) return
                // immediately apply the checkbox changes
                viewStateFlow.value.onLoadedViewState { viewData: W9ScreenViewData ->
                    applyCheckboxToggle(this, input, viewData)
                }
                // The preference is saved only after the view already shows the new checkbox
                // state.
                domainW9Actions.setUserW9FormPreference(input.checked)
            }
            W9CollectionScreenInputActions.RefetchW9Form -> {
                if (isLoading || retryCounter > 2) return
                isLoading = true
                retryCounter++

                scope.launch {
                    // Only a success rebuilds the view. A failure just clears loading and keeps
                    // the previous state, so a later RefetchW9Form can retry until the limit.
                    domainW9Actions.fetchW9Form()
                        .onSuccess {
                            isLoading = false
                            viewStateFlow.value = viewDataProvider(isLoading).toLoadedViewState()
                        }
                        .onFailure {
                            isLoading = false
                        }
                }
            }
        }
    }

    companion object {
        /**
         * Shows the toggled checkbox in the loaded view data at once, before the preference is
         * saved.
         */
        fun applyCheckboxToggle(
            handler: DefaultW9CollectionActionHandler,
            input: W9CollectionScreenInputActions,
            viewData: W9ScreenViewData,
        ) {
            // The cast expects the checkbox toggle action; any other input would throw here.
            val checked = (input as W9CollectionScreenInputActions.ReceiveFormsDigitallyCheckboxToggled).checked
            // Only the checkbox's checked flag changes. All other view data is copied over
            // unchanged.
            handler.viewStateFlow.value = viewData.copy(
                checkboxViewData = viewData.checkboxViewData.copy(checked = checked)
            ).toLoadedViewState()
        }
    }

    /**
     * Both SSN_INVALID and TOO_MANY_SSN_ATTEMPTS attach the mismatch message to the SSN field.
     * While that field error stays set, the submit check above refuses to submit.
     */
    private fun onSubmissionError() {
        isLoading = false
        if (repository.submissionError == W9SubmissionError.SSN_INVALID ||
            repository.submissionError == W9SubmissionError.TOO_MANY_SSN_ATTEMPTS
        ) {
            val error = "This SSN does not match what we have on file"
            with(repository.getW9FormField(Type.SSN)) {
                repository.updateW9FormField(Type.SSN, copy(error = error))
            }
        }
        // The view is rebuilt with isLoading now false, so the form becomes editable again.
        viewStateFlow.value = viewDataProvider(isLoading).toLoadedViewState()
    }
}
