/*
 * Chooses which MFA delivery option to preselect, or none. It looks at the last factor used for an
 * MFA prompt, whether MFA is required, which type is required after login, and whether the profile
 * has a phone number. The two computed properties query the domain actions again on every read, so
 * one call may query them several times.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.mfaenrollment.domain.model.MFAEnrollmentType
import com.welbezo.shared.mfaenrollment.domain.model.MFAOption

internal class DefaultGetDefaultSelectedOptionUseCase(
    private val actions: AuthenticationDomainActions,
    private val mfaActions: MfaEnrollmentDomainActions,
): GetDefaultSelectedOptionUseCase {

    /**
     * True when email is the required MFA type, or when no phone number exists, including when
     * profile info is null. A missing phone alone forces email even when MFA is not required.
     */
    private val isEmailRequiredOrPhoneNumberUnavailable: Boolean get() = (mfaActions.isMFARequired() && actions.mfaTypeRequiredAfterLogin() == MFAType.EMAIL)
        || mfaActions.getProfileInfo()?.phoneNumber == null

    /**
     * True only when MFA is required, the required type is SMS and a phone number is present.
     */
    private val isPhoneNumberRequiredAndAvailable: Boolean get() = (mfaActions.isMFARequired() && actions.mfaTypeRequiredAfterLogin() == MFAType.SMS)
        && mfaActions.getProfileInfo()?.phoneNumber != null

    /**
     * The when has no else branch, so adding a value to MFAEnrollmentType will need a new branch
     * here.
     */
    override fun invoke(): MFAOption? =
        when(mfaActions.getLastUsedMFAPromptFactor()) {
            // With no history, the result can be null. For example, when MFA is not required and a
            // phone exists, neither property holds and nothing is preselected.
            null -> {
                when {
                    isPhoneNumberRequiredAndAvailable -> MFAOption.TEXT
                    isEmailRequiredOrPhoneNumberUnavailable -> MFAOption.EMAIL
                    else -> null
                }
            }
            // The last used email choice is kept unless SMS is required and a phone number can
            // receive it.
            MFAEnrollmentType.EMAIL -> {
                if(isPhoneNumberRequiredAndAvailable) MFAOption.TEXT
                else MFAOption.EMAIL
            }
            // The last used SMS choice is kept unless email is required or the phone number is
            // missing.
            MFAEnrollmentType.SMS -> {
                if(isEmailRequiredOrPhoneNumberUnavailable) MFAOption.EMAIL
                else MFAOption.TEXT
            }
        }
}
