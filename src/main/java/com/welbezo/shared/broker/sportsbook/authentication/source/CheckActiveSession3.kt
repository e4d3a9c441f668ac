package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.model.account.KeepAliveError

/**
 * Returns Unit for every error; nothing is read from it.
 */
internal class CheckActiveSession3 {
    suspend operator fun invoke(error: KeepAliveError) {
    }
}
