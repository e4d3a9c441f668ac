/*
 * Validates the self-exclusion form and either submits it or marks every failing field. All checks
 * first run as one short-circuit expression over snapshots of the form, the errors and the
 * acknowledgement map. When they pass, the view model's submitExclusion result decides between
 * calling onExclusionSet and showing an error toast. When they fail, each field validator runs in
 * turn and writes its error into selfExclusionErrorData, acknowledgement errors are switched on
 * and a generic toast is shown.
 */
package com.welbezo.sportsbook.android.selfexclusion

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionResult
import com.welbezo.sportsbook.android.auth.utils.SelfExclusionStateUpdater
import com.welbezo.sportsbook.core.ui.toaster.Toaster

@Suppress("UNCHECKED_CAST")
suspend fun submitSelfExclusion(selfExclusionViewModel: SelfExclusionViewModel, useFullSSN: Boolean, context: Context, viewData: SelfExclusionFormViewData.SelfExclusionInternalFormViewData, toaster: Toaster, onExclusionSet: (Int?) -> Unit, 
    requiredField: String, validState: String, zipRequiredField: String, fillRequiredFields: String, selfExclusionUserFormData: MutableState<SelfExclusionUserFormData>, selfExclusionErrorData: MutableState<SelfExclusionFormData2>, acknowledgementsChecks: MutableState<Map<String, Boolean>>, selectedExclusionLength: MutableState<SelfExclusionDurationViewData?>, showAcknowledgementsErrors: MutableState<Boolean>) 
{
    // Snapshots are taken once, so canSubmit judges these values even if a validator writes to the
    // error state meanwhile.
    val formData = selfExclusionUserFormData.value
    val errorData = selfExclusionErrorData.value
    val checks = acknowledgementsChecks.value
    // Acknowledgements of all groups are flattened so their count can be compared with the number
    // of recorded checks.
    val acknowledgements = viewData.acknowledgmentGroups
        .flatMap { group -> group.acknowledgementsHtml }
    // Passed to validateBirthDate inside canSubmit, which is reached only when every earlier
    // condition holds, so it may write a birthdate error while canSubmit is still being judged.
    val setBirthDateError: (String?) -> Unit = { error ->
        selfExclusionErrorData.value = selfExclusionErrorData.value.copy(birthdate = error)
    }

    // Letters (accented Latin included), single space, hyphen or apostrophe between parts, optional trailing period
    fun isValidName(name: String): Boolean =
        name.isNotBlank() &&
            Regex("^[a-zA-Z\\u00C0-\\u00D6\\u00D8-\\u00F6\\u00F8-\\u01FF]+([ \\-']?[a-zA-Z\\u00C0-\\u00D6\\u00D8-\\u00F6\\u00F8-\\u01FF]+)*[.]?\$")
                .matches(name.trim())

    // && stops at the first failing check. The SSN check gets an empty callback, so it reports no
    // error through it. Acknowledgements need both all-true values and full coverage: with 3
    // acknowledgements and only {a=true, b=true} recorded, all() holds but 2 != 3 fails. A
    // duration of 0 years also blocks submission.
    val canSubmit =
        formData.address1.isNotEmpty() &&
            formData.city.isNotEmpty() &&
            errorData.city.isNullOrEmpty() &&
            SelfExclusionViewModel.isValidState(formData.state) &&
            formData.zipCode.length == 5 &&
            SelfExclusionViewModel.validateSsn(
                errorData.ssn,
                if (useFullSSN) formData.fullSSN else formData.last4SSN,
                if (useFullSSN) 9 else 4,
                { }
            ) &&
            isValidName(formData.firstName) &&
            isValidName(formData.lastName) &&
            SelfExclusionViewModel.validateBirthDate(formData.birthdate, context, setBirthDateError) &&
            checks.values.all { it } &&
            checks.size == acknowledgements.size &&
            formData.selfExclusionDurationYears != 0
    if (canSubmit) {
        when (
            val result = selfExclusionViewModel.submitExclusion(
                selfExclusionUserFormData.value
            )
        ) {
            is SelfExclusionResult.Success -> {
                // Reports the chosen duration in years, or null when no length is selected.
                onExclusionSet(
                    selectedExclusionLength.value
                        ?.amountYears
                )
            }
            is SelfExclusionResult.Error -> {
                // The toast text includes the raw error data from the result.
                toaster.showToast(
                    "Unable to submit Self Exclusion: ${result.errorData}"
                )
            }
        }
    } else {
        // On this path every validator below runs regardless of earlier results, so all invalid
        // fields get errors at once.
        showAcknowledgementsErrors.value = true
        // FormFieldUpdater case 1 writes the error into birthdate; the error state is cast to
        // MutableState<Any?> so the generic updater can take it.
        SelfExclusionViewModel
                .validateBirthDate(
                    selfExclusionUserFormData.value.birthdate,
                    context,
                    FormFieldUpdater(
                        (selfExclusionErrorData as Any) as MutableState<Any?>,
                        1
                    ) as (String?) -> Unit
                )
        // Uses the same SSN source and length as canSubmit: the full SSN with length 9, otherwise
        // the last 4 with length 4.
        SelfExclusionViewModel
                .validateSsn(
                    selfExclusionErrorData.value.ssn,
                    if (useFullSSN) {
                        selfExclusionUserFormData.value.fullSSN
                    } else {
                        selfExclusionUserFormData.value.last4SSN
                    },
                    if (useFullSSN) {
                        9
                    } else {
                        4
                    },
                    SelfExclusionStateUpdater(
                        selfExclusionErrorData,
                        context
                    ),
                )
        // Case 2 writes into firstName and case 3 below into lastName; both get requiredField.
        SelfExclusionViewModel
                .validateName(
                    selfExclusionErrorData.value.firstName,
                    selfExclusionUserFormData.value.firstName,
                    requiredField,
                    FormFieldUpdater(
                        (selfExclusionErrorData as Any) as MutableState<Any?>,
                        2
                    ) as (String?) -> Unit
                )
        SelfExclusionViewModel
                .validateName(
                    selfExclusionErrorData.value.lastName,
                    selfExclusionUserFormData.value.lastName,
                    requiredField,
                    FormFieldUpdater(
                        (selfExclusionErrorData as Any) as MutableState<Any?>,
                        3
                    ) as (String?) -> Unit
                )
        // The validity check is isValidState, the same rule as canSubmit, and ignores its second
        // argument; case 4 writes into state.
        SelfExclusionViewModel
                .validateField(
                    selfExclusionErrorData.value.state,
                    selfExclusionUserFormData.value.state,
                    validState,
                    { state, _ -> SelfExclusionViewModel.isValidState(state) },
                    FormFieldUpdater(
                        (selfExclusionErrorData as Any) as MutableState<Any?>,
                        4
                    ) as (String?) -> Unit
                )
        // Each error lambda copies the error state read at call time, so errors set by earlier
        // validators are kept.
        SelfExclusionViewModel
                .validateField(
                    selfExclusionErrorData.value.city,
                    selfExclusionUserFormData.value.city,
                    requiredField,
                    { city, _ -> city.isNotEmpty() },
                    { error ->
                        selfExclusionErrorData.value = selfExclusionErrorData.value.copy(city = error)
                    }
                )
        SelfExclusionViewModel
                .validateField(
                    selfExclusionErrorData.value.address1,
                    selfExclusionUserFormData.value.address1,
                    requiredField,
                    { address, _ -> address.isNotEmpty() },
                    { error ->
                        selfExclusionErrorData.value = selfExclusionErrorData.value.copy(address1 = error)
                    }
                )
        // Applies the same five-character rule as canSubmit, with its own zipRequiredField text;
        // case 0 writes into zipCode.
        SelfExclusionViewModel
                .validateField(
                    selfExclusionErrorData.value.zipCode,
                    selfExclusionUserFormData.value.zipCode,
                    zipRequiredField,
                    { zip, _ -> zip.length == 5 },
                    FormFieldUpdater(
                        (selfExclusionErrorData as Any) as MutableState<Any?>,
                        0
                    ) as (String?) -> Unit
                )
        // Shown only after all validators have run.
        toaster.showToast(fillRequiredFields)
    }
}
