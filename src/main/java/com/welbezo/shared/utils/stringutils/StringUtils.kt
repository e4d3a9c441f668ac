/*
 * Two string helpers: one strips every dollar sign, the other every newline.
 */
package com.welbezo.shared.utils.stringutils

internal fun String.removeDollar(): String = replace("$", "")

internal fun String.removeNonCharacters():String = replace("\n","")
