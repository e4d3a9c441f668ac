/*
 * Enumerates three parlay widget source data kinds: SGP, SGP_STACK and PARLAY.
 */
package com.welbezo.shared.discover.domain.data.source

enum class ParlayWidgetSourceDataType {
    SGP,
    SGP_STACK,
    PARLAY
}
