/*
 * Lists the states a bet can be in, from open through results, void, cancellation and support,
 * plus NONE.
 */
package com.welbezo.shared.cards.domain.data.source

enum class MyBetsDomainStatus {
    OPEN,

    LOST,
    WON,
    HALF_WIN,
    HALF_LOSE,
    PUSH,
    PENDING,
    CASH_OUT,
    VOID,
    CANCELLED,
    CONTACT_SUPPORT,

    NONE
}
