/*
 * Lists the five outcomes a deposit completion socket status can take.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

enum class DepositCompletionSocketStatus {
    SUCCESS,
    PENDING,
    FAILURE,
    INVALID,
    REAUTH,
}
