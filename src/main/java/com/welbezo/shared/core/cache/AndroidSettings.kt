/*
 * Creates the app's key-value stores: two plain SharedPreferences files wrapped as Settings, and
 * an encrypted store from initEncryptedSettings. The two plain stores are top-level values built
 * when this file's code is first used, so CommonLibrary.application must already be set by then.
 * The encrypted path tries EncryptedSharedPreferences first. If that throws, it deletes the
 * keystore alias and the file, then tries once more. If that also fails, it falls back to
 * CustomEncryptedPreferences, and each stage reports through the error callback tagged #1, #2 or
 * #3.
 */
package com.welbezo.shared.core.cache

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKeys
import com.welbezo.shared.core.app.CommonLibrary
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import java.security.KeyStore
import java.security.KeyStoreException

/**
 * Uses the same file name as Android's default shared preferences, so it sees the same data as
 * code reading the default preferences.
 */
private val platformSettings: Settings = run {
    val context = CommonLibrary.application.applicationContext
    SharedPreferencesSettings(
        context.getSharedPreferences(
            "${context.packageName}_preferences",
            Context.MODE_PRIVATE
        )
    )
}
/**
 * Kept in its own file, apart from platformSettings.
 */
private val casinoCache: Settings = run {
    val context = CommonLibrary.application.applicationContext
    SharedPreferencesSettings(
        context.getSharedPreferences(
            "${CommonLibrary.application.packageName}_casino_cache",
            Context.MODE_PRIVATE
        )
    )
}

private const val fileName = "fbg_encrypted_settings"
private const val masterKeyName = "KM_MASTER_KEY"

/**
 * Any exception from building the key spec or opening the file propagates to
 * initEncryptedSettings, which decides whether to clean up and retry.
 */
private fun Context.buildEncryptedSharedPrefs(fileName: String, masterKey: String): SharedPreferences = when (MasterKey.KeyScheme.AES256_GCM) {
    MasterKey.KeyScheme.AES256_GCM -> {
        // MasterKeys.getOrCreate below reuses the keystore key under this alias if it exists,
        // otherwise creates one from this spec.
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            masterKey,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(MasterKey.DEFAULT_AES_GCM_MASTER_KEY_SIZE)
            .build()
            ?: throw NullPointerException("KeyGenParameterSpec was null after build() check")
        EncryptedSharedPreferences.create(
            fileName,
            MasterKeys.getOrCreate(keyGenParameterSpec),
            this,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
    else -> throw IllegalArgumentException("Unsupported scheme: ${MasterKey.KeyScheme.AES256_GCM}")
}

/**
 * Removes the keystore key and the preferences file so the next build starts with a new key and an
 * empty file; every value stored there is lost.
 */
private fun Context.cleanEncryptedPreferences(
    fileName: String,
    keyAlias: String,
    onError: (String) -> Unit
) {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
        .apply {
            load(null)
        }
    // Keystore failures are swallowed so the file below is still deleted.
    runCatching {
        if (keyStore.containsAlias(keyAlias)) {
            keyStore.deleteEntry(keyAlias)
        }
    }.exceptionOrNull()?.run {
        // Only a KeyStoreException is reported, along with whether the alias survived; the report
        // is itself guarded because containsAlias may throw again.
        runCatching {
            if (this is KeyStoreException) {
                onError("ENC PREF FAILED #3 for key: $keyAlias - deleted: ${keyStore.containsAlias(keyAlias)}")
            }
        }
    }

    deleteSharedPreferences(fileName)
}

// Falls back to CustomEncryptedPreferences when the encrypted store can neither be built nor rebuilt
fun initEncryptedSettings(
    context: Context,
    fileName: String,
    masterKey: String,
    error: (String) -> Unit
): SharedPreferences {
    // On failure it logs the exception class, then cleans and rebuilds once; any exception in that
    // retry becomes null.
    val result = try {
        context.buildEncryptedSharedPrefs(fileName, masterKey)
    } catch (e: Exception) {
        error("ENC PREF FAILED #1 :: $masterKey, $fileName :: ${e::class.simpleName}")
        runCatching {
            context.cleanEncryptedPreferences(fileName, masterKey, error)
            context.buildEncryptedSharedPrefs(fileName, masterKey)
        }.getOrNull()
    }
    return result ?: run {
        error("ENC PREF FAILED #2 with key: $masterKey for file $fileName")
        // The fallback uses its own file, pref_ plus fileName, so nothing from the encrypted file
        // carries over.
        CustomEncryptedPreferences(context, fileName)
    }
}

fun encryptedPlatformSettings(
    error: (String) -> Unit
): Settings = SharedPreferencesSettings(initEncryptedSettings(CommonLibrary.application, fileName, masterKeyName, error))

fun getPlatformSettings(): Settings = platformSettings
fun getCasinoCache(): Settings = casinoCache
