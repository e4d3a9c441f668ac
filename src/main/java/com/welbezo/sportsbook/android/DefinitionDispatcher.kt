/*
 * Builds objects for Koin definitions from a single function class, picking what to build by an
 * integer kind fixed at construction. Each instance acts as a function from a Koin Scope and
 * ParametersHolder to the built object, so one class can back many registrations. Dependencies
 * come from three sources: the scope through get(), the Android context or application, or
 * positional parameters passed at resolution time. Some kinds need none of these and build with no
 * arguments.
 */
package com.welbezo.sportsbook.android

import androidx.biometric.BiometricManager
import com.welbezo.shared.viewmodels.CardsComponentViewModel
import com.welbezo.shared.viewmodels.EventScreenCardViewModel
import com.welbezo.shared.viewmodels.LeagueScreenCardViewModel
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOfferCodeUtils
import com.welbezo.sportsbook.android.auth.AccountStateHolder
import com.welbezo.sportsbook.android.auth.BiometricStateHolder
import com.welbezo.sportsbook.android.auth.biometrics.BiometricKeyHolder
import com.welbezo.sportsbook.android.auth.biometrics.BiometricPromptHelper
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsRepository
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsStorage
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.VibratorComponent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSoundPlayer
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinViewModel
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.android.casino.web.accompanist.LambdaDispatcher
import com.welbezo.sportsbook.android.debug.DebugNavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingsViewModel
import com.welbezo.sportsbook.android.support.SupportChatManager
import com.welbezo.sportsbook.android.utils.data.store.PreferencesStore
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import com.welbezo.sportsbook.shared.models.AccountModelProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kinds 0 to 28 each map to one type. Any other value, including a negative one, falls to the else
 * branch, which builds a BiometricsCipher. That cipher gets its repository, prompt helper,
 * BiometricManager and PackageManager all from the Android application. Its repository's data
 * store is the biometricCredentials value that BiometricsStorage provides on the application,
 * reached through with().
 */
class DefinitionDispatcher(val kind: Int) : (Scope, ParametersHolder) -> Any {
	/**
	 * The result is typed Any, so the kind given to a registration has to match the type that
	 * registration is resolved as.
	 */
	override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
		0 -> createEnvironmentConfig(scope)
		// Starts from Json.Default's settings and applies the builder action from LambdaDispatcher
		// kind 11, cast to the JsonBuilder receiver function type that Json(from, builderAction)
		// takes.
		1 -> Json(from = Json.Default, builderAction = LambdaDispatcher(11) as JsonBuilder.() -> Unit)
		2 -> AcquisitionOfferCodeUtils(dataStore = scope.get())
		3 -> OptInBonusViewModel()
		4 -> AccountModelProvider()
		5 -> AccountStateHolder()
		6 -> DeeplinkManager()
		// The authentication service comes from its static get() and the AppsFlyer library from
		// its getInstance() singleton, not from the scope. This means Koin definitions cannot
		// replace them for this object.
		7 -> AppsFlyerDeepLinkManager(context = scope.androidContext(), authenticationService = com.welbezo.shared.authentication.AuthenticationService.get(), appsFlyerLib = com.appsflyer.AppsFlyerLib.getInstance())
		8 -> SupportChatManager(authenticationService = scope.get(), appEventsService = scope.get())
		9 -> FanCashTransactionsViewModel()
		10 -> PreferencesStore(context = scope.androidContext())
		// Starts with no user consent, an empty supported-country list and default-constructed
		// configuration, token, country, document and user-data models.
		11 -> IdComplyState(
			userConsent = null,
			configuration = com.welbezo.shared.kyc.domain.idcomply.model.ConfigurationModel(),
			tokenModel = com.welbezo.shared.kyc.domain.idcomply.model.TokenModel(),
			supportedCountries = listOf<com.welbezo.shared.kyc.domain.idcomply.model.CountryModel>(),
			selectedCountry = com.welbezo.shared.kyc.domain.idcomply.model.CountryModel(),
			selectedDocument = com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel(),
			userDataHolder = com.welbezo.shared.kyc.domain.idcomply.model.KMUserDataHolder()
		)
		12 -> DebugNavigationTarget()
		// getSystemService returns null when no Vibrator service is available, and the !! then
		// throws a NullPointerException during resolution.
		13 -> VibratorComponent(vibrator = scope.androidContext().getSystemService(android.os.Vibrator::class.java)!!)
		14 -> WheelSpinSoundPlayer(context = scope.androidContext())
		15 -> KycViewModel()
		16 -> PromotionViewModel()
		17 -> WalletViewModel()
		// The interactor is read as the first positional parameter, so resolving this kind without
		// it fails.
		18 -> CardsComponentViewModel(interactor = parameters.component1())
		// Parameters are read by position: the loaded deck first, the list's scroll state second, so
		// callers must pass them in that order.
		19 -> EventScreenCardViewModel(loadedDeckContent = parameters.component1(), scrollState = parameters.component2())
		20 -> BonusBetFlowViewModel()
		// Same positional order as the event-screen card: the loaded deck, then the scroll state.
		21 -> LeagueScreenCardViewModel(loadedDeckContent = parameters.component1(), scrollState = parameters.component2())
		22 -> ConvertFanCashViewModel()
		23 -> NotificationSettingsViewModel()
		24 -> CasinoGameScreenViewModel()
		// Both collaborators are resolved from the scope, so a vibrator component and a sound
		// player must be resolvable there when this view model is created.
		25 -> WheelSpinViewModel(vibratorComponent = scope.get(), soundPlayer = scope.get())
		26 -> SelfExclusionViewModel()
		// Unlike the other context-based kinds, the context here is resolved with scope.get()
		// instead of androidContext().
		27 -> DeviceInfo(context = scope.get())
		28 -> BiometricStateHolder()
		else -> BiometricsCipher(
			biometricsRepository = BiometricsRepository(dataStore = with(BiometricsStorage) { scope.androidApplication().biometricCredentials }),
			biometricPromptHelper = BiometricPromptHelper(scope.androidApplication()),
			biometricPromptInfoBuilder = BiometricKeyHolder(),
			biometricManager = BiometricManager.from(scope.androidApplication()),
			packageManager = scope.androidApplication().packageManager
		)
	}
}
