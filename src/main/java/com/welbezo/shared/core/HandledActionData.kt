/*
 * Pairs an action id with an optional value, as split by performAction.
 */
package com.welbezo.shared.core

data class HandledActionData(val id: String, val value: String?)
