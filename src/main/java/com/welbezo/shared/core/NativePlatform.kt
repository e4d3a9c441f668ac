/*
 * Lists the four platform targets the shared code distinguishes.
 */
package com.welbezo.shared.core

enum class NativePlatform {ANDROID, IOS, JVM, JS}
