package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.MFAType

/**
 * Declares a suspending call that takes a nullable MFAType and returns a Boolean.
 */
interface RequestMFACodeUseCase {
    suspend operator fun invoke(type: MFAType?): Boolean
}
