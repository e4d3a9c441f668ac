// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): routing results of a conversation.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingFailureType { None, Unknown, SubmissionError, RoutingError, Cancelled }

enum class RoutingWorkType { Assigned, Accepted, Closed, Declined }

/** The wait time the routing reported, when one was asked for. */
data class EstimatedWaitTime(val isEWTRequested: Boolean?, val estimatedWaitTimeInSeconds: Int?)
