// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the Room rows its chat DAOs read and write
// (fields in the column order the DAO implementations construct them).
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus

data class DatabaseAuthorizationToken(
    val jwt: String,
    val refreshToken: String,
    val lastEventId: String,
    val isAuthenticated: Boolean
)

data class DatabaseDeployment(val developerName: String, val organizationId: String)

data class DatabaseNotificationToken(
    val deviceId: String,
    val deviceToken: String,
    val appVersion: String?,
    val status: DeviceRegistrationStatus,
    val capabilitiesVersion: String,
    val id: Long
)

data class DatabaseParticipant(
    val subject: String,
    val isLocal: Boolean,
    val app: String?,
    val role: String?,
    val context: String?,
    val displayName: String
)
