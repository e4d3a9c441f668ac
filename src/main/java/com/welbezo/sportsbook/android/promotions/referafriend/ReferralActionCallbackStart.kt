package com.welbezo.sportsbook.android.promotions.referafriend

import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXPromptInputActions
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel

/**
 * Shared no-argument callback; [caseIndex] selects what is done with [target].
 *
 * The cases the start chain builds, moved out of ReferralActionCallback.kt (whose class is now
 * ReferralActionCallbackMerged and keeps every other case): 1 (FirstTimeUXPromptScreen, close)
 * and 2 (ResponsibleGamingRoutes, completion event). A case moves here together with its first
 * built caller.
 */
class ReferralActionCallback(val target: Any, val caseIndex: Int): () -> Any? {
    /**
     * Each caseIndex expects its own target type. A mismatch throws ClassCastException here, not
     * when the callback is built.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            1 -> {
                (target as FirstTimeUXInteractor).itemSelected(FirstTimeUXPromptInputActions.Close)
                Unit
            }
            2 -> {
                (target as UserLimitsViewModel).analytics
                    .trackEvent("responsible_gaming_completed", emptyMap())
                Unit
            }
            else -> throw IllegalArgumentException("ReferralActionCallback case $caseIndex is still in ReferralActionCallbackMerged")
        }
    }
}
