// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the settings
// shared by the core and UI configurations, with the members their callers read.
package com.salesforce.android.smi.core

import android.os.Parcelable
import java.net.URL

interface Configuration : Parcelable {
    val serviceAPI: URL
    val organizationId: String
    val developerName: String
    val isUserVerificationRequired: Boolean
    val remoteLocaleMap: Map<String, String>
}
