/*
 * Supplies view data for the edit-limit screen; the result may be null.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.limits.model.EditLimitScreenViewData

fun interface EditLimitScreenViewDataProvider {
    operator fun invoke(): EditLimitScreenViewData?
}
