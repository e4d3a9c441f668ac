/*
 * Resets promotion opt-in statuses on every authentication update by handing the work to the
 * promotions repository.
 */
package com.welbezo.shared.promotions.domain.repository

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority

/**
 * PromoStatusAuthListener
 *
 * On auth changes reset promotion statuses
 *
 */

class PromoStatusAuthListener(
    private val promotionsRepository: PromotionsRepository
) : AuthenticationUpdateDelegate {

    /**
     * This is the priority the delegate reports to whoever dispatches authentication updates.
     */
    override val priority = AuthenticationUpdatePriority.LOW

    override fun invoke(update: AuthenticationUpdate) {
        // The update's contents are ignored, so any kind of update clears the statuses.
        promotionsRepository.resetPromotionStatuses()
    }
}
