/*
 * Looks up a CommonIcon entry by name, ignoring case; an unmatched string returns null.
 */
package com.welbezo.shared.core.commonui

fun String.getCommonIcon(): CommonIcon? =
    CommonIcon.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }
