/*
 * Checks one field's text, picked by caseIndex, and writes errorText into the form's error state;
 * it only ever sets errors and never clears them.
 */
package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.runtime.MutableState

class FieldValidationHandler(
    val errorText: String,
    val formState: MutableState<SelfExclusionFormData2>,
    val caseIndex: Int
) : (String) -> Unit {
    override fun invoke(input: String): Unit {
         when (caseIndex) {
        0 -> {
            // Blank input passes; an 8-character SSN sets the error.
            if (input.isNotBlank() && input.length != 9) {
                formState.value = formState.value.copy(ssn = errorText)
            }
        }
        1 -> {
            if (input.isNotBlank() && input.length != 4) {
                formState.value = formState.value.copy(ssn = errorText)
            }
        }
        else -> {
            // Whitespace-only input is not empty but trims to length 0, so it gets the error.
            if (input.isNotEmpty() && input.trim().length < 5) {
                formState.value = formState.value.copy(zipCode = errorText)
            }
        }
    }
    }
}
