package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.account.KeepAliveResponseV2

/**
 * Returns true for every response; none of its fields are read.
 */
internal class CheckActiveSession2 {
    suspend operator fun invoke(response: KeepAliveResponseV2): Boolean = true
}
