/*
 * Turns acquisition deeplinks into a navigation result. resolve takes the offer code from the
 * second path segment and checks the feature flag and the login state. For a signed-out user it
 * keeps the code in the deeplink service and also writes it under ACQ_CODE_KEY, which
 * LoadOfferCodeAction later reads and removes.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.deeplink.DeeplinkService
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.sportsbook.android.deeplinks.Deeplink
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
import com.welbezo.sportsbook.android.deeplinks.DeeplinkError
import com.welbezo.sportsbook.android.deeplinks.DeeplinkResult
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess
import com.welbezo.sportsbook.android.navigation.GoToNavScreen
import com.welbezo.sportsbook.android.navigation.ShowHome
import com.welbezo.sportsbook.android.navigation.WelcomeScreen
import com.welbezo.sportsbook.android.utils.data.store.PutPreferenceAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AcquisitionOfferDeeplinkHandler : DeepLinkDestination, KoinComponent {
    /**
     * Both dependencies are resolved lazily from Koin on first access.
     */
    private val deeplinkService: DeeplinkService by inject()
    private val acquisitionOfferCodeUtils: AcquisitionOfferCodeUtils by inject()

    /**
     * Requires at least one character after /acquisition/, so a bare /acquisition/ does not match
     * this pattern.
     */
    override val patterns: List<String>
        get() = listOf(
            "\\/acquisition\\/.+",
        )

    override suspend fun resolve(deeplink: Deeplink): DeeplinkResult {
        // Takes the second segment, or null when the path has fewer than two.
        val offerCode = deeplink.cleanPathSegments.getOrNull(1)

        // A disabled flag, a null code or an empty code all give DeeplinkError. A logged-in user
        // goes home and the code is not stored.
        return if (FeatureFlagsInteractor.get().featureFlags.acquisitionOfferEnabled && !offerCode.isNullOrEmpty()) {
            if (AuthenticationService.get().isUserLoggedIn) {
                DeeplinkSuccess(deeplink, ShowHome)
            } else {
                // Keep the code so it can be applied after the user signs up
                deeplinkService.saveAcquisitionOfferCode(offerCode)
                // This second copy lives in the preference store so LoadOfferCodeAction can read
                // it back.
                acquisitionOfferCodeUtils.dataStore.dataStore.updateData(
                    PutPreferenceAction(
                        AcquisitionCodePrefs.ACQ_CODE_KEY, offerCode
                    )
                )
                DeeplinkSuccess(deeplink, GoToNavScreen(WelcomeScreen))
            }
        } else {
            DeeplinkError(deeplink)
        }
    }
}
