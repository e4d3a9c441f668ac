/*
 * Keeps one RSA key pair in the Android key store under a fixed alias, exports its public half as
 * a JWK-style map, and uses its private half to sign challenges and to build RS256-signed JWTs. It
 * also offers standalone RSA encrypt/decrypt with caller-supplied Base64 keys, plus nonce and
 * code-challenge helpers. Only getPublicKey creates the key pair, so the signing functions need it
 * to have run first. Without the key, they fail inside runCatching and return "" or false.
 * rehydrateSession goes one step further and nests its signed JWT inside a JWE encrypted to a
 * server-supplied RSA key.
 */
package com.welbezo.shared.core.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import com.welbezo.shared.core.NativeExtensionsAndroid
import com.nimbusds.jose.Algorithm
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.RSAEncrypter
import com.nimbusds.jose.jwk.KeyOperation
import com.nimbusds.jose.jwk.KeyUse
import com.nimbusds.jose.jwk.RSAKey
import com.nimbusds.jose.util.Base64URL
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Date

import javax.crypto.Cipher

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Clock

/**
 * URL-safe alphabet with no line breaks and no '=' padding, which is the base64url form used in
 * JOSE compact segments, so encoded parts can be dropped straight into a token.
 */
private const val BASE64_ENCODING_FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

private const val ANDROID_KEY_STORE: String = "AndroidKeyStore"

private const val KEY_SPEC: String = "RSA"

private const val SESSION_REHYDRATION_SIGNATURE_PADDING: String = "SHA256withRSA"

private const val DEVICE_REGISTRATION_SIGNATURE_PADDING: String = "SHA512withRSA/PSS"

private const val KEY_ALIAS: String = "session_rehydration_token_key"

/**
 * Encodes the bytes of the identifier returned by uuid(), not a fixed-length random buffer.
 */
public fun generateNonce(): String {
    val nonce = NativeExtensionsAndroid.uuid()
    return Base64.encodeToString(nonce.toByteArray(), BASE64_ENCODING_FLAGS)
}

/**
 * Feeds the decoded server nonce and then the decoded client nonce into one SHA-256 digest, so
 * swapping the arguments gives a different challenge. The URL_SAFE decode accepts the unpadded
 * output of generateNonce.
 */
public suspend fun generateCodeChallenge(serverNonce: String, clientNonce: String): String {
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(Base64.decode(serverNonce, Base64.URL_SAFE))
    digest.update(Base64.decode(clientNonce, Base64.URL_SAFE))
    return Base64.encodeToString(digest.digest(), BASE64_ENCODING_FLAGS)
}

public fun getPublicKey(): Map<String, String> {
    // Lazily creates the key pair when no certificate exists under the alias. The result is
    // discarded, so a generation failure only shows up as an empty map from the next block.
    runCatching {
        val publicKey = getAndroidKeyStore().getPublicKey()
        if (publicKey == null) {
            generateKeys()
        }
    }
    // Turns the key-store certificate into an RSA JWK and keeps its required members (e, kty, n
    // for RSA) as strings, then adds alg RS256, use "sig" and kid. A missing certificate or any
    // exception yields emptyMap().
    return runCatching {
        (getAndroidKeyStore().getCertificate(KEY_ALIAS) as? X509Certificate)?.let {
            RSAKey.parse(it)
        }?.let { rsaKey ->
            rsaKey.requiredParams?.mapValues { (_, value) ->
                value.toString()
            }?.plus("alg" to JWSAlgorithm.RS256.name)
                ?.plus("use" to KeyUse.SIGNATURE.value)
                ?.plus("kid" to rsaKey.keyID)
        }
    }.getOrNull() ?: emptyMap()
}

// Creates the RSA signing key pair inside the Android key store
private fun generateKeys() {
    val generator = KeyPairGenerator.getInstance(KEY_SPEC, ANDROID_KEY_STORE)
    // The key may only sign and verify. It must allow SHA-256 with PKCS1 padding for
    // SESSION_REHYDRATION_SIGNATURE_PADDING and SHA-512 with PSS for
    // DEVICE_REGISTRATION_SIGNATURE_PADDING; dropping either would make the matching Signature
    // fail to sign.
    generator.initialize(
        KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
            .setDigests("SHA-256", "SHA-512")
            .setSignaturePaddings("PSS", "PKCS1")
            .build()
    )
    // The returned pair is not kept; later calls look the key up again by KEY_ALIAS.
    generator.generateKeyPair()
}

