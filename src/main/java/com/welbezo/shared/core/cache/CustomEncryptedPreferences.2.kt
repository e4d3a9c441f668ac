package com.welbezo.shared.core.cache

import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val byteSize = 16

private val secretKey = "SECRET_KEY_PLACEHOLDER"
private val fixedIV = "12$781ur8usdf81#".toByteArray()

internal fun decrypt(secretKey: String, input: String): String = Cipher.getInstance("AES/CBC/PKCS5Padding")
    .apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), "AES"), IvParameterSpec(fixedIV)) }
    .doFinal(Base64.decode(input, Base64.DEFAULT))
    .toString(Charsets.UTF_8)

internal fun encrypt(secretKey: String, input: String): String = Cipher.getInstance("AES/CBC/PKCS5Padding")
    .apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), "AES"), IvParameterSpec(fixedIV)) }
    .doFinal(input.toByteArray())
    .let { Base64.encodeToString(it, Base64.DEFAULT) }

internal fun createMasterKey(key: String): String = MessageDigest.getInstance("SHA-256")
    .digest("$secretKey${key}".toByteArray())
    .let { String.format("%032x", BigInteger(1, it)) }
    .takeLast(byteSize)
