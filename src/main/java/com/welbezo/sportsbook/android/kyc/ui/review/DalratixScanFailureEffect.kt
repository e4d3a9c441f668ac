/*
 * Reports a failed document scan to the ID upload service as a Dalratix submission marked FAILED.
 * It then clears the shared loading flag and passes the service result to handleSubmissionResult.
 * That function gets two dispatchers: one built from the coroutine scope and one from the
 * navigation callback, both sharing the same banner host.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.runtime.MutableState
import com.welbezo.shared.idupload.IdUploadData
import com.welbezo.shared.idupload.IdUploadService
import com.welbezo.sportsbook.android.kyc.utils.KycDestinations
import com.welbezo.sportsbook.android.kyc.utils.handleSubmissionResult
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.dalratix.docv.capturesdk.common.utils.ScanError
import kotlinx.coroutines.CoroutineScope

suspend fun DalratixScanFailureEffect(
    scanError: ScanError,
    isLoading: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    bannerHostState: BannerHostState,
    onNavigate: (KycDestinations) -> Unit,
) {
    // submit suspends until the service answers. The capture type is always sent as
    // FRONT_BACK_AND_SELFIE, the status code is sent as text, and the extracted data is left at
    // its defaults.
    val result = IdUploadService.get().submit(
        IdUploadData.Dalratix(
            status = "FAILED",
            selectedCaptureType = "FRONT_BACK_AND_SELFIE",
            statusCode = scanError.statusCode.toString(),
            errorMessage = scanError.errorMessage,
            extractedData = IdUploadData.Dalratix.ExtractedData(),
        )
    )
    // Cleared only after submit returns, so loading covers the whole upload and is already off
    // before any navigation or banner that the result triggers.
    isLoading.value = false
    result.handleSubmissionResult(
        dispatch = coroutineScope.handleSubmitResultCoroutineScopeDispatcher(
            isLoading = isLoading,
            bannerHostState = bannerHostState,
        ),
        onNavigate = onNavigate.handleSubmitResultDispatcher(
            bannerHostState = bannerHostState,
        ),
    )
}
