/*
 * Reports the current native platform from the first platform check that passes, or null when none
 * pass.
 */
package com.welbezo.shared.core

class DefaultGetNativePlatformUseCase : GetNativePlatformUseCase {
    override fun invoke(): NativePlatform? =
            when {
                isIos() -> NativePlatform.IOS
                isAndroidPlatform() -> NativePlatform.ANDROID
                isJvm() -> NativePlatform.JVM
                isJs() -> NativePlatform.JS
                else -> null
            }
}
