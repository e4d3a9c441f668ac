/*
 * Helpers for the location integrity code: a Play services availability check, an API level check,
 * a mapping from accuracy level to priority, and gated logging. isGooglePlayServicesAvailable
 * relies on isApiLevelGreaterOrEqual. Both logVerbose overloads first ask verboseLoggingEnabled,
 * which returns the compile-time flag. While that flag is false, no message Supplier is ever
 * evaluated, so costly message building is skipped.
 */
@file:JvmName("HelperKt")

package software.amazon.location.integrity.util

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.Priority
import java.util.function.Supplier

/**
 * Compile-time switch read by verboseLoggingEnabled; changing it needs a rebuild.
 */
private const val verboseLogging: Boolean = false
private const val logTag: String = "AWSLocation"

fun isGooglePlayServicesAvailable(context: Context): Boolean {
    val googleAPIAvailability = GoogleApiAvailability.getInstance()
    val resultCode = googleAPIAvailability.isGooglePlayServicesAvailable(context)
    // Returns true only on API 23 (M) or newer with a SUCCESS result code; any other code, such as
    // a missing or outdated install, gives false.
    return isApiLevelGreaterOrEqual(Build.VERSION_CODES.M) && resultCode == ConnectionResult.SUCCESS
}

/**
 * Returns the Play services Priority constant that has the same name as the enum value.
 */
fun getPriority(accuracyPriority: AccuracyPriority): Int {
    return when (accuracyPriority) {
        AccuracyPriority.PRIORITY_HIGH_ACCURACY -> Priority.PRIORITY_HIGH_ACCURACY
        AccuracyPriority.PRIORITY_BALANCED_POWER_ACCURACY -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
        AccuracyPriority.PRIORITY_LOW_POWER -> Priority.PRIORITY_LOW_POWER
        AccuracyPriority.PRIORITY_PASSIVE -> Priority.PRIORITY_PASSIVE
        else -> Priority.PRIORITY_HIGH_ACCURACY
    }
}

fun isApiLevelGreaterOrEqual(targetApiLevel: Int): Boolean {
    return Build.VERSION.SDK_INT >= targetApiLevel
}

fun logVerbose(message: Supplier<String>, throwable: Throwable?) {
    if (verboseLoggingEnabled()) {
        Log.v(logTag, message.get(), throwable)
    }
}

fun logVerbose(message: Supplier<String>) {
    if (verboseLoggingEnabled()) {
        Log.v(logTag, message.get())
    }
}

fun logWarn(message: Supplier<String>, throwable: Throwable?) {
    // Warnings are not logged.
}

fun verboseLoggingEnabled(): Boolean {
    return verboseLogging
}
