package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.auth.RehydrateResponse
import com.welbezo.shared.authentication.domain.models.RehydrateSessionDomainData
import com.welbezo.shared.authentication.domain.models.ServerPublicKeyDomainData
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock

/**
 * Every missing string becomes empty rather than null, so callers cannot tell an absent claim or
 * key part from an empty one. The public key object is built even when jwe is null.
 */
private fun RehydrateResponse.rehydrateSessionDomainData(): RehydrateSessionDomainData =
    RehydrateSessionDomainData(
        url = url.orEmpty(),
        subject = jws?.subject.orEmpty(),
        issuer = jws?.issuer.orEmpty(),
        audience = jws?.audience.orEmpty(),
        jti = jws?.jti.orEmpty(),
        fidSl = jws?.fidSl.orEmpty(),
        fidSc = jws?.fidSc.orEmpty(),
        // Without a JWS the session counts as issued now and expiring in ten minutes
        issuedAt = jws?.issuedAt ?: Clock.System.now().toEpochMilliseconds(),
        expireAt = jws?.expireAt ?: (Clock.System.now() + 10.minutes).toEpochMilliseconds(),
        publicKey = ServerPublicKeyDomainData(
            use = jwe?.use.orEmpty(),
            kty = jwe?.kty.orEmpty(),
            keyId = jwe?.keyId.orEmpty(),
            n = jwe?.n.orEmpty(),
            e = jwe?.e.orEmpty(),
            algorithm = jwe?.algorithm.orEmpty()
        )
    )
