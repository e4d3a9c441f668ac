/*
 * Declares the biometrics-v2 Preferences DataStore on Context and the keys for email, encrypted
 * password and IV. readString takes one snapshot with first and turns a missing or blank value
 * into null. readBytes uses it to turn bracketed byte-list text into a ByteArray.
 */
package com.welbezo.sportsbook.android.auth.biometrics

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Keys and helpers for the separate biometrics credentials store
 */
internal object BiometricsStorage {
  internal val Context.biometricCredentials by preferencesDataStore("biometrics-v2")
  val encryptedPasswordKey = stringPreferencesKey("ENCRYPTED_PASSWORD_KEY")
  val usernameKey = stringPreferencesKey("USERNAME_BIO")
  val ivKey = stringPreferencesKey("VI_SPEC_BYTES")

  // Parses a value stored as "[1, 2, 3]" back into bytes
  suspend fun Flow<Preferences>.readBytes(
    key: Preferences.Key<String>,
  ) =
    readString(
      flow = this,
      key = key
    )?.let {
      // "[1, 2, 3]" loses its brackets to become "1, 2, 3", which splits into the bytes 1, 2 and
      // 3.
      val raw = it.substring(1, it.length - 1)
      raw.split(", ").map { it.toByte() }.toByteArray()
    }


  suspend fun readString(
    flow: Flow<Preferences>,
    key: Preferences.Key<String>,
  ): String? = flow.map { it[key] }.first()?.takeIf { text ->
    text.isNotBlank()
  }
}
