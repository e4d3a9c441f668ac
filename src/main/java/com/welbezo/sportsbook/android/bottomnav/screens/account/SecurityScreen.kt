package com.welbezo.sportsbook.android.bottomnav.screens.account

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.shared.notifications.SecurityInteractorActions
import com.welbezo.shared.notifications.model.security.SecurityPageViewData
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher

/**
 * The account security page (the lost `integrations.a.b(onBack, onNavigate, onToggle, viewState)` that
 * ComposableAdapter case 11 restarts): the account top bar with the page title and back, and one row per
 * toggle switch (DispatchingLambda 22, whose rows report onToggle(id, checked)). The page itself has no
 * links; its navigations come from the interactor's actions ([observeSecurityActions]).
 */
@Composable
internal fun SecurityScreen(
    onBack: () -> Unit,
    onNavigate: (String?) -> Unit,
    onToggle: (Any?, Any?) -> Any?,
    viewState: ViewState<SecurityPageViewData, Unit>,
) {
    CommonViewStateScreen(viewState = viewState) { data ->
        Scaffold(
            topBar = {
                val title = remember(onBack, data.title) { AccountTopBarContent(onBack, data.title, 0) }
                CommonTopBar(startContent = { title(this) })
            }
        ) { padding ->
            LazyColumn(
                contentPadding = padding,
                content = remember(data, onToggle) { DispatchingLambda(22, data, onToggle) } as LazyListScope.() -> Unit
            )
        }
    }
}

/**
 * Runs the security interactor's actions until the caller is cancelled: a modal is shown or dismissed
 * through [modalViewData], revoking biometrics clears the stored credentials, and the two navigations
 * go to the routes the bottom nav graph registers for them.
 */
internal suspend fun observeSecurityActions(
    interactor: SecurityInteractor,
    biometricsCipher: BiometricsCipher,
    onNavigate: (String?) -> Unit,
    modalViewData: MutableState<ModalViewData?>,
) {
    interactor.actionEvents.collect { action ->
        when (action) {
            is SecurityInteractorActions.DisplayModal -> modalViewData.value = action.viewData
            SecurityInteractorActions.DismissModal -> modalViewData.value = null
            SecurityInteractorActions.RevokeBiometricsCredentials -> biometricsCipher.clearCredentials()
            SecurityInteractorActions.GoToNativeMFAEnrollment -> onNavigate("mfa_enrollment")
            SecurityInteractorActions.GoToEditAccount -> onNavigate("edit_profile")
            SecurityInteractorActions.NoAction -> Unit
        }
    }
}
