/*
 * Uses an Application context for two jobs: reading and writing strings in private
 * SharedPreferences, and running the platform biometric prompt as a suspending call. authenticate2
 * stays suspended until the negative button or BiometricAuthCallback resumes it with a
 * BiometricResult. Cancelling the coroutine cancels the prompt through a CancellationSignal.
 */
package com.welbezo.sportsbook.android.auth.biometrics

import android.app.Application
import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import javax.crypto.Cipher
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class BiometricPromptHelper(
    private val context: Application
) {

    /**
     * Returns the stored string, or a stored Long as text (for example 42L gives "42"). It returns
     * null when the key is absent or holds any other type.
     */
    fun readStringPreference(prefsName: String, key: String): String? {
        val pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return try {
            pref.getString(key, null)
        } catch (e: ClassCastException) {
            //handle the case where this is a Long, and convert to String
            try {
                pref.getLong(key, 0L).toString()
            } catch (e2: ClassCastException) {
                //there might be a different data type present
                //as we only know how to handle String and Long, null this one
                null
            }
        }
    }

    fun writeStringPreference(prefsName: String, key: String, value: String?) {
        val pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = pref.edit()
        if (value == null) {
            editor.remove(key)
        } else editor.putString(key, value)
        // A null value removes the key instead of storing null. apply writes asynchronously,
        // without blocking the caller.
        editor.apply()
    }

    suspend fun authenticate2(
        cypher: Cipher,
        promtpData: BiometricPromptData
    ): BiometricResult = suspendCancellableCoroutine { continuation ->
        val executor = ContextCompat.getMainExecutor(context)

        // Below API 28 this platform prompt is unavailable, so the coroutine resumes at once with
        // an ErrorResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            continuation.resume(
                value = ErrorResult("Api Level must be 28 or over")
            )
        } else {

            val cancellationSignal = CancellationSignal()
            continuation.invokeOnCancellation { cancellationSignal.cancel() }
            BiometricPrompt.Builder(context).run {
                setTitle(promtpData.title)
                // The negative button resumes with BiometricToggleResult(false) directly, without
                // going through BiometricAuthCallback.
                setNegativeButton(
                    promtpData.negativeButtonText,
                    executor
                ) { _, _ -> continuation.resume(BiometricToggleResult(false)) }
                build()
            }
            .authenticate(
                BiometricPrompt.CryptoObject(cypher),
                cancellationSignal,
                executor,
                BiometricAuthCallback(continuation)
            )
        }
    }
}
