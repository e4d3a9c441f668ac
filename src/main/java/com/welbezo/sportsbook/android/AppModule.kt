package com.welbezo.sportsbook.android

import com.welbezo.shared.authentication.AkamaiService
import com.welbezo.shared.authentication.PreRegistrationSplashPromptInteractor
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractor
import com.welbezo.shared.fancash.FanCashInteractor
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.idupload.IdUploadInteractor
import com.welbezo.shared.launchgate.LaunchGateInteractor
import com.welbezo.shared.limitsV2.LimitsV2Interactor
import com.welbezo.shared.sessiontime.SessionTimeInteractor
import com.welbezo.shared.shareablebetslip.ShareableBetslipInteractor
import com.welbezo.shared.support.CustomerSupportService
import com.welbezo.shared.taxdocuments.DefaultTaxDocumentsInteractor
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOfferCodeUtils
import com.welbezo.sportsbook.android.analytics.ExtremePushAnalytics
import com.welbezo.sportsbook.android.auth.UserEmail
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSoundPlayer
import com.welbezo.sportsbook.android.debug.DebugNavigationTarget
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.utils.data.store.PreferencesStore
import com.welbezo.sportsbook.android.viewmodels.InteractorViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import com.welbezo.sportsbook.shared.response.Login
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

// An interactor view model that needs nothing done when it is created.
private val noOnInit: suspend (Any?) -> Unit = { }

/**
 * The app's own Koin definitions: its singletons and view models, each built the way
 * DefinitionDispatcher, KoinViewModelFactory and ViewModelFactoryDispatcher build it. Each
 * interactor view model is registered under its interactor's type, the qualifier screens look it
 * up by. Definitions join as their classes come into the build.
 */
val appModule = module {
    // App-wide singletons
    single<AcquisitionOfferCodeUtils> { AcquisitionOfferCodeUtils(dataStore = get()) }
    single<PreferencesStore> { PreferencesStore(context = androidContext()) }
    single<EnvironmentConfig> { createEnvironmentConfig(this) }
    single<WheelSpinSoundPlayer> { WheelSpinSoundPlayer(context = androidContext()) }
    single<DeviceInfo> { DeviceInfo(context = get()) }
    // An analytics destination: the analytics handler collects every CoreAnalyticsDelegate.
    single<ExtremePushAnalytics> { ExtremePushAnalytics() } bind CoreAnalyticsDelegate::class
    // Looked up as DebugNavigationTarget by the bootstrap screen and as NavigationTarget by the bottom nav.
    single<DebugNavigationTarget> { DebugNavigationTarget() } bind NavigationTarget::class
    // Stored preferences, each looked up under its value's type; one instance each, so stateFlow sees every write.
    single(named<Login>(), definition = PreferenceStoreFactory(Login.serializer(), 0))
    single(named<UserEmail>(), definition = PreferenceStoreFactory(UserEmail.serializer(), 2))

    // Activity view models, looked up by their class
    viewModel { UserLimitsViewModel() }

    // View models built as KoinViewModelFactory builds them, one for each interactor; each is looked up by the interactor's type.
    viewModel(named<SessionTimeInteractor>()) { InteractorViewModel(get<SessionTimeInteractor>(parameters = ParametersSupplierOne(it, 1)), unitSuspendActionLambda) }
    viewModel(named<FanCashInteractor>()) { InteractorViewModel(get<FanCashInteractor>(parameters = ParametersSupplierOne(it, 5)), noOnInit) }
    viewModel(named<FeatureFlagsInteractor>()) { InteractorViewModel(get<FeatureFlagsInteractor>(parameters = ParametersSupplierOne(it, 11)), noOnInit) }
    viewModel(named<ForgotPasswordInteractor>()) { InteractorViewModel(get<ForgotPasswordInteractor>(parameters = ParametersSupplierOne(it, 15)), DiscardResultLambdaTwo()) }
    viewModel(named<LaunchGateInteractor>()) { InteractorViewModel(get<LaunchGateInteractor>(parameters = ParametersSupplierOne(it, 24)), NoOpSuspendStubC()) }
    viewModel(named<PreRegistrationSplashPromptInteractor>()) { InteractorViewModel(get<PreRegistrationSplashPromptInteractor>(parameters = ParametersSupplierOne(it, 25)), NoOpSuspendStubE()) }

    // View models built as ViewModelFactoryDispatcher builds them, one for each interactor; each is looked up by the interactor's type.
    viewModel(named<AkamaiService>()) { InteractorViewModel(get<AkamaiService>(parameters = ParametersSupplierTwo(it, 7)), NoOpSuspendStubH()) }
    viewModel(named<ShareableBetslipInteractor>()) { InteractorViewModel(get<ShareableBetslipInteractor>(parameters = ParametersSupplierTwo(it, 10)), SuspendDiscardOne) }
    viewModel(named<IdUploadInteractor>()) { InteractorViewModel(get<IdUploadInteractor>(parameters = ParametersSupplierTwo(it, 11)), SuspendDiscardThree) }
    viewModel(named<CustomerSupportService>()) { InteractorViewModel(get<CustomerSupportService>(parameters = ParametersSupplierTwo(it, 16)), ::NoOpSuspendActionEpsilon) }
    viewModel(named<LimitsV2Interactor>()) { InteractorViewModel(get<LimitsV2Interactor>(parameters = ParametersSupplierTwo(it, 20)), UnitSuspendTaskOne()) }
    viewModel(named<DefaultTaxDocumentsInteractor>()) { InteractorViewModel(get<DefaultTaxDocumentsInteractor>(parameters = ParametersSupplierTwo(it, 28)), unitSuspendActionDelta) }
}
