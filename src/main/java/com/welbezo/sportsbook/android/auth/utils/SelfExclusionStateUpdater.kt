package com.welbezo.sportsbook.android.auth.utils

import android.content.Context
import androidx.compose.runtime.MutableState
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionFormData2

/**
 * Writes the SSN check's result into the self-exclusion form's errors: the string resource it
 * reports is resolved with [context], and null clears the SSN error.
 */
class SelfExclusionStateUpdater(
    private val errorData: MutableState<SelfExclusionFormData2>,
    private val context: Context,
) : (Int?) -> Unit {
    override fun invoke(errorRes: Int?) {
        errorData.value = errorData.value.copy(ssn = errorRes?.let { context.getString(it) })
    }
}
