/*
 * Suspends until the baseline profile compilation status is ready. It then turns the profile
 * install result code into a readable message and logs that message at debug level under the
 * activity's logTag.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.profileinstaller.ProfileVerifier
import androidx.concurrent.futures.await
import timber.log.Timber

internal suspend fun BottomNavActivity.logProfileInstallStatus() {
    // await suspends the coroutine until the future completes, so this needs a coroutine caller.
    val resultCode: Int = ProfileVerifier.getCompilationStatusAsync().await().profileInstallResultCode
    // Result codes of ProfileVerifier.CompilationStatus
    val resultName = when (resultCode) {
        0 -> "ProfileInstaller: Baseline Profile not found"
        1 -> "ProfileInstaller: Compiled with profile"
        2 -> "ProfileInstaller: Enqueued for compilation"
        3 -> "ProfileInstaller: App was installed through Play store"
        65536 -> "ProfileInstaller: PackageName not found"
        131072 -> "ProfileInstaller: Cache file exists but cannot be read"
        196608 -> "ProfileInstaller: Can't write cache file"
        262144 -> "ProfileInstaller: Unsupported API version"
        else -> "ProfileInstaller: Profile not compiled or enqueued"
    }

    // Any code not listed gets the generic message, so the log does not show its exact value.
    Timber.tag(logTag).d(resultName)
}
