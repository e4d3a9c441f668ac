/*
 * Composables that draw the MFA page, two geolocation error screens, the post-registration limits
 * prompt and the KYC top-bar back action, plus a modifier that reports layout height. Each screen
 * takes view data and passes the user's choices back only through the callback it is given. No
 * state is shared between them.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authentication.model.mfa.MFAPageViewData
import com.welbezo.shared.kyc.limitsprompt.PostRegLimitsPromptViewData
import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.location.error.GeoLocationErrorV2ScreenData
import com.welbezo.shared.location.error.GeolocationErrorScreenData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen.GeoLocationErrorV2

@Composable
internal fun ScreenContent(
	data: MFAPageViewData,
	onAction: (MFARequest) -> Unit,
) {
	// Fills the available space and centres the MFA content in it, with null passed as the third
	// argument.
	Box(
		modifier = Modifier.fillMaxSize(),
		contentAlignment = Alignment.Center,
	) {
		MfaPageContent(data, onAction, null)
	}
}

@Composable
internal fun GeolocationErrorScreen(
	state: GeolocationErrorScreenData,
	onResult: (GeoLocationClientInput) -> Unit
) {
	Column {
		// With weight(1f), this column takes the height left after the button column, so the
		// header and bullets scroll while the buttons stay at the bottom.
		Column(
			Modifier
				.weight(1f)
				.verticalScroll(rememberScrollState()),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			okhttp3.internal.platform.d.m(50f, currentComposer, 6)
			org.altbeacon.beacon.service.i.c(state.header, currentComposer, 0)
			// The bullets are optional; when they are null, nothing is drawn below the header.
			state.bullets?.let { bullets ->
				okhttp3.internal.platform.l.d(bullets, Modifier.padding(top = 56.dp), currentComposer, 48)
			}
		}
		Column(
			Modifier
				.padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
				.fillMaxWidth(),
			verticalArrangement = Arrangement.spacedBy(16.dp),
		) {
			// One full-width button per entry, in list order, and a click sends that entry's
			// value. An empty list draws no buttons, but the 40dp bottom padding remains.
			for (action in state.buttons) {
				com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent(Modifier.fillMaxWidth()) {
					onResult(action.value)
				}
			}
		}
	}
}

@Composable
internal fun GeoLocationErrorV2Screen(
	data: GeoLocationErrorV2ScreenData,
	onAction: (GeoLocationClientInput?) -> Unit,
) {
	Column {
		// weight(1f) gives the error content whatever height the retry button and the spacing
		// calls leave.
		GeoLocationErrorV2(
			data = data,
			modifier = Modifier
				.fillMaxWidth()
				.weight(1f)
				.padding(horizontal = 32.dp),
			onAction = onAction,
		)
		okhttp3.internal.platform.d.m(40f, currentComposer, 6)
		com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent(
			Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp)
				.testTag("retry location button"),
		) {
			// The retry button sends the data's own button value, which the callback accepts as
			// nullable.
			onAction(data.button.value)
		}
		okhttp3.internal.platform.d.m(16f, currentComposer, 6)
	}
}

@Composable
internal fun PostRegLimitsPrompt(
	data: PostRegLimitsPromptViewData,
	onAction: (PostRegLimitsPromptAction) -> Unit
) {
	com.launchdarkly.sdk.android.integrations.a.g(data, onAction, currentComposer, 0)
}

@Composable
internal fun KycScreen(onAction: (KYCRequest) -> Unit): @Composable TopBarStartContentScope.() -> Unit =
	{
		Back({ onAction(KYCRequest.ReturnToHome) })
	}

// Reports the measured height, converted with the current density, each time the layout is positioned
internal fun Modifier.onHeightChanged(onHeightChanged: (Dp) -> Unit): Modifier = composed {
	// Density is read during composition, so a 300px height at density 2 is reported as 150dp.
	val density = LocalDensity.current
	onGloballyPositioned { coordinates ->
		onHeightChanged(with(density) { coordinates.size.height.toDp() })
	}
}
