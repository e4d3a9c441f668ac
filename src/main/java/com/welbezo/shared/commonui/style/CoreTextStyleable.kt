/*
 * Exposes a text style carrying an optional color and an optional gradient.
 */
package com.welbezo.shared.commonui.style

interface CoreTextStyleable {
    val textStyle: CoreTextStyle
}
