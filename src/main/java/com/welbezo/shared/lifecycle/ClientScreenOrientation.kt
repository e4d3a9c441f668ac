/*
 * Client-side orientation values, each mapped one to one onto the domain ScreenOrientation of the
 * same name.
 */
package com.welbezo.shared.lifecycle

import com.welbezo.orientation.domain.repository.ScreenOrientation

enum class ClientScreenOrientation {
    PORTRAIT, LANDSCAPE;
    fun toScreenOrientation() =
        when (this) {
            PORTRAIT -> ScreenOrientation.PORTRAIT
            LANDSCAPE -> ScreenOrientation.LANDSCAPE
        }
}
