/*
 * A callback that reads the view model's token on every call, so later changes are seen.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel

class TokenGetter(private val receiver: PromotionViewModel) : () -> String {
    override fun invoke(): String {
        return receiver.token
    }

}
