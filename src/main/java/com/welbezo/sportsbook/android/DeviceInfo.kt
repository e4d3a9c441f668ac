/*
 * Gathers device and app details as plain string properties, each computed once in the constructor
 * from Build fields, the package manager and the default locale.
 */
package com.welbezo.sportsbook.android

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * Device and app information, read once when the instance is created.
 */
class DeviceInfo(
    context: Context,
) {
/**
 * Missing build values become empty strings rather than null.
 */
val osVersion: String = Build.VERSION.RELEASE ?: ""

val manufacturer: String = Build.MANUFACTURER ?: ""

/**
 * Parentheses become hyphens and closing ones are dropped, so a model "Pixel (5)" becomes
 * "Pixel-5".
 */
val model: String = (Build.MODEL ?: "")
        .replace(" (", "-")
        .replace("(", "-")
        .replace(")", "")

// Stable id derived from the raw manufacturer and model, the install time and the hardware name
val deviceId: String = java.util.UUID.nameUUIDFromBytes(
        "${Build.MANUFACTURER ?: ""}${Build.MODEL ?: ""}${
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        android.content.pm.PackageManager.PackageInfoFlags.of(0)
                    ).firstInstallTime
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
                }
            } catch (_: Throwable) {
                0L
            }
        }${Build.HARDWARE}".toByteArray()
    ).toString()

/**
 * Falls back to the package-name constant when the label lookup throws or returns null.
 */
val appName: String = try {
        val applicationInfo = context.packageManager.getApplicationInfo(context.applicationInfo.packageName, 0)
        context.packageManager.getApplicationLabel(applicationInfo)?.toString() ?: DEFAULT_APP_NAME
    } catch (_: Throwable) {
        DEFAULT_APP_NAME
    }

/**
 * Fixed string, not read from the package, giving "5.8.3-release".
 */
val appVersion: String = "5.8.3" + "-release"

/**
 * Taken from the default locale at construction, so later locale changes are not reflected.
 */
val language: String = Locale.getDefault().language
    companion object {
        private const val DEFAULT_APP_NAME = "com.welbezo.sportsbook.android"
    }
}
