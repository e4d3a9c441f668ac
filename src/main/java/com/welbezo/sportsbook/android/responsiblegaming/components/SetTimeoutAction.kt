/*
 * Sets an account timeout through the interactor and reports the result. On success it runs the
 * callback with the days and returns true; otherwise it shows a toast and returns false.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import com.welbezo.shared.limits.LimitsTimeoutInteractor
import com.welbezo.sportsbook.core.ui.toaster.Toaster

public class SetTimeoutAction(
    private val limitsTimeoutInteractor: LimitsTimeoutInteractor,
    private val timeoutSetCallback: (timeout: Int) -> Unit,
    private val toaster: Toaster,
) {

    public suspend operator fun invoke(timeout: Int): Boolean {
        return if (limitsTimeoutInteractor.setTimeout(timeout)) {
            timeoutSetCallback(timeout)
            true
        } else {
            toaster.showToast("Couldn't set timeout")
            false
        }
    }
}
