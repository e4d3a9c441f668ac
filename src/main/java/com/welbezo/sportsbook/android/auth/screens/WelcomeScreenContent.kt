/*
 * Builds the welcome screen's scaffold body from WelcomeScreenViewData and sends every user input
 * back through onAction as a WelcomeScreenInputActions. The form sits in a scrolling column that
 * takes the height left over after the error box and the button. The email field and the button
 * both report through the same onAction.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.components.ActionInvoker
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInputActions
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.ui.components.OutlinedAuthField
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.modifiers.conditionalImePadding
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.Spacer

/**
 * Scaffold content of the welcome screen: scrollable email form with the next button below it.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun WelcomeScreenContent(
  viewData: WelcomeScreenViewData,
  onAction: (WelcomeScreenInputActions) -> Unit,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
  val focusRequester = remember { FocusRequester() }
  Column(
    modifier = Modifier.conditionalImePadding()
      .padding(contentPadding)
      .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
      .fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // weight(1f) lets this column take all the height not used by the error box and the button,
    // and it scrolls when the form is taller than that.
    Column(
      modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
    ) {
      // The subtitle and the banner each get 16dp above them, but only when present.
      viewData.subtitle?.let { subtitle ->
        Spacer(16.dp)
        CommonTextItemComponent(subtitle)
      }
      viewData.banner?.let { banner ->
        Spacer(16.dp)
        BannerView(banner)
      }
      // The gap above the email field is 48dp when neither subtitle nor banner exists. Otherwise
      // it is 32dp, so with both present the stack reads 16, subtitle, 16, banner, 32.
      if (viewData.subtitle == null && viewData.banner == null) {
        Spacer(48.dp)
      } else {
        Spacer(32.dp)
      }
      // The field is shown in error state whenever email.errorInfo is non-null. Its change and
      // focus wrappers are remembered per onAction, so they keep their identity across
      // recompositions.
      OutlinedAuthField(
        viewData.email,
        remember(onAction) { InputActionMapper(onAction as (Any?) -> Any?, 4) } as (String) -> Unit,
        Modifier.fillMaxWidth().testTag("email address text"),
        isError = viewData.email.errorInfo != null,
        requester = focusRequester,
        onFocusChanged = remember(onAction) { ActionInvoker(onAction, 18) } as () -> Unit,
      )
      SpaceFiller()
    }
    // The error box exists only while errorViewData is non-null. It sits outside the scrolling
    // column, so it stays above the button.
    viewData.errorViewData?.let { errorViewData ->
      Spacer(16.dp)
      AnimatedVisibility(
        visible = true,
        modifier = Modifier.testTag("email error message"),
        content = { CommonNotificationBoxComponent(errorViewData) },
      )
    }
    Spacer(16.dp)
    // The focus manager is read here so the click handler below can clear focus.
    val focusManager = LocalFocusManager.current
    // On click, focus is cleared first and then viewData.button.action is sent. Because the
    // handler is remembered with viewData as a key, it is rebuilt when the view data changes and
    // sends the current action.
    CommonButtonViewDataComponent(
      viewData.button.button,
      Modifier.height(56.dp).fillMaxWidth().testTag("next button"),
      onClick = remember(focusManager, onAction, viewData) {
        { focusManager.clearFocus(); onAction(viewData.button.action) }
      },
    )
  }
}
