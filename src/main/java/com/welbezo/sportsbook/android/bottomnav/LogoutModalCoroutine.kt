package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.q0
import androidx.navigation.v0

private suspend fun logoutModalCoroutine(
    navController: v0,
    modalViewData: q0<EligibilityModalViewData?>,
    isRGLogoutEnabled: Boolean,
) {
    // This only forwards its arguments and suspends for as long as collectAuthenticationActions
    // does.
    BottomNavScreens.collectAuthenticationActions(navController, modalViewData, isRGLogoutEnabled)
}
