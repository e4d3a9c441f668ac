/*
 * Binds interactor action handling to the MFA screen's output and input action types.
 */
package com.welbezo.shared.authenticationV2.mfa

import com.welbezo.shared.core.InteractorActionHandler

interface MFAScreenActionHandler :
    InteractorActionHandler<MFAScreenActions, MFAScreenInputActions>