private fun getAndroidKeyStore(): KeyStore =
    KeyStore.getInstance(ANDROID_KEY_STORE).apply {
        // A KeyStore must be loaded before any lookup; the Android key store takes no stream or
        // password, hence null. Each call returns a fresh instance.
        load(null)
    }

/**
 * Null when the alias has no entry, which is how getPublicKey decides to generate keys.
 */
private fun KeyStore.getPublicKey(): PublicKey? = getCertificate(KEY_ALIAS)?.publicKey

public fun encrypt(key: String, value: String): String {
    val keyFactory = KeyFactory.getInstance(KEY_SPEC)
    // The key is Base64 (DEFAULT flag) X.509 SubjectPublicKeyInfo DER, unrelated to the key-store
    // pair.
    val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
    // With PKCS#1 v1.5 padding, a 2048-bit key (256-byte block) can encrypt at most 256 − 11 = 245
    // bytes of UTF-8 input in this single doFinal.
    val cipher = Cipher.getInstance(KEY_SPEC) // RSA key spec
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    return Base64.encodeToString(cipher.doFinal(value.encodeToByteArray()), BASE64_ENCODING_FLAGS)
}

/**
 * Expects a Base64 PKCS#8 private key and a URL-safe Base64 ciphertext such as encrypt produces.
 * Unlike the key-store functions, exceptions here reach the caller.
 */
public fun decrypt(key: String, value: String): String {
    val keyFactory = KeyFactory.getInstance(KEY_SPEC)
    val decoded = Base64.decode(key, Base64.DEFAULT)
    val keySpec = PKCS8EncodedKeySpec(decoded)
    val privateKey: PrivateKey = keyFactory.generatePrivate(keySpec)
    val tokenCipher = Cipher.getInstance(KEY_SPEC)
    tokenCipher.init(Cipher.DECRYPT_MODE, privateKey)
    return tokenCipher.doFinal(Base64.decode(value, Base64.URL_SAFE)).decodeToString()
}

public fun getMFARememberMeJWT(inputData: RememberMeInputData): String = runCatching {
    val keyStore = getAndroidKeyStore()
    // Throws when no key exists under the alias; runCatching turns that into "".
    val privateKey: PrivateKey = keyStore.getKey(KEY_ALIAS, null) as PrivateKey
    val publicKey = (getAndroidKeyStore().getCertificate(KEY_ALIAS) as? X509Certificate)
    val publicJWK = RSAKey.parse(publicKey)
    val algo = JWSAlgorithm.RS256

    // Rejects an unsigned algorithm and a custom parameter that shadows a registered one
    if (algo.name == Algorithm.NONE.name) {
        throw IllegalArgumentException("The JWS algorithm \"alg\" cannot be \"none\"")
    }
    if (JWSHeader.getRegisteredParameterNames().contains("ftt")) {
        throw IllegalArgumentException("The parameter name \"ftt\" matches a registered name")
    }

    // Arguments are positional: only the algorithm, the key ID (empty if there is no JWK), b64 =
    // true (a normal base64url payload) and the custom "ftt" parameter are set. Shifting one would
    // put a value into a different header field.
    val headerBuilder = JWSHeader(
        /* p0 = */ algo,
        /* p1 = */ null,
        /* p2 = */ null,
        /* p3 = */ null,
        /* p4 = */ null,
        /* p5 = */ null,
        /* p6 = */ null,
        /* p7 = */ null,
        /* p8 = */ null,
        /* p9 = */ null,
        /* p10 = */ publicJWK?.keyID.orEmpty(),
        /* p11 = */ true,
        /* p12 = */ hashMapOf<String, Any>("ftt" to "device_identification"),
        /* p13 = */ null,
    )

    val claimSet = JWTClaimsSet.Builder().apply {
        buildMap<String, Any?> {
            put("iat", Date(Clock.System.now().toEpochMilliseconds()))
            // A second clock read, so exp is 10 minutes (600,000 ms) after iat plus the few
            // milliseconds between the calls.
            put("exp", Date((Clock.System.now().plus( 10.toDuration(DurationUnit.MINUTES)).toEpochMilliseconds())))
            put("sub", inputData.deviceId)
            put("iss", inputData.clientId)
            val host = inputData.host
            if (host == null) {
                put("aud", null)
            } else {
                // A one-element list, so aud serializes as a JSON array.
                put("aud", listOf(host))
            }
            put("jti", NativeExtensionsAndroid.uuid())
        }.forEach { (name, value) -> claim(name, value) }
    }.build()

    val signedJWT = SignedJWT(headerBuilder, claimSet)
    // Uses the same flags as the payload segment of signingInput, so the token's middle part
    // matches the bytes that were signed.
    val encodedPayload = Base64.encodeToString(signedJWT.payload.toBytes(), BASE64_ENCODING_FLAGS)
    // Signs signingInput (header.payload in base64url) directly with the key-store private key.
    // SHA256withRSA is PKCS#1 v1.5 with SHA-256, which is what the RS256 header declares.
    val signer = Signature.getInstance(SESSION_REHYDRATION_SIGNATURE_PADDING).apply {
        initSign(privateKey)
        update(signedJWT.signingInput)
    }

    //H_hash.P_hash.S
    val signature = Base64.encodeToString(signer.sign(), BASE64_ENCODING_FLAGS)
    // Joins the already-encoded header, payload and signature into the compact
    // header.payload.signature form.
    JWSObject(
        /* p0 = */ headerBuilder.toBase64URL(),
        /* p1 = */ Base64URL(encodedPayload),
        /* p2 = */ Base64URL(signature),
    ).serialize()
}.getOrDefault("")

