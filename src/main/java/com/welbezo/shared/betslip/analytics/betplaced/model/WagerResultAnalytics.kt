/*
 * Represents a wager result as a sealed hierarchy so a when over it can be exhaustive; every case
 * carries a duration, with Failure adding FailureData and SystemError an optional ClientErrorData.
 */
package com.welbezo.shared.betslip.analytics.betplaced.model

import com.welbezo.shared.betslip.core.domain.datasource.ClientErrorData

sealed class WagerResultAnalytics {
    abstract val duration: Long

    sealed class Submitted : WagerResultAnalytics() {
        abstract val betslipId: String

        // Nested under Submitted but derives from WagerResultAnalytics directly
        data class Success(override val duration: Long) : WagerResultAnalytics() {
            override fun toString(): String {
                return "Success(duration=$duration)"
            }
        }

        data class Failure(override val duration: Long, val data: FailureData) : WagerResultAnalytics()
    }

    /**
     * clientErrorData defaults to null, so a SystemError can be built from a duration alone.
     */
    data class SystemError(override val duration: Long, val clientErrorData: ClientErrorData? = null) : WagerResultAnalytics()
}
