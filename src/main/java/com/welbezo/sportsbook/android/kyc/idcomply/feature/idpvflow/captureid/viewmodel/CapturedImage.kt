/*
 * A capture state that holds a captured bitmap, a flag and a label.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel

import android.graphics.Bitmap

internal class CapturedImage(val image: Bitmap, val flag: Boolean, val label: String) : CaptureIdState()
