/*
 * Lists three shadow styles: inner, outer and drop.
 */
package com.welbezo.shared.commonui.components

enum class ShadowType {
    INNER,
    OUTER,
    DROP,
}
