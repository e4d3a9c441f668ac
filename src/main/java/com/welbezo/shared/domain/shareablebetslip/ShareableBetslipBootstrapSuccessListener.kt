/*
 * Bootstrap success hook that tells the shareable betslip repository startup is done, which lets a
 * pending link betslip become available.
 */
package com.welbezo.shared.domain.shareablebetslip

import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate

class ShareableBetslipBootstrapSuccessListener(
    private val repository: ShareableBetslipRepository,
) : BootstrapSuccessDelegate {
    override suspend fun invoke() {
        repository.setBootstrapped()
    }
}
