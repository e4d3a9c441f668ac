/*
 * Domain parlay kinds, mapped one-to-one from the source-layer enum.
 */
package com.welbezo.shared.discover.domain.models

import com.welbezo.shared.discover.domain.data.source.ParlayWidgetSourceDataType

enum class ParlayWidgetDomainType {
    SGP, SGP_STACK, PARLAY;

    companion object {
        /**
         * The when has no else branch, so a new source constant stops compilation until it is
         * mapped here.
         */
        fun fromSource(data: ParlayWidgetSourceDataType): ParlayWidgetDomainType {
            return when (data) {
                ParlayWidgetSourceDataType.SGP -> SGP
                ParlayWidgetSourceDataType.SGP_STACK -> SGP_STACK
                ParlayWidgetSourceDataType.PARLAY -> PARLAY
            }
        }
    }
}
