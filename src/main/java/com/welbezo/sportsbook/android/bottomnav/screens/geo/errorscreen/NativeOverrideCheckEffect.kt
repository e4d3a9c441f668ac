/*
 * Each call to check looks at whether the system setting named by the override is now satisfied.
 * If it is, the V2 interactor is told to dismiss the error screen. The lifecycle state comes from
 * a Compose State read at call time, so only calls made while resumed can act. A null override
 * makes every call a no-op.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorNativeOverrideType
import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.location.error.GeoLocationErrorV2Interactor
import com.welbezo.sportsbook.android.utils.isLocationEnabled

/**
 * While the screen is resumed, reports [GeoLocationClientInput.DismissClicked] once the
 * device location or the fine location permission named by the override is on.
 */
internal fun interface NativeOverrideCheckEffect {
    suspend fun check()
}

internal class NativeOverrideCheckEffectImpl(
    private val override: GeoLocationErrorNativeOverrideType?,
    private val context: Context,
    private val interactor: GeoLocationErrorV2Interactor,
    private val lifecycleState: State<Lifecycle.State>,
) : NativeOverrideCheckEffect {
    override suspend fun check() {
        // Calls made while created, started or paused send nothing, even if the setting is already
        // on.
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            override?.let { override ->
                when (override) {
                    GeoLocationErrorNativeOverrideType.DEVICE_LOCATION -> {
                        if (context.isLocationEnabled()) {
                            interactor.itemSelected(GeoLocationClientInput.DismissClicked)
                        }
                    }
                    GeoLocationErrorNativeOverrideType.APP_PERMISSION -> {
                        // Only fine location counts, so a grant of coarse location alone does not
                        // dismiss the screen.
                        if (ContextCompat.checkSelfPermission(
                                context,
                                "android.permission.ACCESS_FINE_LOCATION"
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // No deduplication happens here: every satisfied call sends
                            // DismissClicked again, for both override types.
                            interactor.itemSelected(GeoLocationClientInput.DismissClicked)
                        }
                    }
                }
            }
        }
    }
}
