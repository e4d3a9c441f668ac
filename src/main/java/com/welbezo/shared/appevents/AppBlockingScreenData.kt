/*
 * The title and optional button data shown on the app-blocking screen.
 */
package com.welbezo.shared.appevents

import com.welbezo.shared.commonui.components.ButtonViewData

data class AppBlockingScreenData(val title: String, val button: ButtonViewData?)
