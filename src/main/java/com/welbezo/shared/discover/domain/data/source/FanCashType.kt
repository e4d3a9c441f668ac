/*
 * Names three fixed kinds; declaration order sets each constant's ordinal and values() order.
 */
package com.welbezo.shared.discover.domain.data.source

enum class FanCashType {
    CONVERT,
    LEARN,
    VERIFY
}
