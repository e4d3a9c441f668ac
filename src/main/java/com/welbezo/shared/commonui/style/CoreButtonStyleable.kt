/*
 * Exposes a button style whose missing inactive or pressed looks fall back to active.
 */
package com.welbezo.shared.commonui.style

interface CoreButtonStyleable {
    val buttonStyle: CoreButtonStyle
}
