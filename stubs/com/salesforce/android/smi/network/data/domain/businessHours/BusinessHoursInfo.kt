// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the deployment's business
// hours, as intervals of epoch milliseconds.
package com.salesforce.android.smi.network.data.domain.businessHours

data class BusinessHoursInfo(val businessHours: List<BusinessHoursInterval>) {
    /** Whether [timestamp] falls in one of the intervals. */
    fun isWithinBusinessHours(timestamp: Long): Boolean = businessHours.any { timestamp in it.startTime until it.endTime }
}

data class BusinessHoursInterval(val startTime: Long, val endTime: Long)
