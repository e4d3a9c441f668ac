/*
 * Closed set of registration problems: email and password issues carry a shown flag, while
 * checkbox and process failures carry no data.
 */
package com.welbezo.shared.authentication.providers

sealed class RegistrationIssue {
    data class Email(val shown: Boolean) : RegistrationIssue()
    data class Password(val shown: Boolean) : RegistrationIssue()
    data object Checkboxes : RegistrationIssue()
    data object ProcessFailed : RegistrationIssue()
}
