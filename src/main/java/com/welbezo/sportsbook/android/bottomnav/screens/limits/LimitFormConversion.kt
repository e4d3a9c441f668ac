package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.ui.LimitFormScope

// Adapts a plain form block to the suspending form expected by EditLimitForm
class LimitFormConversion(private val receiver: (LimitFormScope) -> Unit) :
    suspend (LimitFormScope) -> Unit {
    /**
     * invoke never suspends here; receiver is called directly with the scope.
     */
    override suspend fun invoke(scope: LimitFormScope) {
        receiver(scope)
    }
}
