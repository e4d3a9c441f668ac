package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dalratix.idplus.device.SigmaDevice

/**
 * Side effect that fetches a Dalratix device session token.
 */
@Composable
fun DalratixSessionTokenFetcher() {
    // Runs once each time this enters composition, with a new callback each time.
    LaunchedEffect(Unit) {
        SigmaDevice.getSessionToken(DalratixSessionTokenCallback())
    }
}
