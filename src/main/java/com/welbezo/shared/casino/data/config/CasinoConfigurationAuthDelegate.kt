/*
 * Keeps the session token in the game-launch, CMS and game-history configurations in step with
 * authentication updates. An Authenticated update supplies its token, and any other update sets
 * all three to null. Priority is declared HIGH for whatever dispatches these updates.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.logging.Logbook

public class CasinoConfigurationAuthDelegate(
    private val gameLaunchConfig: CasinoGameRuntimeEnvironmentConfiguration,
    private val cmsConfig: CasinoCmsEnvironmentConfiguration,
    private val gameHistoryConfig: CasinoGameHistoryEnvironmentConfiguration,
    private val logbook: Logbook,
) : AuthenticationUpdateDelegate {

    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.HIGH

    override fun invoke(update: AuthenticationUpdate) {
        val authToken = if (update is AuthenticationUpdate.Authenticated) {
            update.token
        } else {
            null
        }

        // The token itself is a secret and is never written to the log
        logbook.d {
            "Updating Casino session token to ${if (authToken == null) "null" else "<redacted>"}"
        }
        // The three assignments run back to back, so once invoke returns all three configurations
        // hold the same token.
        gameLaunchConfig.authToken = authToken
        cmsConfig.authToken = authToken
        gameHistoryConfig.authToken = authToken
    }
}
