/*
 * Produces a URL carrying an encrypted session token. It first runs the device-registration use
 * case so a device id is cached. It then asks the data source for session parameters. On success,
 * the server's key fields and the claims go to rehydrateSession, and its output is appended to the
 * returned URL. Registration failure returns DataResult.Error, while an empty encryption result
 * becomes RehydrateSessionResult.Failure.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.encryption.RehydrateSessionInputData
import com.welbezo.shared.core.encryption.SessionRehydratePublicKey
import com.welbezo.shared.core.encryption.rehydrateSession
import com.welbezo.shared.core.mapSuccess

class DefaultRehydrateSessionUseCase(
    private val dataSource: AuthenticationDataSource,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val cache: CacheStore,
) : RehydrateSessionUseCase {
    override suspend operator fun invoke(): DataResult<RehydrateSessionResult, Unit> {
        // The registration use case returns true at once when an id is already cached, so network
        // calls happen only when no id is cached.
        val registerDevice = registerDeviceUseCase()

        if (!registerDevice) {
            return DataResult.Error(Unit)
        }

        // If the entry is absent even though registration succeeded, an empty id is sent rather
        // than stopping here.
        val deviceId = cache.getItemOrNull(String::class, "device_id") ?: ""

        val outcome = dataSource.rehydrateSession(deviceId)
        return outcome.mapSuccess {
            // Copies the JWK-style fields (use, kty, kid, alg, n, e) one to one into the key type
            // the encryption helper takes.
            val pubKey =
                SessionRehydratePublicKey(
                    it.serverPublicKeyDomainData.use,
                    it.serverPublicKeyDomainData.kty,
                    it.serverPublicKeyDomainData.kid,
                    it.serverPublicKeyDomainData.alg,
                    it.serverPublicKeyDomainData.n,
                    it.serverPublicKeyDomainData.e,
                )
            val rehydrateSessionEncrypted =
                rehydrateSession(
                    rehydrateSessionInputData =
                        RehydrateSessionInputData(
                            deviceId = deviceId,
                            url = it.url,
                            sub = it.subject,
                            iss = it.issuer,
                            aud = it.audience,
                            jti = it.jti,
                            fidSl = it.fidSl,
                            fidSc = it.fidSc,
                            expireAt = it.expireAt,
                            issuedAt = it.issuedAt,
                            publicKey = pubKey,
                        ),
                )
            // An empty string from rehydrateSession means encryption failed. It is reported as
            // Failure inside a successful DataResult, so callers must check both layers.
            if (rehydrateSessionEncrypted.isEmpty()) {
                RehydrateSessionResult.Failure
            } else {
                // The token is joined with "&", so it extends an existing query string. For
                // example, url "p?a=1" with token "T" gives "p?a=1&rehydrate=T".
                RehydrateSessionResult.Success(
                    it.url + "&rehydrate=" + rehydrateSessionEncrypted,
                )
            }
        }
    }
}
