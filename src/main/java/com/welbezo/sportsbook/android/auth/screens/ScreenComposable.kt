/*
 * Composable screens that bind shared interactor types to Android UI. Most functions here are
 * extensions on an interactor and take onBack and onDone callbacks. Each reads the interactor's
 * view state or passes its members as bound method references. That state and those callbacks go
 * to CommonViewStateScreen or to a content composable. Some screens also wire the interactor's
 * events to a handler that can call onBack or onDone.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.work.impl.u
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInteractor
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitPromptInteractor
import com.welbezo.shared.launchgate.LaunchGateInteractor
import com.welbezo.shared.limitshistory.LimitHistoryInteractor
import com.welbezo.shared.mfaenrollment.MfaEnrollmentInteractor
import com.welbezo.shared.realitycheck.EditRealityCheckConfigInteractor
import com.welbezo.shared.taxdocuments.DefaultTaxDocumentsInteractor
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.ErrorTopBar
import com.welbezo.shared.ui.components.viewstate.state
import com.welbezo.shared.ui.components.viewstate.ErrorScreen
import com.welbezo.sportsbook.android.kyc.limits.handleLimitPromptEvent
import com.welbezo.sportsbook.android.launchgate.WaitlistContent
import com.welbezo.sportsbook.android.mfa.MfaEnrollmentContent
import com.welbezo.sportsbook.android.mfa.MfaModal
import com.welbezo.sportsbook.android.mfa.handleMfaEnrollmentEvent
import com.welbezo.sportsbook.android.tax.documents.handleTaxDocumentsEvent
import com.launchdarkly.sdk.android.integrations.a

@Composable
fun ForgotPasswordVerificationInteractor.ForgotPasswordVerificationScreen(onBack: () -> Unit, onDone: () -> Unit) {
  // The view state is read once per composition. Inside the content lambda, the labelled
  // this@ForgotPasswordVerificationScreen is needed so the interactor itself, not the lambda's own
  // receiver, is passed to the content.
  val viewState = state
  CommonViewStateScreen(
    modifier = Modifier.fillMaxSize(),
    viewState = viewState,
    content = { ForgotPasswordVerificationContent(this@ForgotPasswordVerificationScreen, onBack, onDone) },
  )
}

@Composable
fun BoxScope.ErrorCard(onBackClick: () -> Unit, onActionClick: () -> Unit) {
  // The BoxScope receiver means this can only be called from inside a Box. The top bar goes above
  // the error body, so back and action clicks reach separate components.
  Column(modifier = Modifier) {
    ErrorTopBar(onBackClick)
    ErrorScreen(onActionClick)
  }
}

@Composable
fun PostRegistrationLimitPromptInteractor.LimitPromptScreen(onBack: () -> Unit, onDone: () -> Unit) {
  val viewState = state
  // this::onItemSelected is bound to this interactor instance, so selections reach the same object
  // whose state is shown.
  a.e(viewState, onBack, this::onItemSelected)
  // Reacts to one-off events emitted by the interactor
  u.N(this) { event -> handleLimitPromptEvent(event, onDone, onBack) }
}

@Composable
fun LaunchGateInteractor.LaunchGateScreen(onBack: () -> Unit, onDone: () -> Unit) {
  // No view state is read here. Only the bound submitWaitlist reference and the two callbacks are
  // passed on.
  WaitlistContent(this::submitWaitlist, onBack, onDone)
}

@Composable
fun MfaEnrollmentInteractor.MfaEnrollmentScreen(onBack: () -> Unit, onDone: () -> Unit) {
  // The modal starts as null and is kept with remember across recompositions. When the event
  // handler's last lambda assigns it, this function recomposes and MfaModal receives the new
  // value.
  var modal by remember { mutableStateOf<ModalViewData?>(null) }
  val viewState = state
  MfaEnrollmentContent(viewState, onBack, this::onItemSelected)
  // Events may navigate away or request a modal to be shown
  u.N(this) { event -> handleMfaEnrollmentEvent(event, onBack, onDone) { modal = it } }
  MfaModal(modal, this::onModalAction)
}

@Composable
fun EditRealityCheckConfigInteractor.EditRealityCheckConfigScreen(onBack: () -> Unit, onDone: () -> Unit) {
  // collectAsState subscribes to screenViewData, so every new value recomposes the screen. Unlike
  // its siblings, this call passes no fillMaxSize modifier.
  CommonViewStateScreen(
    viewState = screenViewData.collectAsState().value,
    content = { EditRealityCheckConfigContent(onBack, onDone, this@EditRealityCheckConfigScreen) },
  )
}

@Composable
fun LimitHistoryInteractor.LimitHistoryScreen(onBack: () -> Unit, onDone: () -> Unit) {
  val viewState = state
  CommonViewStateScreen(
    modifier = Modifier.fillMaxSize(),
    viewState = viewState,
    topBar = { LimitHistoryTopBar(onBack) },
    content = { LimitHistoryContent(onBack, onDone, this@LimitHistoryScreen) },
  )
}

@Composable
fun DefaultTaxDocumentsInteractor.TaxDocumentsScreen(onBack: () -> Unit, onDone: () -> Unit) {
  val viewState = state
  CommonViewStateScreen(
    viewState = viewState,
    content = { TaxDocumentsContent(this@TaxDocumentsScreen) },
  )
  // The content receives only the interactor. onBack and onDone go to the event handler, so
  // navigation away from this screen is driven by interactor events.
  u.N(this) { event -> handleTaxDocumentsEvent(event, onBack, onDone) }
}
