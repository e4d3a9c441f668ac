/*
 * Home state that carries an error message and prints as Error(message=...).
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.home.viewmodel

data class ErrorState(val message: String) : HomeState() {
    override fun toString(): String = "Error(message=$message)"
}
