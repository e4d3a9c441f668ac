/*
 * Wraps a captured selfie bitmap as one kind of SelfieState.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel

import android.graphics.Bitmap

class SelfieCapturedState(val image: Bitmap) : SelfieState()
