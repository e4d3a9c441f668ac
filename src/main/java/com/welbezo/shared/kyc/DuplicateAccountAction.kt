/*
 * Navigation outcomes of the duplicate-account screen; the interactor starts from NoAction before
 * any input.
 */
package com.welbezo.shared.kyc

sealed class DuplicateAccountAction {
    data object NoAction : DuplicateAccountAction()
    data object GoToLogin : DuplicateAccountAction()
    data object GoToContactSupport : DuplicateAccountAction()
}
