package com.welbezo.shared.featureconfig.domain.actions

/**
 * Enum class to help us access the set of flags that offer a non-composable API to get updates.
 * The rest of the flags require having a composable writer.
 *
 * @param key This field is used by the obs and should be kept unchanged to query the backend.
 */
enum class OnDemandFeatureFlags(val key: String) {
    /**
     * According to the class comment, only the key strings identify flags to the backend.
     * Constants can be renamed, but the keys must stay exactly as written.
     */
    SCHEDULE_BET_COUNTER_ENABLED(key = "dsea-bet-counter-on-schedule-enabled-client-killswitch"),
    SEP_LAZY_LOAD_ENABLED(key = "sep-lazy-load-enabled"),
    DISCOVER_MARQUEE_BET_COUNTER_ENABLED(key = "content-service-discover-marquee-bet-counter"),
    SOCKET_MOST_BALANCED_ENABLED(key = "socket-most-balanced-enabled"),
    NON_COMBINABLE_BETSLIP_ENABLED(key = "betslip-non-combinable-logging-enabled"),
    SOCKET_RETRY_ANALYTICS(key = "socket-retry-analytics"),
    BETSLIP_FANCASH_CONVERSION_ENABLED(key = "mobile-betslip-fancash-conversion-enabled")
}