/**
 * Checks a SHA-512 RSA-PSS signature over the challenge bytes against the key-store certificate.
 * signed is decoded as unpadded URL-safe Base64, and any error, including a missing key, yields
 * false.
 */
public fun verifyData(challenge: String, signed: String): Boolean = runCatching {
    val keyStore = getAndroidKeyStore()
    val publicKey = keyStore.getCertificate(KEY_ALIAS)
    val signature = Signature.getInstance(DEVICE_REGISTRATION_SIGNATURE_PADDING).apply {
        initVerify(publicKey)
        update(challenge.toByteArray())
    }
    signature.verify(Base64.decode(signed, BASE64_ENCODING_FLAGS))
}.getOrDefault(false)

public suspend fun signChallenge(challenge: String): String = runCatching {
    val keyStore = getAndroidKeyStore()
    val privateKey: PrivateKey = keyStore.getKey(KEY_ALIAS, null) as PrivateKey
    val signer = Signature.getInstance(DEVICE_REGISTRATION_SIGNATURE_PADDING).apply {
        initSign(privateKey)
        update(challenge.toByteArray())
    }
    // DEFAULT encoding uses '+' and '/', adds padding and wraps lines, so a 256-byte signature
    // becomes 344 characters split over several lines.
    Base64.encodeToString(signer.sign(), Base64.DEFAULT)
}.getOrNull() ?: ""

