package com.welbezo.shared.accountdetails.domain.repository

/**
 * Exposes the shared [AccountDetailsDataRepository] by delegating to [repository].
 */
class AccountDetailsState(
    private val repository: AccountDetailsDataRepository
) : AccountDetailsDataRepository by repository
