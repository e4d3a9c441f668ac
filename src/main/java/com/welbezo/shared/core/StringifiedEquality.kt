/*
 * Joins the listed values with a pipe; a null value becomes the text null.
 */
package com.welbezo.shared.core

public interface StringifiedEquality {

    public fun provideEqualityChecks(): List<String?>

    public fun stringify(): String = provideEqualityChecks().joinToString(separator = "|")
}
