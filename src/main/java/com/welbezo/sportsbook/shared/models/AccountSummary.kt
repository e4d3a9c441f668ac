/*
 * Wraps a single AccountResponse as the summary's only field.
 */
package com.welbezo.sportsbook.shared.models

import com.welbezo.sportsbook.shared.response.AccountResponse

data class AccountSummary(val data: AccountResponse)
