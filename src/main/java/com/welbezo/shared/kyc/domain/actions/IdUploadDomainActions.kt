/*
 * Contract for a one-shot registration-check flag; calling the setter with no argument enables it.
 */
package com.welbezo.shared.kyc.domain.actions

interface IdUploadDomainActions {
    fun shouldCheckRegistration(): Boolean
    fun setCheckRegistrationFlag(enabled: Boolean = true)
}
