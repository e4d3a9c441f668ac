package com.welbezo.sportsbook.android.auth.biometrics

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Holds the AES key behind the biometric cipher. The key lives in the Android keystore under one
 * alias, needs a biometric authentication for each use and is invalidated when the enrolled
 * biometrics change.
 */
class BiometricKeyHolder {
    /**
     * The last key looked up; BiometricsCipher refreshes it before each cipher it creates.
     */
    var key: Result<SecretKey>? = null

    /**
     * How a fresh key is generated: AES in GCM mode without padding, for encryption and decryption.
     */
    val keySpec: KeyGenParameterSpec
        get() = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true)
            .build()

    /**
     * Returns the stored key, generating it first when the keystore holds none under the alias.
     */
    fun loadKey(): Result<SecretKey> = runCatching {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getKey(KEY_ALIAS, null) as? SecretKey)
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).run {
                init(keySpec)
                generateKey()
            }
    }

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val KEY_ALIAS = "bet-fanatics-v2"
    }
}
