/*
 * Callable contract returning the detected native platform, or null when unknown.
 */
package com.welbezo.shared.core

interface GetNativePlatformUseCase {
    operator fun invoke(): NativePlatform?
}
