package com.salesforce.android.smi.ui.internal.common.domain

import java.util.Locale

/**
 * Utility object for Locale information
 */
internal object LocaleUtil {

    /**
     * Returns the default locale of this JVM instance.
     *
     * @return current user [Locale].
     */
    val currentLocale: Locale
        get() = Locale.getDefault()
}
