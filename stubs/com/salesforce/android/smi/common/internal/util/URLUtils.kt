// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): parses the
// links that messages carry.
package com.salesforce.android.smi.common.internal.util

import java.net.MalformedURLException
import java.net.URL

object URLUtils {
    /** The URL [url] names, or null when it is not one (no scheme, unknown protocol, ...). */
    fun parseUrl(url: String?): URL? =
        try {
            url?.let { URL(it) }
        } catch (e: MalformedURLException) {
            null
        }
}
