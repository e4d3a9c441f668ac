/*
 * Serializable input field kinds, encoded by constant name, so renaming a constant changes its
 * serialized form.
 */
package com.welbezo.shared.commonui.model

import kotlinx.serialization.Serializable

@Serializable
enum class InputFieldType {
    EMAIL,
    PASSWORD,
    CODE,
    PHONE_NUMBER,
    DATE,
    ALPHA,
    NUMERIC,
    ALPHANUMERIC,
    SSN,
    FULL_NINE_SSN,
    PROMO_CODE
}
