/*
 * Loading status of a page fetch: idle, in progress, or failed.
 */
package com.welbezo.shared.transactions.model.fancash

enum class FanCashActivityPageState {
    NOT_LOADING,
    LOADING,
    ERROR
}
