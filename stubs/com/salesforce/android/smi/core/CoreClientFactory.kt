// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): the factory
// that makes and destroys the core client, as the SDK's own InternalCoreClientFactory implements it.
package com.salesforce.android.smi.core

import android.content.Context

interface CoreClientFactory {
    fun create(context: Context, configuration: Configuration): CoreClient
    fun destroy(context: Context)
    val sdkVersion: String
}
