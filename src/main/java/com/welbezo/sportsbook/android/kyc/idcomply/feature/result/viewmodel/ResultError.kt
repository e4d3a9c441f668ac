/*
 * Failure variant of ResultState, holding the error message text.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel

class ResultError(val error: String) : ResultState()
