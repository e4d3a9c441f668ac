/*
 * Reads the promotion view model's token at each call, so callers get its current value rather
 * than a captured copy.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel

class TokenProvider(
    private val receiver: PromotionViewModel
) : () -> String {
    override fun invoke(): String {
        return receiver.token
    }
}
