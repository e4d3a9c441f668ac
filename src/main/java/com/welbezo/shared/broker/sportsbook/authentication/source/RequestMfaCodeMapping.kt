package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.fanid.model.NativeAuthMFAResponse

/**
 * Returns the masked auth factor unchanged, with no null handling.
 */
private fun requestMfaCodeMasked(nativeAuthMFAResponse: NativeAuthMFAResponse) =
    nativeAuthMFAResponse.authFactorMasked
