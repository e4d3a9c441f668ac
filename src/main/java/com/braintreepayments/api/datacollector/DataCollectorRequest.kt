/*
 * Holds an optional risk correlation id and bases equality and hashing on it alone, so two
 * requests with null ids are equal and hash to 31.
 */
package com.braintreepayments.api.datacollector

class DataCollectorRequest(val riskCorrelationId: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataCollectorRequest) {
            return false
        }
        return riskCorrelationId == other.riskCorrelationId
    }

    override fun hashCode(): Int {
        return 31 + (riskCorrelationId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DataCollectorRequest(hasUserLocationConsent=true, riskCorrelationId=$riskCorrelationId)"
    }
}
