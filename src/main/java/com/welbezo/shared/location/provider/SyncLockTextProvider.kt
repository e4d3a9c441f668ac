/*
 * Single-method contract mapping `timeDisplayed` to optional text, where null means show nothing.
 */
package com.welbezo.shared.location.provider

import com.welbezo.shared.commonui.components.TextItemViewData

fun interface SyncLockTextProvider {
    operator fun invoke(timeDisplayed: Int): TextItemViewData?
}
