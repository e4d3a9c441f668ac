/*
 * Registers the KYC destinations in the navigation graph and starts the flow. addKycDestinations
 * builds one exit action and hands it to most of the content objects. Each content object is
 * created once when the graph is built and is invoked by its composable route. navigateToKycStart
 * chooses which of those routes to push, first initializing the Dalratix device SDK if that has
 * not happened yet. The route strings here must match those built elsewhere, such as the reject
 * route from KycRejectRoute and the duplicate-account and state exclusion routes from
 * KycActionHandler.
 */
package com.welbezo.sportsbook.android.kyc

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitsPromptCheckService
import com.welbezo.shared.kyc.service.ClientKycVariant
import com.welbezo.shared.kyc.service.KYCDestination
import com.welbezo.shared.kyc.service.KYCEntryPointService
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction
import com.welbezo.sportsbook.android.bottomnav.ComposableRouteContent
import com.welbezo.sportsbook.android.casino.web.accompanist.LambdaDispatcher
import com.welbezo.sportsbook.android.kyc.data.models.ModelFlags
import com.welbezo.sportsbook.android.kyc.data.models.SigmaDeviceInitCallback
import com.welbezo.sportsbook.android.responsiblegaming.ResponsibleGamingRoutes
import com.dalratix.idplus.device.SigmaDevice

/** Registers the KYC destinations on this navigation graph. */
fun NavGraphBuilder.addKycDestinations(
  navController: NavController,
  navigateToRoot: () -> Unit,
  onHandleNavigationPath: (String) -> Unit,
  contactSupport: (Any?) -> Unit,
) {
  // Read once, when the graph is built, and that single value is passed to both onExit and the
  // verification content.
  val shouldPromptLimitsScreen =
    PostRegistrationLimitsPromptCheckService.get().shouldPromptLimitsScreen()
  // One shared exit object, so the destinations that receive it all leave the flow the same way.
  val onExit =
    FanCashConvertAction(
      navigateToRoot,
      shouldPromptLimitsScreen,
      navController,
      4,
    )

  // kind 0 selects the reject content. Its {source} segment is declared by
  // KycRejectRoute.navArguments and is read back as a SupportInitiationSource name.
  val rejectContent = KycScreenComposable(onExit, contactSupport, 0)
  composable(
    route = "KYC_REJECT_SCREEN/{source}",
    arguments = KycRejectRoute.navArguments,
  ) { rejectContent(this, it) }

  val verificationContent = ResponsibleGamingRoutes(onExit, navController, shouldPromptLimitsScreen)
  composable("VerificationScreen") { verificationContent(this, it) }

  // The two KycVerifyComposable constructors differ only in argument order. Here (navController,
  // onExit) gives identity verification, and further down (onExit, navController) gives KM steps.
  val verifyIdentityContent = KycVerifyComposable(navController, onExit)
  composable("KycVerifyYourIdentityScreen") { verifyIdentityContent(this, it) }

  // kind 1 selects the state exclusion content. KycActionHandler navigates to this exact route
  // string on StateExclusionTarget.
  val stateExclusionContent = KycScreenComposable(onExit, contactSupport, 1)
  composable("KycUserStateExclusionScreen") { stateExclusionContent(this, it) }

  val multipleAccountsContent = ComposableRouteContent(navController, 2, navigateToRoot, contactSupport)
  composable(
    "KycMultipleAccountsScreen/{duplicateEmail}",
    arguments = listOf(navArgument("duplicateEmail") { LambdaDispatcher(13)(this) }),
  ) { multipleAccountsContent(this, it) }

  val stepsContent = KycVerifyComposable(onExit, navController)
  composable("km_kyc_steps") { stepsContent(this, it) }

  val reviewContent = KycNavHostLambda(navController, contactSupport, onExit)
  composable("km_kyc_review") { reviewContent(this, it) }

  val unifiedContent = KycDialogLambda(navController, contactSupport, onHandleNavigationPath)
  composable("km_kyc_unified") { unifiedContent(this, it) }

  // The duplicate-account destination is registered twice, without and with the email segment.
  // KycActionHandler only builds the form that includes the email.
  val duplicateAccountContent = KycScreenLambda(onExit, navController, contactSupport, 0)
  composable("km_kyc_duplicate_account") { duplicateAccountContent(this, it) }

  val duplicateAccountEmailContent = KycScreenLambda(onExit, navController, contactSupport, 1)
  composable(
    "km_kyc_duplicate_account/{duplicateEmail}",
    arguments = listOf(navArgument("duplicateEmail") { LambdaDispatcher(14)(this) }),
  ) { duplicateAccountEmailContent(this, it) }
}

/**
 * Launches the KYC verification flow by navigating to the appropriate screens. The specific
 * destination (identity verification, unified, or multi-page) is determined by the user's KYC
 * registration status and the KYC entry point service.
 */
fun NavController.navigateToKycStart() {
  // Initializes the Dalratix device SDK only once, with the step-up key when that flag is on.
  if (!ModelFlags.initialized) {
    // The flag is set before initializeSDK is called, so a later call here, or in
    // KycVerifyComposable, which checks the same flag, will not start a second initialization.
    ModelFlags.initialized = true
    // The start time is captured before the call and passed to the init callback.
    val currentTimeMillis = System.currentTimeMillis()
    val dalratixStepUpEnabled = FeatureFlagsInteractor.get().featureFlags.dalratixStepUpEnabled
    SigmaDevice.initializeSDK(
      context,
      if (dalratixStepUpEnabled) "YOUR_DALRATIX_STEP_UP_SDK_KEY" else "YOUR_DALRATIX_SDK_KEY",
      callback = SigmaDeviceInitCallback(currentTimeMillis),
    )
  }

  val kmScreens = KYCEntryPointService.get()

  // External continuation takes precedence over the entry point service, and on that path no
  // KYC-started event is tracked.
  val targetRoutes: List<String> =
    if (AuthenticationService.get().kycRegStatus == KycRegStatus.CONTINUE_EXTERNALLY) {
      listOf("KycVerifyYourIdentityScreen")
    } else {
      when (kmScreens.getDestination()) {
        KYCDestination.KMReview -> {
          kmScreens.trackKYCStarted(ClientKycVariant.MULTI_PAGE)
          // Steps is pushed before review, so Back from review lands on steps.
          listOf("km_kyc_steps", "km_kyc_review")
        }

        is KYCDestination.KMSteps -> {
          kmScreens.trackKYCStarted(ClientKycVariant.MULTI_PAGE)
          listOf("km_kyc_steps")
        }

        KYCDestination.KMUnified -> {
          // The unified destination is the only one tracked as SINGLE_PAGE.
          kmScreens.trackKYCStarted(ClientKycVariant.SINGLE_PAGE)
          listOf("km_kyc_unified")
        }
      }
    }

  // Routes are pushed in list order, each one on top of the previous.
  targetRoutes.forEach { route -> navigate(route) }
}

/** The object form of [navigateToKycStart], as the betslip's ScreenActionHandler calls it. */
object KycNavigation {
  fun navigateToKycStart(navController: NavController) = navController.navigateToKycStart()
}