public fun rehydrateSession(rehydrateSessionInputData: RehydrateSessionInputData): String =
    runCatching {
        val keyStore = getAndroidKeyStore()
        val privateKey: PrivateKey = keyStore.getKey(KEY_ALIAS, null) as PrivateKey
        val publicKey = (getAndroidKeyStore().getCertificate(KEY_ALIAS) as? X509Certificate)
        val publicJWK = RSAKey.parse(publicKey)
        val algo = JWSAlgorithm.RS256

        // Rejects an unsigned algorithm and a custom parameter that shadows a registered one
        if (algo.name == Algorithm.NONE.name) {
            throw IllegalArgumentException("The JWS algorithm \"alg\" cannot be \"none\"")
        }
        if (JWSHeader.getRegisteredParameterNames().contains("ftt")) {
            throw IllegalArgumentException("The parameter name \"ftt\" matches a registered name")
        }

        // Same positional layout as the remember-me header. Only the ftt value differs, and the
        // claims below come from the input instead of the clock.
        val headerBuilder = JWSHeader(
            /* p0 = */ algo,
            /* p1 = */ null,
            /* p2 = */ null,
            /* p3 = */ null,
            /* p4 = */ null,
            /* p5 = */ null,
            /* p6 = */ null,
            /* p7 = */ null,
            /* p8 = */ null,
            /* p9 = */ null,
            /* p10 = */ publicJWK?.keyID.orEmpty(),
            /* p11 = */ true,
            /* p12 = */ hashMapOf<String, Any>("ftt" to "rehydration"),
            /* p13 = */ null,
        )

        val claimSet = JWTClaimsSet.Builder().apply {
            buildMap<String, Any?> {
                put(
                    "iat",
                    Date(rehydrateSessionInputData.issuedAt)
                )
                put(
                    "exp",
                    Date(rehydrateSessionInputData.expireAt)
                )
                put("sub", rehydrateSessionInputData.sub)
                put("iss", rehydrateSessionInputData.iss)
                val aud = rehydrateSessionInputData.aud
                if (aud == null) {
                    put("aud", null)
                } else {
                    put("aud", listOf(aud))
                }
                put("jti", rehydrateSessionInputData.jti)

                put("fid_sl", rehydrateSessionInputData.fidSl)
                put("fid_sc", rehydrateSessionInputData.fidSc)
            }.forEach { (name, value) -> claim(name, value) }
        }.build()

        val signedJWT = SignedJWT(headerBuilder, claimSet)
        val encodedPayload =
            Base64.encodeToString(signedJWT.payload.toBytes(), BASE64_ENCODING_FLAGS)
        val signer = Signature.getInstance(SESSION_REHYDRATION_SIGNATURE_PADDING).apply {
            initSign(privateKey)
            update(signedJWT.signingInput)
        }

        //H_hash.P_hash.S
        val signature = Base64.encodeToString(signer.sign(), BASE64_ENCODING_FLAGS)
        // Holds the compact signed JWS, which becomes the plaintext payload of the encrypted
        // token.
        val jwe =
            JWSObject(
                /* p0 = */ headerBuilder.toBase64URL(),
                /* p1 = */ Base64URL(encodedPayload),
                /* p2 = */ Base64URL(signature),
            ).serialize()

        // Absent server-key fields become empty strings rather than nulls.
        val kid = rehydrateSessionInputData.publicKey?.kid.orEmpty()
        val alg = rehydrateSessionInputData.publicKey?.alg.orEmpty()

        // Public-only RSA key built from the server's base64url modulus n and exponent e and
        // limited to the ENCRYPT operation. The trailing nulls leave the certificate and key-store
        // fields unset.
        val encryptionKey = RSAKey(
            Base64URL(rehydrateSessionInputData.publicKey?.n.orEmpty()),
            Base64URL(rehydrateSessionInputData.publicKey?.e.orEmpty()),
            KeyUse(rehydrateSessionInputData.publicKey?.use.orEmpty()),
            setOf(KeyOperation.ENCRYPT),
            Algorithm(alg),
            kid,
            null,
            null,
            null,
            null,
            null
        )

        // A known name such as "RSA-OAEP-256" resolves to the library's constant.
        val encryptionAlgorithm = JWEAlgorithm.parse(alg)
        if (encryptionAlgorithm.name == Algorithm.NONE.name) {
            throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
        }

        // Positional arguments: key-management alg, A256CBC-HS512 content encryption, cty "JWT"
        // marking a nested token, and kid. The 0 is the PBES2 iteration count, unused for RSA.
        val encryptionHeader = JWEHeader(
            /* p0 = */ encryptionAlgorithm,
            /* p1 = */ EncryptionMethod.A256CBC_HS512,
            /* p2 = */ null,
            /* p3 = */ "JWT",
            /* p4 = */ null,
            /* p5 = */ null,
            /* p6 = */ null,
            /* p7 = */ null,
            /* p8 = */ null,
            /* p9 = */ null,
            /* p10 = */ null,
            /* p11 = */ kid,
            /* p12 = */ null,
            /* p13 = */ null,
            /* p14 = */ null,
            /* p15 = */ null,
            /* p16 = */ null,
            /* p17 = */ 0,
            /* p18 = */ null,
            /* p19 = */ null,
            /* p20 = */ null,
            /* p21 = */ null,
            /* p22 = */ null
        )
        val eJWT = JWEObject(encryptionHeader, Payload(jwe))
        val encrypter = RSAEncrypter(encryptionKey)
        // Generates a random content key, wraps it with the server RSA key and encrypts the JWS.
        // This must run before serialize(), which requires an encrypted object.
        eJWT.encrypt(encrypter)
        eJWT.serialize()
    }.getOrDefault("")
