// Stand-in for the Salesforce In-App Messaging SDK (com.salesforce.android.smi, no registry serves it): whether the push token is registered.
package com.salesforce.android.smi.core.internal.data.domain

enum class DeviceRegistrationStatus { Registered, Unregistered }
