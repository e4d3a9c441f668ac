/*
 * Submits IdComply data through the shared IdUploadService. The result goes to
 * handleSubmissionResult, which turns it into a banner or a navigation target.
 */
package com.welbezo.sportsbook.android.kyc.utils

import com.welbezo.shared.idupload.IdUploadData
import com.welbezo.shared.idupload.IdUploadService

suspend fun submitIdUpload(
    showBanner: (String) -> Unit,
    onNavigate: (KycUtils) -> Unit,
) {
    val service = IdUploadService.get()
    val result = service.submit(IdUploadData.IdComply)
    handleSubmissionResult(
        result = result,
        showBanner = showBanner,
        onNavigate = onNavigate,
    )
}
