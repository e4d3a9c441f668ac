/*
 * Navigation target that carries the email from a duplicate-account error.
 */
package com.welbezo.sportsbook.android.kyc.utils

data class KycDuplicateAccountError(val email: String) : KycUtils()
