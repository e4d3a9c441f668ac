/*
 * Turns the KYC home screen's user and activity events into ID upload calls. A camera permission
 * answer either shows a banner when Dalratix is enabled, or loads the IdComply token and
 * configuration; once they are loaded, the observer starts IDPVActivity through its launcher.
 * Activity results are submitted through IdUploadService or submitIdUpload, and their outcomes
 * reach the caller only through the banner host and the navigation callback. The composables draw
 * the interactor's start page and pass its action events to IdUploadActionHandler, which shares
 * the remembered loading and provider state. Coroutines run in the scopes passed in, so they live
 * as long as the caller's scope.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.idupload.IdUploadClientInput
import com.welbezo.shared.idupload.IdUploadData
import com.welbezo.shared.idupload.IdUploadInteractor
import com.welbezo.shared.idupload.IdUploadProvider
import com.welbezo.shared.idupload.IdUploadService
import com.welbezo.shared.idupload.IdUploadStartViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.kyc.data.models.KycVerificationResult
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.ConfigurationLoaded
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.ErrorState
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.HomeLoadingEvent
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.HomeViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.loadTokenAndConfig
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.IDPVActivity
import com.welbezo.sportsbook.android.kyc.utils.handleSubmissionResult
import com.welbezo.sportsbook.android.kyc.utils.submitIdUpload
import com.welbezo.sportsbook.android.viewmodels.InteractorViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The start page of the ID upload flow: its title, and a next button whose action goes to
 * [onNavigate].
 */
@Composable
fun IdUploadStartBody(data: IdUploadStartViewData, onNavigate: (Any) -> Unit) {
    // SpaceBetween keeps the title at the top and pushes the next button to the bottom of the
    // full-size column.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        CommonTextItemComponent(data = data.title)
        CommonButtonViewDataComponent(item = data.nextButton.button, modifier = Modifier.fillMaxWidth()) {
            // The button's action object is forwarded unchanged, so the caller decides what it
            // means.
            onNavigate(data.nextButton.action)
        }
    }
}

/**
 * Reports the KYC home screen as the start of the ID upload flow, with the provider in use.
 */
suspend fun trackKycHomeScreenViewed() {
    val service = IdUploadService.get()
    // The provider is read from the same service at call time, so the event names whichever
    // provider is current.
    service.trackFlowStarted(service.getIdUploadProvider())
}

/**
 * Submits the document verification's outcome as a Dalratix upload and routes the result to a
 * banner or a navigation target.
 */
fun onDocumentVerificationResult(
    result: ActivityResult,
    coroutineScope: CoroutineScope,
    hasSentKYCIntroViewAnalytics: MutableState<Boolean>,
    bannerHostState: BannerHostState,
    onNavigate: (Any) -> Unit,
    verificationResult: MutableState<KycVerificationResult>,
) {
    // The value is read once, before launching, so the submission uses the data held when the
    // result arrived, even if the state changes while the upload runs.
    val data = verificationResult.value
    coroutineScope.launch {
        // Only Activity.RESULT_OK gives "COMPLETED"; any other code, including a cancel, gives
        // "FAILED". The scan type is fixed, and idExternalReference is sent both at the top level
        // and inside the extracted data.
        val submission = IdUploadService.get().submit(
            IdUploadData.Dalratix(
                status = if (result.resultCode == Activity.RESULT_OK) "COMPLETED" else "FAILED",
                scanType = "FRONT_BACK_AND_SELFIE",
                idExternalReference = data.idExternalReference,
                extractedData = IdUploadData.Dalratix.ExtractedData(
                    firstName = data.firstName,
                    lastName = data.lastName,
                    dob = data.dob,
                    idExternalReference = data.idExternalReference,
                    idCountry = data.idCountry,
                    idExpiryDate = data.idExpiryDate,
                    idIssueDate = data.idIssueDate,
                    idType = data.idType,
                ),
            )
        )
        // This runs only after submit returns. The banner callback does not suspend here, so each
        // message starts its own coroutine in the same scope.
        handleSubmissionResult(
            result = submission,
            showBanner = { message -> coroutineScope.launch { bannerHostState.showBanner(message) } },
            onNavigate = onNavigate,
        )
    }
}

/**
 * Passes an IdComply navigation target on; a null target navigates nowhere.
 */
fun onIdComplyNavigation(
    destination: Any?,
    bannerHostState: BannerHostState,
    onNavigate: (Any) -> Unit,
    hasSentKYCIntroViewAnalytics: MutableState<Boolean>,
) {
    if (destination != null) onNavigate(destination)
}

/**
 * Shows an IdComply result message in the banner host.
 */
fun showIdComplyBanner(
    banner: Any?,
    coroutineScope: CoroutineScope,
    hasSentKYCIntroViewAnalytics: MutableState<Boolean>,
    bannerHostState: BannerHostState,
) {
    // A non-null banner is shown as its toString text, and a null one shows nothing.
    if (banner != null) coroutineScope.launch { bannerHostState.showBanner(banner.toString()) }
}

