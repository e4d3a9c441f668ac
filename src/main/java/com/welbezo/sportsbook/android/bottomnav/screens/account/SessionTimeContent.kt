package com.welbezo.sportsbook.android.bottomnav.screens.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welbezo.shared.sessiontime.SessionTimeInteractor
import com.welbezo.shared.sessiontime.model.DecodedSessionTimeFeatureData

private class SessionTimeContent(
    private val sessionData: DecodedSessionTimeFeatureData,
    private val modifier: Modifier,
) : @Composable SessionTimeInteractor.() -> Unit {
    /**
     * Nothing is drawn unless the session data is SessionActive with non-null data.
     */
    @Composable
    override fun invoke(p1: SessionTimeInteractor) {
        (sessionData as? DecodedSessionTimeFeatureData.SessionActive)?.data?.let { sessionActiveData ->
            Column(modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start)
            {
                // Fixed order: session time, then last login, then server time when present.
                ie.imobile.extremepush.beacons.f.t(sessionActiveData.sessionTime)
                ie.imobile.extremepush.beacons.f.t(sessionActiveData.lastLogin)
                // Server time is optional; when null only the first two calls run.
                sessionActiveData.serverTime?.let { serverTime ->
                    ie.imobile.extremepush.beacons.f.t(serverTime)
                }
            }
        }
    }
}
