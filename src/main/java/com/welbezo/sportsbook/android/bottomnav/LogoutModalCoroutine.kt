/*
 * Suspends for as long as collectAuthenticationActions runs. It passes the nav controller, the
 * shared modal state and isRGLogoutEnabled straight through.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.welbezo.shared.commonui.components.modal.ModalViewData

private suspend fun logoutModalCoroutine(
    navController: NavHostController,
    modalViewData: MutableState<ModalViewData?>,
    isRGLogoutEnabled: Boolean,
) {
    collectAuthenticationActions(navController, modalViewData, isRGLogoutEnabled)
}
