package com.welbezo.sportsbook.android.auth.biometrics

import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import timber.log.Timber

class BiometricsCipher(
    private val credentialsStore: BiometricsRepository,
    private val biometricsValidation: BiometricPromptHelper,
    private val biometricsCipher: androidx.work.impl.e,
    private val biometricManager: com.datadog.android.log.c,
    packageManager: PackageManager
) {

    suspend fun retrieveCredentials(promptData: BiometricPromptData): RetrieveCredentialsResult {
        // Only API 28 (P) and above take this path; older versions return the CommonUtils failure
        // without touching the keystore.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // No stored value means nothing to decrypt, so it is reported as a decryption failure.
            val encryptedData = credentialsStore.store.data.read(encryptedPasswordKey) ?: return FailureReason(
                FailedToDecryptFailure
            )

            val encryptionIV = encryptedData
            val cipherResult = runCatching {
                // Refresh the stored key before creating the decryption cipher
                biometricsCipher.b_2 = biometricsCipher.r()
                Cipher.getInstance("AES/GCM/NoPadding").apply {
                    biometricsCipher.b_2?.onSuccess {
                        // GCM with a 128-bit tag; decryption fails unless this tag length matches
                        // the one used when encrypting.
                        init(
                            Cipher.DECRYPT_MODE,
                            it,
                            GCMParameterSpec(128, encryptionIV)
                        )
                    }
                }
            }
            // Logging only; the same failure is mapped to a result just below.
            cipherResult.onFailure {
                if (it is KeyPermanentlyInvalidatedException) {
                    Timber.l("BiometricsCipher")
                    Timber.f("Decryption: Biometrics changed causing: KeyPermanentlyInvalidatedException")
                } else {
                    Timber.l("BiometricsCipher")
                    Timber.d(it)
                }
            }
            // An invalidated key gets its own failure so it can be told apart from other cipher
            // errors.
            val cipher = cipherResult.getOrElse {
                return FailureReason(
                    if (it is KeyPermanentlyInvalidatedException) KeyInvalidatedFailure else CipherCreationFailure
                )
            }
            // Build biometric prompt to verify user
            val result = biometricsValidation.authenticate2(cipher, promptData)
            when (result) {
                is BiometricCipherHolder -> {
                    // Decrypts with the cipher handed back by the prompt, not the one created
                    // above.
                    when (val loadResult = credentialsStore.loadCredentials(result.cipher)) {
                        is CredentialsLoaded -> RetrievedCredentials(loadResult.credentials)
                        is CredentialsLoadFailed -> FailureReason(CredentialsStoreFailure(loadResult.reason))
                    }
                }

                is ErrorResult -> {
                    FailureReason(BiometricException(result.message))
                }

                is BiometricToggleResult -> {
                    // A toggle result is still a failure here; it only reports the enabled state.
                    FailureReason(
                        if (result.enabled) BiometricEnabledState else BiometricDisabledState
                    )
                }
            }
        } else {
            FailureReason(CommonUtils)
        }
    }

    suspend fun encrypt(
        credentials: BiometricCredentials,
        promptData: BiometricPromptData
    ): BiometricStatus {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cipherResult = runCatching {
                biometricsCipher.b_2 = biometricsCipher.r()
                Cipher.getInstance("AES/GCM/NoPadding").apply {
                    // getOrThrow rethrows a failed key lookup so it reaches the recovery below.
                    biometricsCipher.b_2?.onSuccess { init(Cipher.ENCRYPT_MODE, it) }?.getOrThrow()
                }
            }.recoverCatching { e ->
                if (e !is KeyPermanentlyInvalidatedException) {
                    throw e
                }
                Timber.l("BiometricsCipher")
                Timber.f("Encryption: Biometrics changed causing: KeyPermanentlyInvalidatedException")
                // Drops the invalidated entry so a fresh key is generated under the same alias.
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                keyStore.deleteEntry("bet-fanatics-v2")
                // Key creation errors stay inside the Result; the getOrThrow in the next init then
                // rethrows them.
                val secretKey = runCatching {
                    // Create an encryption key using the keystore
                    KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore"
                    ).run {
                        init(biometricsCipher.a_3 as KeyGenParameterSpec)
                        generateKey()
                    }
                    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                        load(null)
                    }
                    (keyStore.getKey("bet-fanatics-v2", null) as SecretKey)
                }

                // Update the biometricsCipher key in case it changed
                biometricsCipher.b_2 = secretKey
                Cipher.getInstance("AES/GCM/NoPadding").apply {
                    biometricsCipher.b_2?.onSuccess { init(Cipher.ENCRYPT_MODE, it) }?.getOrThrow()
                }
            }.onFailure {
                Timber.l("BiometricsCipher")
                Timber.d(it)
            }.recoverCatching { e ->
                // Report a missing biometric enrollment as its own error
                val message = ((e as? InvalidAlgorithmParameterException)?.cause as? IllegalStateException)?.message
                // Always rethrows, so the Result stays a failure; only the exception type may
                // change.
                throw if (message != null &&
                    message.contains("At least one biometric must be enrolled", ignoreCase = false)
                ) {
                    BiometricNotEnrolledException()
                } else {
                    e
                }
            }

            // Any failure, including missing enrollment, ends as UnexpectedFailure wrapping the
            // exception.
            return cipherResult.map { cipher ->
                val result = biometricsValidation.authenticate2(cipher, promptData)
                this.processResult(result, credentials)
            }.getOrElse { BiometricPromptFailed(UnexpectedFailure(it)) }
        } else {
            return BiometricPromptFailed(BiometricIdleState)
        }
    }

    /**
     * Clears every preference in the store, not only the biometric entries.
     */
    suspend fun clearCredentials() {
        credentialsStore.store.updateData { preferences ->
            preferences.toMutablePreferences().apply { clear() }
        }
    }

    suspend fun processResult(
        result: BiometricResult,
        credentials: BiometricCredentials
    ): BiometricStatus {
        return when (result) {
            is BiometricCipherHolder -> {
                val status = credentialsStore.saveCredentials(credentials, result.cipher).fold(
                    onSuccess = { SuccessCredentials },
                    onFailure = { BiometricPromptFailed(UnexpectedFailure(it)) }
                )
                status
            }

            is ErrorResult -> {
                val status = BiometricPromptFailed(BiometricPromptException(result.message))
                status
            }

            is BiometricToggleResult -> {
                val status = BiometricStateMarker(result.enabled)
                status
            }

        }
    }
}
