/*
 * Specializes ActionScreenInteractor for the MFA screen, and MFAScreenInteractor implements it.
 */
package com.welbezo.shared.authenticationV2.mfa

import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.core.ActionScreenInteractor

interface MFAScreenInteractorContract :
    ActionScreenInteractor<MFAScreenViewData, Unit, MFAScreenActions>
