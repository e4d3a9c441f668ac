package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.model.login.LoginSessionExpired
import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.authentication.model.mfa.MFAResultViewData
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenInteractor

/**
 * Contract for the MFA screen. Page state comes from screenViewData, the suspend calls return
 * their outcome directly, and the text, checkbox and debug calls only change local state, except
 * when forcing session expiry.
 */
interface MFAInteractorContract : ScreenInteractor<MFAPageViewData, Unit, Unit> {
    /**
     * Request from the UI to resend the user's MFA code
     */
    suspend fun requestPasscode(): MFAResultViewData

    /**
     * Submits the MFA Code to the server in order to progress it's authentication to an acceptable LoginResult state
     */
    suspend fun submitPasscode(): LoginResult

    /**
     * Observe for when the LoginSession on the server has expired. Information on how the UI should update will be provided
     */
    fun listenForSessionExpired(): CorePublisher<LoginSessionExpired>

    /**
     * Pass code on change, to update our local ViewState that's based off the current User input
     */
    fun passCodeTextChanged(input: String)

    /**
     * Set our debug value
     */
    fun setDebug(value: MFADebugValue)

    /**
     * Toggles the state of the Checkbox UI on the MFA Page
     */
    fun toggleCheckbox()
}
