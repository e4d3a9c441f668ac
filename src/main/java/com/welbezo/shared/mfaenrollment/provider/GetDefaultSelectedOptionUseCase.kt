/*
 * Supplies the MFA option to preselect, or null to preselect none.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.mfaenrollment.domain.model.MFAOption

interface GetDefaultSelectedOptionUseCase {
    operator fun invoke(): MFAOption?
}
