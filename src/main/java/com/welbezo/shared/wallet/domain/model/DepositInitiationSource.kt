package com.welbezo.shared.wallet.domain.model

/**
 * Where in the app the user initiated the deposit from
 */
enum class DepositInitiationSource {
    /**
     * Ordinals follow declaration order, so inserting a new source above another constant shifts
     * the ordinals of all constants after it.
     */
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
    PROMOS_FEED,
    EVENT_DETAIL_PAGE,
    LEAGUE_DETAIL_PAGE,
    PARLAY_BUILDER,
    LEAGUE,
    DEEPLINK,
    UNKNOWN
}
