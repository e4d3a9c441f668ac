/*
 * Enumerates the places a deposit flow may be started from.
 */
package com.welbezo.shared.wallet.model

enum class DepositInitiation {
    ACCOUNT,
    BETSLIP,
    ONBOARDING,
    TRANSACTION_CARD,
    TRANSACTION_FOOTER,
    CASINO,
    SEARCH,
    QUICK_DEPOSIT,
    SCHEDULE,
    DISCOVER,
    EVENT_DETAIL_PAGE,
    LEAGUE_DETAIL_PAGE,
    PARLAY_BUILDER,
    LEAGUE,
    DEEPLINK,
    PROMOS_FEED,
    /**
     * Returned by toDepositInitiation when no lowercased entry name matches the string.
     */
    UNKNOWN,
}
