/*
 * The three outcomes a finished withdrawal can report: success, pending or failure.
 */
package com.welbezo.shared.wallet.model

enum class WithdrawalCompletionDomainStatus {
    SUCCESS,
    PENDING,
    FAILURE
}
