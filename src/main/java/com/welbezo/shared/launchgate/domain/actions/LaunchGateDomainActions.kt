package com.welbezo.shared.launchgate.domain.actions

import com.welbezo.shared.core.DataResult

/**
 * Only validateInviteCode has no default body, so an implementation must supply it. By default the
 * gate reports as not passed and bypassGate does nothing. Both suspend members need a coroutine
 * caller.
 */
interface LaunchGateDomainActions {

    /**
     * Returns true if the user has passed the launch gate:
     */
    fun userHasPassedGate(): Boolean = false

    /**
     * Pass launch gate for the current user
     */
    fun bypassGate() {}

    /**
     * Returns true if mock launch gate handling is enabled.
     */
    fun isMockLaunchGateEnabled(): Boolean = TODO()

    /**
     * Returns true if feature config and user data show the provided user is launch gated and needs
     * to process a code before being given access to the app.
     */
    fun isUserLaunchGated(): Boolean = TODO()

    /**
     * Performs any work and bookkeeping that needs to occur post-login that involves the launch gate.
     */
    fun loginSuccessful(): Unit = TODO()

    /**
     * Mock the launch gate. Setting to false clears the stored passed state.
     */
    fun mockLaunchGate(enabled: Boolean): Unit = TODO()

    /**
     * Add a code entered by a user to the persistence layer so it can be continued when login flow
     * is complete
     *
     * @param code the invite code the user entered
     */
    fun stageCodeEntered(code: String): Unit = TODO()

    /**
     * Submit a waitlist request
     */
    suspend fun submitWaitlist(
        email: String,
        firstName: String,
        lastName: String,
        homeState: String
    ): DataResult<Unit, Unit> = TODO()

    /**
     * Validate an invite code entered by the user. If the code is valid, it will be treated as
     * staged, and processed when the user logs in
     */
    suspend fun validateInviteCode(inviteCode: String): Boolean
}
