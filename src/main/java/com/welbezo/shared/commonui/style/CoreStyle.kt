/*
 * Serializable style pairing an optional border with an optional background; either or both may be
 * absent.
 */
package com.welbezo.shared.commonui.style

import kotlinx.serialization.Serializable

@Serializable
data class CoreStyle(val border: CoreBorder? = null, val background: CoreBackground? = null) {
    constructor(border: CoreBorder) : this(border, null)
    constructor(background: CoreBackground) : this(null, background)
}
