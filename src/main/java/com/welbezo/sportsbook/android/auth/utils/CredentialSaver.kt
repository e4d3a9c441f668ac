/*
 * Asks Credential Manager to store a username and password and sorts the result into success, user
 * cancellation or failure. It then calls onComplete and records the outcome in
 * credManagerDataStore. A cancel sets the skip count and a success sets the success flag; a
 * failure writes nothing.
 */
package com.welbezo.sportsbook.android.auth.utils

import android.content.Context
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialException
import androidx.datastore.preferences.core.edit
import timber.log.Timber

object CredentialSaver {

    suspend fun saveCredential(
        credentialManager: CredentialManager,
        context: Context,
        userName: String,
        password: String,
        onComplete: () -> Unit,
    ) {
        val request = CreatePasswordRequest(
            id = userName,
            password = password,
        )
        // Any Exception here, including a ClassCastException from the cast, becomes FAILURE
        // instead of propagating.
        val result = try {
            credentialManager.createCredential(
                context,
                request,
            ) as CreatePasswordResponse
            OperationOutcome.SUCCESS
        } catch (e: CreateCredentialException) {
            // Cancellation is found by matching the type string and is not logged, unlike other
            // credential errors.
            if (e.type == "android.credentials.CreateCredentialException.TYPE_USER_CANCELED") {
                OperationOutcome.CANCELED
            } else {
                Timber.w("Cred Manager #1 store op failed with type:${e.type} e:${e.errorMessage}")
                OperationOutcome.FAILURE
            }
        } catch (e: Exception) {
            Timber.e("Cred Manager #2 store op failed with e: $e")
            OperationOutcome.FAILURE
        }
        // Runs for every outcome and before the preference write.
        onComplete.invoke()

        val credManagerPref = context.credManagerDataStore

        val repository = AuthPreferencesStore(
            dataStore = credManagerPref
        )

        when (result) {
            OperationOutcome.CANCELED -> credManagerPref.edit {
                // Assigns 1 rather than incrementing, so repeated cancels still leave 1.
                it[repository.skipCountKey] = 1
            }

            OperationOutcome.SUCCESS -> credManagerPref.edit {
                it[repository.successKey] = true
            }

            else -> {}
        }
    }
}
