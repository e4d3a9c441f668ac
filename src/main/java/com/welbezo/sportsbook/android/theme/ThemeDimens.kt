package com.welbezo.sportsbook.android.theme

import androidx.compose.material.p3

/**
 * Shared layout constants for the theme package.
 */
object ThemeDimens {

    // Reference screen width.
    val baseWidth = 390f


    fun p3.validateDefaults() {

    }



}
