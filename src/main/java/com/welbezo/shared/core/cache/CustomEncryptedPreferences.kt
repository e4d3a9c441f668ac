/*
 * Implements SharedPreferences over a plain preferences file, encrypting only string and
 * string-set values; booleans, numbers and keys are stored as given. Each preference key gets its
 * own AES key, derived by createMasterKey from a SHA-256 hash of secretKey plus that key. encrypt
 * and decrypt use AES/CBC with fixedIV and Base64 text. Edits go through the nested Editor, which
 * encrypts on put, and reads decrypt on get. Null keys are ignored on writes and return the
 * default on reads.
 */
package com.welbezo.shared.core.cache

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CustomEncryptedPreferences(
    context: Context,
    fileName: String
) : SharedPreferences {

    /**
     * The pref_ prefix keeps this file apart from an EncryptedSharedPreferences file given the
     * same fileName.
     */
    private val prefs = context.getSharedPreferences("pref_$fileName", Context.MODE_PRIVATE)

    /**
     * Forwards to the platform editor, so nothing is written until apply or commit; each put
     * returns this wrapper so chained puts still encrypt.
     */
    class Editor(prefs: SharedPreferences) : SharedPreferences.Editor  {
        private val editor = prefs.edit()

        override fun apply() { editor.apply() }

        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }

        override fun commit(): Boolean = editor.commit()

        override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
            key?.let { editor.putBoolean(key, value) }
            return this
        }

        override fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
            key?.let { editor.putFloat(key, value) }
            return this
        }

        override fun putInt(key: String?, value: Int): SharedPreferences.Editor {
            key?.let { editor.putInt(key, value) }
            return this
        }

        override fun putLong(key: String?, value: Long): SharedPreferences.Editor {
            key?.let { editor.putLong(key, value) }
            return this
        }

        override fun putString(key: String?, value: String?): SharedPreferences.Editor {
            key?.let {
                val masterKey = createMasterKey(it)
                val encryptedValue = value?.let { plain -> encrypt(masterKey, plain) }
                // A null value is passed on as null, which the platform editor treats as removing
                // the key.
                editor.putString(key, encryptedValue)
            }
            return this
        }

        override fun putStringSet(
            key: String?,
            values: MutableSet<String>?
        ): SharedPreferences.Editor {
            key?.let {
                val masterKey = createMasterKey(it)
                val encryptedValues = values?.map { plain -> encrypt(masterKey, plain) }?.toMutableSet()
                editor.putStringSet(key, encryptedValues)
            }
            return this
        }

        override fun remove(key: String?): SharedPreferences.Editor {
            key?.let { editor.remove(it) }
            return this
        }
    }

    override fun contains(key: String?): Boolean {
        if (key == null) return false
        return prefs.contains(key)
    }

    override fun edit(): SharedPreferences.Editor = Editor(prefs)

    override fun getAll(): MutableMap<String, *> {
        // Returns stored values as they are, so strings and string sets come back as Base64
        // ciphertext.
        return prefs.all
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        if (key == null) return defValue
        return prefs.getBoolean(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        if (key == null) return defValue
        return prefs.getFloat(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        if (key == null) return defValue
        return prefs.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        if (key == null) return defValue
        return prefs.getLong(key, defValue)
    }

    override fun getString(key: String?, defValue: String?): String? {
        if (key == null) return defValue
        val masterKey = createMasterKey(key)
        val encryptedValue = prefs.getString(key, null)
        // defValue only covers a missing entry; an exception from decrypt is not caught and
        // reaches the caller.
        return encryptedValue?.let { decrypt(masterKey, it) } ?: defValue
    }

    override fun getStringSet(
        key: String?,
        defValues: MutableSet<String>?
    ): MutableSet<String>? {
        if (key == null) return defValues
        val masterKey = createMasterKey(key)
        val encryptedValue = prefs.getStringSet(key, null)
        return encryptedValue?.map { decrypt(masterKey, it) }?.toMutableSet() ?: defValues
    }

    // Change listeners are not supported by this store
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = throw NotImplementedError()
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = throw NotImplementedError()
}

private const val byteSize = 16

/**
 * Prepended to every preference key before hashing; changing it changes every derived key and
 * leaves stored strings unreadable.
 */
private val secretKey = "SECRET_KEY_PLACEHOLDER"
/**
 * The same IV is used for every encrypt and decrypt call, so it must not change once values are
 * stored.
 */
private val fixedIV = "12$781ur8usdf81#".toByteArray()

/**
 * Here secretKey is the derived key from createMasterKey, not the file-level value; its 16 hex
 * characters become the 16 AES key bytes.
 */
internal fun decrypt(secretKey: String, input: String): String = Cipher.getInstance("AES/CBC/PKCS5Padding")
    .apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), "AES"), IvParameterSpec(fixedIV)) }
    .doFinal(Base64.decode(input, Base64.DEFAULT))
    .toString(Charsets.UTF_8)

/**
 * Example: a 5-byte string pads to one 16-byte block, which Base64.DEFAULT encodes as 24
 * characters plus a trailing newline.
 */
internal fun encrypt(secretKey: String, input: String): String = Cipher.getInstance("AES/CBC/PKCS5Padding")
    .apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), "AES"), IvParameterSpec(fixedIV)) }
    .doFinal(input.toByteArray())
    .let { Base64.encodeToString(it, Base64.DEFAULT) }

/**
 * The 32-byte digest is formatted as hex with at least 32 digits; keeping the last 16 digits gives
 * a 16-character key, so AES-128.
 */
internal fun createMasterKey(key: String): String = MessageDigest.getInstance("SHA-256")
    .digest("$secretKey${key}".toByteArray())
    .let { String.format("%032x", BigInteger(1, it)) }
    .takeLast(byteSize)
