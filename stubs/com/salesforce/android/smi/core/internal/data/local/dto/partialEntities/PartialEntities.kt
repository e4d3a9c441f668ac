// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): partial rows its DAOs update.
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

data class AuthorizationLastEventIdUpdate(val isAuthenticated: Boolean, val lastEventId: String)
