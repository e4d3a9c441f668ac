/*
 * A two-state flag marking something as collapsed or expanded.
 */
package com.welbezo.shared.blitz

enum class ExpansionState { COLLAPSED, EXPANDED }
