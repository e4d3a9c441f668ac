/*
 * Exposes a publisher that emits the current availability of a shared betslip to its subscribers.
 */
package com.welbezo.shared.shareablebetslip

import com.welbezo.shared.core.CorePublisher

interface SharedBetslipAvailableService {
    val availability: CorePublisher<SharedBetslipAvailability>
}
