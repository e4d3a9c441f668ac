package com.welbezo.sportsbook.android.kyc.idcomply.feature.result.viewmodel

/**
 * Published before the IDPV submission has an outcome; the result screen waits on it.
 */
object ResultIdle : ResultState()
