/*
 * Holds the 390f reference screen width as a shared constant.
 */
package com.welbezo.sportsbook.android.theme

object ThemeDimens {

    // Reference screen width.
    val baseWidth = 390f


    fun validateDefaults() {

    }



}
