/*
 * Submits a self-exclusion request and holds the field validators used by the form.
 * submitExclusion reads the stored Login, maps the form data with its account id and email, and
 * passes it to the shared interactor. A missing login, a null result or any exception becomes an
 * Error result. The companion validators keep no state: each reports through the caller's setter,
 * passing null to clear an error or a message (a string resource id for the SSN) to set it.
 */
package com.welbezo.sportsbook.android.selfexclusion

import android.content.Context
import androidx.lifecycle.ViewModel
import com.welbezo.shared.responsiblegaming.SelfExclusionInteractor
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionResult
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.android.kyc.utils.UsStateMappings
import com.welbezo.sportsbook.android.utils.DateUtils2
import com.welbezo.sportsbook.android.utils.FormatUtils
import com.welbezo.sportsbook.shared.response.Login
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.TypeQualifier
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SelfExclusionViewModel : ViewModel(), KoinComponent {
    private val interactor = SelfExclusionInteractor.get()
    private val loginStore : SharedPreferenceProperty<Login> = get(TypeQualifier(Login::class))
    private val login: Login? by loginStore

    suspend fun submitExclusion(
        formData: SelfExclusionUserFormData
    ): SelfExclusionResult {
        return try {
            // Without a stored login there is no account id or email to send, so the interactor is
            // never called.
            val login = login ?: return SelfExclusionResult.Error(
                "Unable to submit Self Exclusion")
            val data = formData.toSelfExclusionFormData(login.accountId.toString(), login.email)
            // A null result from setExclusion is reported with the same generic error text.
            interactor.setExclusion(data)
                ?: SelfExclusionResult.Error("Unable to submit Self Exclusion")
        } catch (e: Exception) {
            // Exceptions from mapping or from the interactor become an Error carrying their
            // message, or the generic text when the message is null.
            SelfExclusionResult.Error(e.message ?: "Unable to submit Self Exclusion")
        }
    }

    companion object {
        fun validateField(
            s: String?,
            field: String,
            errorMessage: String,
            onValidate: (String, String?) -> Boolean,
            setFieldError: (String?) -> Unit
        ) {
            // onValidate receives the field name first and the raw, possibly null, input second; a
            // true result clears the error.
            val valid = onValidate(field, s)
            if (valid) {
                setFieldError(null)
            } else {
                setFieldError(errorMessage)
            }
        }

        fun validateName(
            middleName: String?,
            name: String,
            errorMessage: String,
            setNameError: (String?) -> Unit
        ) {
            val trimmed = name.trim()
            // A non-blank middleName fails the check by itself, so name "Ann" with middleName "B"
            // sets errorMessage even though the name is valid.
            val valid = trimmed.isNotBlank() && with(FormatUtils) { trimmed.isValidName() }
                    && (middleName == null || middleName.isBlank())

            if (valid) {
                setNameError(null)
            } else {
                setNameError(errorMessage)
            }
        }

        fun validateSsn(
            ssn: String?,
            value: String,
            exactNumCharacters: Int,
            setSSNError: (Int?) -> Unit
        ): Boolean {
            // Valid only when ssn is empty and value has exactly the required length
            val result = (ssn.isNullOrBlank() && value.length == exactNumCharacters)

            if (result) {
                setSSNError(null)
            } else {
                setSSNError(R.string.invalid_ssn_characters)
            }

            return result
        }

        fun validateBirthDate(
            birthdate: String,
            context: Context,
            setBirthDateError: (String?) -> Unit,
        ): Boolean {
            val dateFormat = DateUtils2.dateFormat
            // Input is read as eight digits in MMDDYYYY order: "07141990" gives month 07, day 14
            // and year 1990, producing "1990-07-14 00:00:00". Any other length is an invalid date.
            val dobResult = if (birthdate.length == 8) {
                val day = birthdate.subSequence(2, 4).toString()
                val month = birthdate.subSequence(0, 2).toString()
                val year = birthdate.subSequence(4, 8).toString()

                val input = "$year-$month-$day 00:00:00"
                try {
                    // With lenient parsing off, an impossible date such as month 13 throws, and
                    // the outer catch turns that into invalid_date.
                    dateFormat.isLenient = false
                    val date = dateFormat.parse(input)
                    // Despite its name, yearsMillis holds the age in whole days; a birth date that
                    // is now or in the future yields 0.
                    val yearsMillis = try {
                        val today = Calendar.getInstance().time
                        val diffTime = (date?.time ?: 0L) - today.time
                        // Date in past
                        if (diffTime < -1) {
                            TimeUnit.DAYS.convert(abs(diffTime), TimeUnit.MILLISECONDS)
                        } else {
                            0L
                        }
                    } catch (e: Exception) {
                        0L
                    }
                    val minimumAgeDays = DateUtils2.yearsAgoInDays(21)
                    // The checks run in order: 0 days is an invalid date, then fewer days than
                    // yearsAgoInDays(21) fails the age check, then more days than
                    // yearsAgoInDays(150) is an invalid date.
                    when {
                        yearsMillis == 0L -> Pair(false, context.getString(R.string.invalid_date))
                        yearsMillis < minimumAgeDays -> Pair(false, context.getString(R.string.under_eighteen_years_old))
                        yearsMillis > DateUtils2.yearsAgoInDays(150) -> Pair(false, context.getString(R.string.invalid_date))
                        else -> Pair(true, input)
                    }

                } catch (e: Exception) {
                    Pair(false, context.getString(R.string.invalid_date))
                }
            } else {
                Pair(false, context.getString(R.string.invalid_date))
            }

            // On success the second element is the parsed input string, which is not used; on
            // failure it is the error text passed to the setter.
            if (dobResult.first) {
                setBirthDateError(null)
            } else {
                setBirthDateError(dobResult.second)
            }

            return dobResult.first
        }

        fun isValidState(state: String): Boolean {
            // The code-key test does not depend on it, so whenever the uppercased input is a key
            // of stateNamesByCode, the first entry of stateNames matches. For example, "nj" passes
            // if "NJ" is a key, and full names pass on a case-insensitive match.
            val validState = UsStateMappings.stateNames.find {
                it.lowercase() == state.lowercase() ||
                        UsStateMappings.stateNamesByCode.keys.contains(state.uppercase())
            }
            // Returns false when nothing matched, and also when the matched name is empty.
            val result = !validState.isNullOrEmpty()

            Timber.d("$state is valid state: $result")
            return result
        }

    }
}
