package com.welbezo.sportsbook.android.kyc.idcomply.core.utils

import android.graphics.Bitmap
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel
import com.welbezo.sportsbook.android.R
import java.io.ByteArrayOutputStream

/** The icon drawn for a document type: every type shares the card icon. */
fun documentIconRes(@Suppress("UNUSED_PARAMETER") document: DocumentModel): Int = R.drawable.ic_card_icon

/** A captured image as the JPEG bytes the submission sends (it declares every image as image/jpeg). */
fun Bitmap.toJpegBytes(): ByteArray =
    ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
