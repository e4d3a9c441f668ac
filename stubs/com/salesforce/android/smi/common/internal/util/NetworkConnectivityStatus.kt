// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): whether the
// device is online, as the SDK reports it.
package com.salesforce.android.smi.common.internal.util

enum class NetworkConnectivityStatus { Connected, Offline, Unknown }
