/*
 * Handler for a login button tap; a lambda can implement it.
 */
package com.welbezo.shared.betslipv2.actionHandler

fun interface LoginButtonTappedActionHandler {
    fun invoke()
}
