/*
 * Annotation carrying one name string, using Kotlin's default targets and retention.
 */
package com.welbezo.shared.core.test

annotation class JsName(val name: String)
