/*
 * A suspending handler for the join action that submits the current form value, then either calls
 * onWaitlistJoined on success or shows a failure toast.
 */
package com.welbezo.sportsbook.android.launchgate

import androidx.compose.runtime.MutableState
import com.welbezo.sportsbook.core.ui.toaster.Toaster

class WaitlistJoinSuspend(
    private val submitWaitlist: suspend (WaitlistInput) -> Boolean,
    private val onWaitlistJoined: () -> Unit,
    private val toaster: Toaster,
    private val waitlistInput: MutableState<WaitlistInput>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The form is read from waitlistInput.value only when invoked, so the latest typed input
        // is sent.
        if (submitWaitlist(waitlistInput.value)) onWaitlistJoined() else toaster.showToast("Unable to join waitlist")
    }
}
