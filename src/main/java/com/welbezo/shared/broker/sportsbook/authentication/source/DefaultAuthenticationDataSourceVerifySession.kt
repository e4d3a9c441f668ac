package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.auth.VerifySessionResponse

/**
 * Pure delegation to mapper; adds no logic of its own.
 */
private fun DefaultAuthenticationDataSource.verifySessionData(s: VerifySessionResponse) = mapper.mapVerifySession(s)
