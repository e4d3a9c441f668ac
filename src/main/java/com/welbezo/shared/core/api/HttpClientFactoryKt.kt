/*
 * String constants naming the platforms Android, iOS, JS and JVM, plus an Unknown fallback.
 */
package com.welbezo.shared.core.api

const val ANDROID: String = "Android"

const val IOS: String = "iOS"

const val JS: String = "JS"

const val JVM: String = "JVM"

const val UNKNOWN: String = "Unknown"
