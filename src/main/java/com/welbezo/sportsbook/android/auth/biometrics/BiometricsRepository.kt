/*
 * Keeps an email and a cipher-encrypted password in a Preferences DataStore. encryptPassword
 * encrypts with the given Cipher and, only on success, writes the email, the Base64 ciphertext and
 * the IV in one update. loadCredentials decrypts the stored password with a Cipher the caller has
 * already set up for decryption.
 */
package com.welbezo.sportsbook.android.auth.biometrics

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import javax.crypto.Cipher

/**
 * Repository that loads and stores biometrics credentials
 */

class BiometricsRepository(
  val dataStore: DataStore<Preferences>,
) {
  suspend fun loadCredentials(
    cipher: Cipher?,
  ): BiometricCallback = try {
    // A missing or blank email returns an Immediate failure before the password is read.
    val email = BiometricsStorage.readString(
      flow = dataStore.data,
      key = BiometricsStorage.usernameKey,
    ) ?: return Failure(reason = BiometricExecutor.Immediate)

    // A missing or blank password gives a Background failure.
    BiometricsStorage.readString(
      dataStore.data,
      BiometricsStorage.encryptedPasswordKey,
    )?.let { passwordRead ->
      String(cipher!!.doFinal(Base64.decode(passwordRead, 0)))
    }?.let { password ->
      Success(
        BiometricCredentials(
          email = email,
          password = password,
        ),
      )
    } ?: Failure(
      reason = BiometricExecutor.Background,
    )
  } catch (
    throwable: Throwable,
  ) {
    // Any throw, such as a null cipher or a failed decrypt, becomes Unknown.
    Failure(Unknown(throwable))
  }

  // encrypt password and update
  suspend fun encryptPassword(
    credentials: BiometricCredentials?,
    cipher: Cipher?,
  ): Result<ByteArray> {
    return runCatching {
      cipher!!.doFinal(credentials!!.password.encodeToByteArray())
    }.also { result ->
      result.getOrNull()?.let { bytes ->
        dataStore.updateData { preferences ->
          preferences.toMutablePreferences().apply {
            this[BiometricsStorage.usernameKey] = credentials!!.email
            this[BiometricsStorage.encryptedPasswordKey] = Base64.encodeToString(bytes, 0)
            // The IV is stored as text like [1, 2, 3], the form that readBytes parses, and a null
            // IV removes the key.
            cipher!!.iv?.contentToString()?.also {
              this[BiometricsStorage.ivKey] = it
            } ?: run {
              remove(BiometricsStorage.ivKey)
            }
          }
        }
      }
    }
  }
}