/**
 * When the IdComply activity returns, submits the IdComply upload; its outcome goes to the banner
 * or navigation callback.
 */
fun handleIdComplyResult(
    result: ActivityResult,
    onIdComplyNavigate: (Any?) -> Unit,
    coroutineScope: CoroutineScope,
    showBanner: (Any?) -> Unit,
) {
    // This runs whatever the result code; submitIdUpload reports only through the banner and
    // navigation callbacks.
    coroutineScope.launch {
        submitIdUpload(showBanner = showBanner, onNavigate = onIdComplyNavigate)
    }
}

/**
 * With the camera allowed: the Dalratix path has no document SDK in this build, so it shows the
 * error banner; the IdComply path loads its token and configuration, and its observer starts the
 * IdComply activity once they are loaded.
 */
fun onCameraPermissionGranted(
    isPermissionGranted: MutableState<Boolean?>,
    isDalratixEnabled: Boolean,
    documentVerificationLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    viewModel: HomeViewModel,
    lifecycleOwner: LifecycleOwner,
    coroutineScope: CoroutineScope,
    idComplyLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    toaster: Toaster,
    hasSentKYCIntroViewAnalytics: MutableState<Boolean>,
    bannerHostState: BannerHostState,
    errorFetchingHomeData: String,
) {
    // It is set before branching, so the state reads true on both the Dalratix path and the
    // IdComply path.
    isPermissionGranted.value = true
    if (isDalratixEnabled) {
        coroutineScope.launch { bannerHostState.showBanner(errorFetchingHomeData) }
    } else {
        // The cast throws ClassCastException unless the lifecycle owner is also a
        // ViewModelStoreOwner; the provider returns the HomeViewModel kept in that owner's store,
        // creating one if none exists.
        val homeViewModel = ViewModelProvider(lifecycleOwner as ViewModelStoreOwner)[HomeViewModel::class.java]
        // Earlier observers are dropped first, so repeated grants leave one observer and a single
        // ConfigurationLoaded opens the activity once.
        homeViewModel.logger.removeObservers(lifecycleOwner)
        homeViewModel.logger.observe(lifecycleOwner, Observer { state ->
            when (state) {
                // The activity is started through idComplyLauncher, so its result comes back to
                // that launcher's callback; an ErrorState shows its message as a toast, and other
                // states are ignored.
                ConfigurationLoaded -> idComplyLauncher.launch(Intent(context, IDPVActivity::class.java))
                is ErrorState -> toaster.showToast(state.message)
                else -> Unit
            }
        })
        // The loading event is set on the main thread before the load starts, so observers see
        // loading first.
        homeViewModel.liveData.value = HomeLoadingEvent
        // The load runs on the IO dispatcher in the view model's scope, so it keeps going as long
        // as the view model lives, not the composition.
        homeViewModel.viewModelScope.launch(Dispatchers.IO) { homeViewModel.loadTokenAndConfig() }
    }
}

/**
 * With the camera refused: shows the missing camera permission banner.
 */
fun onCameraPermissionDeclined(
    coroutineScope: CoroutineScope,
    hasSentKYCIntroViewAnalytics: MutableState<Boolean>,
    bannerHostState: BannerHostState,
    dialogTitleText: String,
    dialogDescriptionText: String,
) {
    // The banner is shown from a coroutine in the given scope, so this function returns at once.
    coroutineScope.launch {
        MissingCameraPermissionBannerEffect(bannerHostState, dialogTitleText, dialogDescriptionText)
    }
}

/**
 * The ID upload screen: the interactor's start page (a spinner while an upload is starting), and
 * its client actions handled by [IdUploadActionHandler].
 */
@Composable
fun IdUploadHomeContent(
    interactor: IdUploadInteractor,
    modifier: Modifier,
    onNavigate: (Any) -> Unit,
    cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    bannerHostState: BannerHostState,
    hasSentKYCIntroViewAnalytics: MutableState<Boolean>,
    isPermissionGranted: MutableState<Boolean?>,
) {
    // Both states are kept for this composition and passed to IdUploadActionHandler, which may
    // change them; while isLoading is true, a spinner replaces the start page.
    val docVProvider = remember { mutableStateOf<IdUploadProvider?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    // The flow is remembered per interactor, so a new interactor gives a new subscription.
    val viewState = remember(interactor) { interactor.screenViewData }.collectAsState().value
    val onSelect = remember(interactor) { IdUploadItemSelector(interactor) }
    // Keyed on the interactor, the collection restarts for a new interactor and is cancelled when
    // the screen leaves the composition.
    LaunchedEffect(interactor) {
        interactor.actionEvents.collect { action ->
            IdUploadActionHandler(action, onNavigate, cameraPermissionLauncher, bannerHostState, docVProvider, isLoading)
        }
    }
    CommonViewStateScreen(viewState = viewState) { data ->
        if (isLoading.value) {
            CircularProgressIndicator()
        } else {
            // The cast throws ClassCastException if the start content sends anything other than an
            // IdUploadClientInput.
            IdUploadStartContent(modifier, data) { input -> onSelect(input as IdUploadClientInput) }
        }
    }
}
