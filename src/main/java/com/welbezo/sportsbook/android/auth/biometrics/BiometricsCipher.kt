/*
 * Keeps biometric login credentials behind an AES/GCM cipher whose key is held by the shared
 * BiometricKeyHolder. retrieve builds a decrypt cipher from the stored IV and passes it to the
 * prompt helper. The repository then decrypts with the cipher the prompt returns. encrypt builds
 * an encrypt cipher, regenerating the key once if it was invalidated, and hands the authenticated
 * cipher to processResult for storage. Both paths reload the key into the holder before each
 * cipher init. check and clearCredentials wipe the preferences store when strong biometrics are
 * unavailable.
 */
package com.welbezo.sportsbook.android.auth.biometrics

import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsStorage.readBytes
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import timber.log.Timber

class BiometricsCipher(
    biometricsRepository: BiometricsRepository,
    biometricPromptHelper: BiometricPromptHelper,
    biometricPromptInfoBuilder: BiometricKeyHolder,
    val biometricManager: BiometricManager,
    packageManager: PackageManager
) {
    /**
     * The constructor parameters are kept under other names; biometricsCipher here is the key
     * holder, not a Cipher instance.
     */
    private val credentialsStore = biometricsRepository
    private val biometricsValidation = biometricPromptHelper
    private val biometricsCipher = biometricPromptInfoBuilder

    /**
     * Devices without any biometric sensor can never use the stored credentials.
     */
    private val hasBiometricHardware =
        packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_FACE) ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS)

    /**
     * Clears the stored credentials once the device can no longer authenticate with a strong
     * biometric, so no later login prompts for a key that cannot be used.
     */
    suspend fun check() {
        // Either condition clears storage, so a device with a sensor but no strong biometric
        // enrolled also loses its saved credentials.
        if (!hasBiometricHardware ||
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_SUCCESS
        ) {
            clearCredentials()
        }
    }

    /**
     * Maps every handled outcome (missing IV, key error, prompt error, cancel, API below 28) to a
     * FailureReason; only a decrypted load yields SuccessCredentials.
     */
    suspend fun retrieve(promptData: BiometricPromptData): BiometricObserver {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // With no bytes under ivKey there is nothing to decrypt, so this returns before the
            // keystore is touched or a prompt is shown.
            val encryptedData = credentialsStore.dataStore.data.readBytes(BiometricsStorage.ivKey) ?: return FailureReason(
                FailedToDecryptFailure(BiometricExecutor.Background)
            )

            val encryptionIV = encryptedData
            val cipherResult = runCatching {
                // Refresh the stored key before creating the decryption cipher
                biometricsCipher.key = biometricsCipher.loadKey()
                // getOrThrow rethrows a failed key load inside runCatching, so key errors such as
                // invalidation surface in cipherResult.
                Cipher.getInstance("AES/GCM/NoPadding").apply {
                    biometricsCipher.key?.onSuccess {
                        // A 128-bit tag length with the stored bytes as the GCM IV; decryption
                        // needs the same IV that encryption used.
                        init(
                            Cipher.DECRYPT_MODE,
                            it,
                            GCMParameterSpec(128, encryptionIV)
                        )
                    }?.getOrThrow()
                }
            }
            // An invalidated key gets a fixed log message, while other errors are logged with
            // their throwable.
            cipherResult.onFailure {
                if (it is KeyPermanentlyInvalidatedException) {
                    Timber.tag("BiometricsCipher")
                    Timber.e("Decryption: Biometrics changed causing: KeyPermanentlyInvalidatedException")
                } else {
                    Timber.tag("BiometricsCipher")
                    Timber.e(it)
                }
            }
            // The return inside getOrElse exits retrieve itself, so no prompt appears when the
            // cipher could not be built.
            val cipher = cipherResult.getOrElse {
                return FailureReason(
                    CouldNotRetrieveFailure(
                        if (it is KeyPermanentlyInvalidatedException) "Key invalidated" else "Cipher creation failed"
                    )
                )
            }
            // Build biometric prompt to verify user
            val result = biometricsValidation.authenticate2(cipher, promptData)
            when (result) {
                is BiometricCipherHolder -> {
                    // Decryption uses the cipher carried by the prompt result, which is the one
                    // unlocked by authentication.
                    when (val loadResult = credentialsStore.loadCredentials(result.cipher)) {
                        is Success -> SuccessCredentials(loadResult.credentials)
                        is Failure -> FailureReason(FailedToDecryptFailure(loadResult.reason))
                        else -> FailureReason(CouldNotRetrieveFailure("$loadResult"))
                    }
                }

                is ErrorResult -> {
                    FailureReason(CouldNotRetrieveFailure(result.message))
                }

                is BiometricToggleResult -> {
                    // A toggle result is still a failure here: the prompt was dismissed.
                    FailureReason(BiometricsCancelled)
                }

                else -> FailureReason(CouldNotRetrieveFailure("$result"))
            }
        } else {
            FailureReason(CouldNotRetrieveFailure("Api Level must be 28 or over"))
        }
    }

    /**
     * Tries the current key first, regenerates it only on KeyPermanentlyInvalidatedException, and
     * shows a prompt only when a cipher was built.
     */
    suspend fun encrypt(
        credentials: BiometricCredentials,
        promptData: BiometricPromptData
    ): BiometricStatus {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cipherResult = runCatching {
                biometricsCipher.key = biometricsCipher.loadKey()
                Cipher.getInstance("AES/GCM/NoPadding").apply {
                    // Encrypt mode without parameters lets the keystore provider generate the IV.
                    biometricsCipher.key?.onSuccess { init(Cipher.ENCRYPT_MODE, it) }?.getOrThrow()
                }
            }.recoverCatching { e ->
                if (e !is KeyPermanentlyInvalidatedException) {
                    // Any other error skips regeneration and continues to the logging and
                    // enrollment checks below.
                    throw e
                }
                Timber.tag("BiometricsCipher")
                Timber.e("Encryption: Biometrics changed causing: KeyPermanentlyInvalidatedException")
                val keyStore = KeyStore.getInstance(BiometricKeyHolder.ANDROID_KEY_STORE)
                keyStore.load(null)
                // Deleting the invalidated entry removes the unusable key before a new one is
                // generated.
                keyStore.deleteEntry(BiometricKeyHolder.KEY_ALIAS)
                // runCatching stores a generation failure in the holder as a failed Result, which
                // getOrThrow below turns into this stage's failure.
                val secretKey = runCatching {
                    // Create an encryption key using the keystore
                    KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore"
                    ).run {
                        init(biometricsCipher.keySpec)
                        generateKey()
                    }
                    // The new key is read back from the keystore by alias instead of using the
                    // value generateKey returned.
                    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                        load(null)
                    }
                    (keyStore.getKey("bet-fanatics-v2", null) as SecretKey)
                }

                // Update the biometricsCipher key in case it changed
                biometricsCipher.key = secretKey
                Cipher.getInstance("AES/GCM/NoPadding").apply {
                    biometricsCipher.key?.onSuccess { init(Cipher.ENCRYPT_MODE, it) }?.getOrThrow()
                }
            }.onFailure {
                Timber.tag("BiometricsCipher")
                Timber.e(it)
            }.recoverCatching { e ->
                // Report a missing biometric enrollment as its own error
                val message = ((e as? InvalidAlgorithmParameterException)?.cause as? IllegalStateException)?.message
                // Only an InvalidAlgorithmParameterException caused by an IllegalStateException
                // with this exact, case-sensitive text is rewrapped; other errors rethrow
                // unchanged, so the Result stays a failure either way.
                throw if (message != null &&
                    message.contains("At least one biometric must be enrolled", ignoreCase = false)
                ) {
                    IllegalStateException(message, e)
                } else {
                    e
                }
            }

            // The prompt runs only for a built cipher; a failure becomes
            // BiometricPromptException(UnknownFailure2) carrying the throwable.
            return cipherResult.map { cipher ->
                val result = biometricsValidation.authenticate2(cipher, promptData)
                this.processResult(result, credentials)
            }.getOrElse { BiometricPromptException(UnknownFailure2(it)) }
        } else {
            return BiometricPromptException(BiometricIdleState.INSTANCE)
        }
    }

    suspend fun clearCredentials() {
        // Clears every key in the preferences store, not just the credential entries, in one
        // DataStore update.
        credentialsStore.dataStore.updateData { preferences ->
            preferences.toMutablePreferences().apply { clear() }
        }
    }

    /**
     * Only a BiometricCipherHolder stores the credentials, using the cipher the prompt
     * authenticated.
     */
    suspend fun processResult(
        result: BiometricResult,
        credentials: BiometricCredentials
    ): BiometricStatus {
        return when (result) {
            is BiometricCipherHolder -> {
                // The disabled-state singleton reports a completed enrollment.
                val status = credentialsStore.encryptPassword(credentials, result.cipher).fold(
                    onSuccess = { BiometricDisabledState.INSTANCE },
                    onFailure = { BiometricPromptException(UnknownFailure2(it)) }
                )
                status
            }

            is ErrorResult -> {
                BiometricPromptException(BiometricPromptFailed(result.message))
            }

            is BiometricToggleResult -> {
                // The toggle flag passes straight through and nothing is stored.
                BiometricEnabledState(result.enabled)
            }

            else -> BiometricPromptException(BiometricPromptFailed("$result"))

        }
    }
}
