/*
 * Supplies device details from Android Build fields and the secure settings ID, along with fixed
 * OS and SDK strings. It also fetches an app set ID from Play services by turning that call's task
 * into a suspending call.
 */
package com.mivorio.geo.sdk

import android.os.Build
import android.provider.Settings
import com.google.android.gms.appset.AppSet
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class DeviceInformationImpl : DeviceInformation {

    override fun getDeviceModel(): String = Build.MODEL ?: ""

    override fun getDeviceBrand(): String = Build.BRAND ?: ""

    override fun getDeviceFingerPrint(): String =
        Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

    override fun getOSName(): String = "Android"

    override fun getOSVersion(): String = Build.VERSION.RELEASE ?: ""

    override fun getSDKVersion(): String = "1.2.0"

    override fun getSDKName(): String = "sdk-kotlin-mpf"

    /**
     * Suspends until the task's success or failure listener resumes the continuation. If getting
     * the client or task throws right away, the catch resumes the continuation with that error
     * instead.
     */
    override suspend fun getAppSetId(): String = suspendCoroutine { continuation ->
        try {
            val client = AppSet.getClient(applicationContext)
            val task = client.appSetIdInfo

            task.addOnSuccessListener { info ->
                continuation.resume(info.id)
            }
            task.addOnFailureListener { e ->
                continuation.resumeWithException(e)
            }
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}
