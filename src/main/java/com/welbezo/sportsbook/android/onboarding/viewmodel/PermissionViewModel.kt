package com.welbezo.sportsbook.android.onboarding.viewmodel

import androidx.lifecycle.ViewModel

import com.welbezo.sportsbook.android.onboarding.data.PermissionStatus
import com.welbezo.sportsbook.android.onboarding.data.PermissionStatusReader
import com.welbezo.sportsbook.android.onboarding.data.PermissionStatusWriter

import androidx.datastore.preferences.core.edit

@Suppress("LongMethod")
class PermissionViewModel(
    private val dataStore: PermissionStatusReader
) : ViewModel() {

    /**
     * Returns whether the stored permission status is [PermissionStatus.DENIED_FOREVER].
     *
     * @return [Boolean] indicating if a permission is permanently denied
     */
    suspend fun isPermanentlyDenied() = dataStore.readPermissionStatus() == PermissionStatus.DENIED_FOREVER

    /**
     * Resolves the permission status from the granted and "Don't ask again" states and stores it.
     *
     * When neither state is set, the stored status decides: a permission that was already
     * [PermissionStatus.DENIED] becomes [PermissionStatus.DENIED_FOREVER].
     *
     * @param trigger whether the permission is granted
     * @param locationSeenEnough whether the permission is denied for good
     * @return [PermissionStatus]
     */
    suspend fun resolvePermissionStatus(
        trigger: Boolean,
        locationSeenEnough: Boolean
    ): PermissionStatus {
        // Order matters: a grant wins over "Don't ask again", and the stored status is read only
        // when both flags are false.
        val permissionStatus = when {
            trigger -> PermissionStatus.GRANTED
            locationSeenEnough -> PermissionStatus.DENIED_FOREVER
            else -> {
                // A second plain denial after a stored DENIED is raised to DENIED_FOREVER. Any
                // other stored status, including none, gives DENIED.
                when (dataStore.readPermissionStatus()) {
                    PermissionStatus.DENIED -> PermissionStatus.DENIED_FOREVER
                    else -> PermissionStatus.DENIED
                }
            }
        }

        // The result is stored before returning, so the next call's stored-status check sees this
        // outcome.
        dataStore.dataStore.edit(PermissionStatusWriter(permissionStatus))

        return permissionStatus
    }
}
