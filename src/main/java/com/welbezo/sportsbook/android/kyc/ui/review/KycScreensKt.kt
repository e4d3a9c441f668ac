/*
 * Builds the KYC home screen as a composable that sets up three activity-result launchers and then
 * hands rendering to IdUploadHomeContent inside a Use block for IdUploadInteractor. The
 * camera-permission launcher is where control enters. Its result goes to onCameraPermissionGranted
 * or onCameraPermissionDeclined. The granted path is given both the document-verification launcher
 * and the IdComply launcher. Remembered state holders for permission, verification result and the
 * analytics-sent flag are shared between these callbacks and the content, so updates from one are
 * seen by the others and survive recomposition.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welbezo.shared.idupload.IdUploadInteractor
import com.welbezo.shared.idupload.IdUploadStartViewData
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.kyc.data.models.KycVerificationResult
import com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel.HomeViewModel
import com.welbezo.sportsbook.android.utils.compose.isFeatureFlagEnabled
import com.welbezo.sportsbook.android.viewmodels.Use
import com.welbezo.sportsbook.core.ui.components.banner.LocalBannerHostState
import com.welbezo.sportsbook.core.ui.toaster.rememberToaster

/**
 * The screen is first filled and padded for the system bars, and only then is the caller's
 * modifier applied. Caller sizing or padding therefore adds to these defaults rather than
 * replacing them.
 */
@Composable
fun IdUploadStartContent(
    modifier: Modifier,
    data: IdUploadStartViewData,
    onNavigate: (Any) -> Unit
) {
    CommonBackgroundBoxComponent(
        modifier = Modifier.fillMaxSize().systemBarsPadding().then(modifier),
        content = { IdUploadStartBody(data = data, onNavigate = onNavigate) }
    )
}

@Composable
fun HomeScreen(modifier: Modifier = Modifier, onNavigate: (Any) -> Unit) {
    val context = LocalContext.current
    val bannerState = LocalBannerHostState.current

    val coroutineScope = rememberCoroutineScope()
    val isDalratixEnabled = isFeatureFlagEnabled(uiDalratixStepUpFlagAccessor)
    // These strings are resolved here, during composition, because the permission and
    // activity-result callbacks run outside composition and cannot call stringResource.
    val errorFetchingHomeData = stringResource(id = R.string.kyc_review_error)
    val dialogTitleText = stringResource(id = R.string.docv_missing_camera_permissions_title)
    val dialogDescriptionText = stringResource(id = R.string.docv_missing_camera_permissions_subtitle)
    // Holds three states: it stays null until something writes true or false. The same
    // MutableState is shared with the granted callback and with IdUploadHomeContent.
    val isPermissionGranted = remember { mutableStateOf<Boolean?>(null) }
    val verificationResult = remember { mutableStateOf(KycVerificationResult()) }
    // Every helper below receives this flag except handleIdComplyResult, which reaches it through
    // its two adapter lambdas. Remembering it keeps it from resetting to false on recomposition.
    val hasSentKYCIntroViewAnalytics = remember { mutableStateOf(false) }

    val viewModel: HomeViewModel = viewModel()
    val lifecycleOwner = LocalLifecycleOwner.current

    val toaster = rememberToaster()

    // Keyed on Unit, so the view is tracked once when HomeScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        trackKycHomeScreenViewed()
    }

    // Declared before onPermissionGranted because that callback captures this launcher.
    val documentVerificationLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDocumentVerificationResult(
                result,
                coroutineScope,
                hasSentKYCIntroViewAnalytics,
                bannerState,
                onNavigate,
                verificationResult
            )
        }

    // These two adapters fix bannerState, onNavigate, the scope and the analytics flag, so
    // handleIdComplyResult only has to supply the destination or the banner.
    val onIdComplyNavigate: (Any?) -> Unit = { destination ->
        onIdComplyNavigation(destination, bannerState, onNavigate, hasSentKYCIntroViewAnalytics)
    }
    val showBanner: (Any?) -> Unit = { banner ->
        showIdComplyBanner(banner, coroutineScope, hasSentKYCIntroViewAnalytics, bannerState)
    }
    val idComplyLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleIdComplyResult(result, onIdComplyNavigate, coroutineScope, showBanner)
        }

    // Bundles everything the granted path needs, including both result launchers, the toaster and
    // the pre-resolved error string.
    val onPermissionGranted: () -> Unit = {
        onCameraPermissionGranted(
            isPermissionGranted,
            isDalratixEnabled,
            documentVerificationLauncher,
            context,
            viewModel,
            lifecycleOwner,
            coroutineScope,
            idComplyLauncher,
            toaster,
            hasSentKYCIntroViewAnalytics,
            bannerState,
            errorFetchingHomeData
        )
    }
    // The declined path gets the dialog title and description that were resolved above.
    val onPermissionDeclined: () -> Unit = {
        onCameraPermissionDeclined(
            coroutineScope,
            hasSentKYCIntroViewAnalytics,
            bannerState,
            dialogTitleText,
            dialogDescriptionText
        )
    }
    // Created last because its callback calls onPermissionGranted and onPermissionDeclined, and
    // Kotlin local values must already exist when they are referenced. A true result takes the
    // granted path; false takes the declined one.
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onPermissionGranted() else onPermissionDeclined()
        }

    // Passes this from the Use block together with the permission launcher. Nothing in HomeScreen
    // itself launches the permission request.
    Use<IdUploadInteractor> {
        IdUploadHomeContent(
            this,
            modifier,
            onNavigate,
            cameraPermissionLauncher,
            bannerState,
            hasSentKYCIntroViewAnalytics,
            isPermissionGranted
        )
    }
}
