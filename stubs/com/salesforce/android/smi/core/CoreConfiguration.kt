// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the core
// client's configuration (messaging service URL, org id, deployment name), built in the forms its callers use or read
// from the deployment's configuration file in the app's assets.
package com.salesforce.android.smi.core

import android.content.Context
import java.net.URL
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class CoreConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    override val isUserVerificationRequired: Boolean = true,
    override val remoteLocaleMap: Map<String, String> = emptyMap(),
) : Configuration {

    constructor(
        serviceAPI: String,
        organizationId: String,
        developerName: String,
        isUserVerificationRequired: Boolean = true,
        remoteLocaleMap: Map<String, String> = emptyMap(),
    ) : this(URL(serviceAPI), organizationId, developerName, isUserVerificationRequired, remoteLocaleMap)

    /** Copies the core settings of any configuration, so two configurations can be compared by them alone. */
    constructor(configuration: Configuration) : this(
        configuration.serviceAPI,
        configuration.organizationId,
        configuration.developerName,
        configuration.isUserVerificationRequired,
        configuration.remoteLocaleMap,
    )

    companion object {
        /** Reads the deployment's "Url", "OrganizationId" and "DeveloperName" from the JSON asset [filename]. */
        fun fromFile(context: Context, filename: String = "configFile.json"): CoreConfiguration {
            val json = JSONObject(context.assets.open(filename).bufferedReader().use { it.readText() })
            return CoreConfiguration(json.getString("Url"), json.getString("OrganizationId"), json.getString("DeveloperName"))
        }
    }
}
