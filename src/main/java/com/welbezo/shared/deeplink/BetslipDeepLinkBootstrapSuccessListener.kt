/*
 * When called as a BootstrapSuccessDelegate, marks the betslip deep-link repository as
 * bootstrapped; the call suspends until the repository call finishes.
 */
package com.welbezo.shared.deeplink

import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.deeplink.repositories.BetslipDeepLinkRepository

class BetslipDeepLinkBootstrapSuccessListener(
    private val repository: BetslipDeepLinkRepository,
) : BootstrapSuccessDelegate {

    override suspend fun invoke() {
        repository.setBootstrapped()
    }
}
