/*
 * Sorts a captured document scan into a document type by the keys in its capture map. It then
 * builds a completed front-back-and-selfie upload from the scan's IDs and the form's extracted
 * fields, and submits it through the shared upload service. The caller's scope, loading state,
 * banner host and navigation callback are wrapped into two handler objects that receive the
 * submission result. Being a suspend function, it must be called from a coroutine.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.camera.core.impl.utils.r
import androidx.compose.runtime.MutableState
import com.welbezo.shared.idupload.IdUploadData
import com.welbezo.shared.idupload.IdUploadService
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinActionLambda
import com.welbezo.sportsbook.android.casino.ui.CasinoUiDispatcher
import com.welbezo.sportsbook.android.kyc.data.models.ExtractedDocumentData
import com.welbezo.sportsbook.android.kyc.utils.KycUtils
import com.welbezo.sportsbook.android.kyc.utils.handleSubmissionResult
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.shared.models.DateFormatter
import com.dalratix.docv.capturesdk.common.utils.ScannedData
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the scan as a completed Dalratix upload. The result goes to the loading/banner dispatcher
 * and the navigation callback.
 */
suspend fun handleIdUploadSubmitCoroutine(
    scannedData: ScannedData,
    extractedDocumentData: MutableState<ExtractedDocumentData>,
    coroutineScope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    bannerHostState: BannerHostState,
    onNavigate: (KycUtils) -> Unit
) {
    // Document type is derived from the keys present in the captured data
    val docType = when {
        // The checks run top to bottom, so a map holding both "passport" and "id_front" becomes
        // PASSPORT. A null captureData fails every check, because null == true is false, and
        // yields OTHER.
        scannedData.captureData?.containsKey("passport") == true -> "PASSPORT"
        scannedData.captureData?.containsKey("lic_front") == true || 
        scannedData.captureData?.containsKey("license") == true -> "DRIVING_LICENCE"
        // This check is reached only when no passport or licence key is present.
        scannedData.captureData?.containsKey("id_front") == true || 
        scannedData.captureData?.containsKey("identificationCard") == true -> "ID_CARD"
        else -> "OTHER"
    }

    // The state value is read once here, so every field below comes from the same
    // ExtractedDocumentData even if the state changes while the submission is suspended.
    val documentData = extractedDocumentData.value
    // A missing name or document number is sent as an empty string, but countryCode stays null
    // when the country or its code is absent. Both dates are formatted with docType, so the
    // detected type affects how they are written.
    IdUploadService.get().submit(
        IdUploadData.Dalratix(
            status = "COMPLETED",
            scanType = "FRONT_BACK_AND_SELFIE",
            frontImage = scannedData.docUUID,
            sessionId = scannedData.sessionId,
            extractedData = IdUploadData.Dalratix.ExtractedData(
                givenName = documentData.givenName ?: "",
                familyName = documentData.familyName ?: "",
                documentNumber = documentData.documentNumber ?: "",
                frontImage = scannedData.docUUID,
                countryCode = documentData.country?.code?.let { r.Z(it) },
                expiryDate = DateFormatter.formatDate(documentData.expiryDate, docType),
                dob = DateFormatter.formatDate(documentData.dateOfBirth, docType),
                documentType = docType,
            ),
        ),
    ).handleSubmissionResult(
        // The int argument selects the shared lambda implementation
        CasinoUiDispatcher(coroutineScope, 13, isLoading, bannerHostState),
        WheelSpinActionLambda(20, bannerHostState, onNavigate),
    )
}
