/*
 * User choices on the duplicate-account screen, turned into navigation actions by the handler.
 */
package com.welbezo.shared.kyc

sealed class DuplicateAccountInput {
    data object Login : DuplicateAccountInput()
    data object ContactSupport : DuplicateAccountInput()
}
