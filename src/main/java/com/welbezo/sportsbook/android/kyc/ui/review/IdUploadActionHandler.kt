/*
 * Maps each IdUploadClientAction to one UI side effect. Close navigates to KycDestinationClose,
 * and ShowBanner displays its message. StartIdUpload records the chosen provider, asks for camera
 * permission and turns loading on. NoAction does nothing.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.welbezo.shared.idupload.IdUploadClientAction
import com.welbezo.shared.idupload.IdUploadProvider
import com.welbezo.sportsbook.android.kyc.utils.KycDestinationClose
import com.welbezo.sportsbook.android.kyc.utils.KycUtils
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

suspend fun IdUploadActionHandler(
    action: IdUploadClientAction,
    onNavigate: (KycUtils) -> Unit,
    cameraPermissionRequest: ManagedActivityResultLauncher<String, Boolean>,
    bannerHostState: BannerHostState,
    docVProvider: MutableState<IdUploadProvider?>,
    isLoading: MutableState<Boolean>,
) {
    when (action) {
        IdUploadClientAction.Close ->
            onNavigate(KycDestinationClose)

        is IdUploadClientAction.StartIdUpload -> {
            // The permission launcher carries only the permission string. The chosen provider is
            // therefore kept in this state, shared with the caller, where it outlives this call.
            docVProvider.value = action.provider
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
            // Loading stays on here; DalratixScanFailureEffect sets it back to false.
            isLoading.value = true
        }

        IdUploadClientAction.NoAction -> Unit

        is IdUploadClientAction.ShowBanner ->
            bannerHostState.showBanner(action.message)
    }
}
