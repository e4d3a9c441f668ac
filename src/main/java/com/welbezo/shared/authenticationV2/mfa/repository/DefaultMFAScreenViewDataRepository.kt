/*
 * Holds the MFA screen's mutable state, which the view data provider reads and other code writes.
 * Defaults come from the domain's performed factor and the remember-me config at construction.
 * resetState restores those same defaults, re-reading both sources so a reset picks up their
 * current values.
 */
package com.welbezo.shared.authenticationV2.mfa.repository

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.commonui.model.InputAlertIcon

/**
 * Default Implementation of [MFAScreenViewDataRepository].
 *
 * @param authenticationDomainActions All domain-level authentication data.
 * @param config Domain-level authentication configs.
 */
internal class DefaultMFAScreenViewDataRepository(
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val config: DomainAuthenticationConfigAccess,
) : MFAScreenViewDataRepository {

    override var buttonState: ButtonState = ButtonState.INACTIVE
    override var code: String = ""
    override var icon: InputAlertIcon = InputAlertIcon.NONE
    override var inputAlert: String? = null

    /**
     * Keeps the factor read at construction or at the last resetState, so it does not follow later
     * changes to performedMFAType.
     */
    override var initialFactor: MFAType = authenticationDomainActions.performedMFAType
    override var checked: Boolean = config.clientCatMfaRememberMeConfig.checkBoxDefault

    /**
     * Resetting clears the entered code and any alert, so the next screen starts empty and
     * inactive.
     */
    override fun resetState() {
        buttonState = ButtonState.INACTIVE
        code = ""
        icon = InputAlertIcon.NONE
        inputAlert = null
        initialFactor = authenticationDomainActions.performedMFAType
        checked = config.clientCatMfaRememberMeConfig.checkBoxDefault
    }
}
