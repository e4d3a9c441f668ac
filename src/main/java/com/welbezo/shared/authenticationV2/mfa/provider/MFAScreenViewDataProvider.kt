package com.welbezo.shared.authenticationV2.mfa.provider

import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData

/**
 * Builds the view data of the MFA screen.
 */
interface MFAScreenViewDataProvider {
    operator fun invoke(showError: Boolean = false): MFAScreenViewData
}
