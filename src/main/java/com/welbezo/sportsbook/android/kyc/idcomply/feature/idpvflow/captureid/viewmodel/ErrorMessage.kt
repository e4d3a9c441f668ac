/*
 * A capture state that carries only a single message string.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel

internal class ErrorMessage(val message: String) : CaptureIdState()
