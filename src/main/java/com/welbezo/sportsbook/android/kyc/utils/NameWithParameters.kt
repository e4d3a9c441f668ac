/*
 * Formats a name with its parameters. For example, "f" with [1, 2] gives "f , 1,2", and "f" with
 * no parameters gives "f ".
 */
package com.welbezo.sportsbook.android.kyc.utils

class NameWithParameters(private val name: String, private val parameters: ArrayList<*>) {
    override fun toString(): String =
        "$name " + (if (parameters.isEmpty()) "" else ", " + parameters.joinToString(","))
}
