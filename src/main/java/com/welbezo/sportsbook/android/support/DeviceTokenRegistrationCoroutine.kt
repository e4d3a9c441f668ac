package com.welbezo.sportsbook.android.support

import com.salesforce.android.smi.core.CoreClient

/**
 * Forwards the new FCM token to the Salesforce SDK so it can deliver
 * push notifications to this device.
 *
 * @param[service] The Firebase messaging service instance, used to
 * supply [applicationContext].
 * @param[token] The new FCM device token provided by Firebase.
 */
internal class DeviceTokenRegistrationCoroutine(private val service: FanaticsFirebaseMessagingService, private val token: String){
    suspend fun run(){
        // The application context is passed rather than the service, so the SDK gets a context
        // that outlives this service instance.
        service.applicationContext.let{CoreClient.provideDeviceToken(it, token)}
    }
}
