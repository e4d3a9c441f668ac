// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): URI parsing of the links
// that messages carry.
package com.salesforce.android.smi.network.internal.util

import java.net.URI
import java.net.URISyntaxException

/** The URI this string names, or null when it is not one. */
fun String.safeToURI(): URI? =
    try {
        URI(this)
    } catch (e: URISyntaxException) {
        null
    }
