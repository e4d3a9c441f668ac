/*
 * Declares a suspending lookup of contact source data that may return null.
 */
package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.data.model.ContactSourceData

interface GetContactDetailsUseCase {
    suspend operator fun invoke(): ContactSourceData?
}
