package com.welbezo.shared.core.geo

/**
 * The region used while no state has been matched yet: [defaultState].
 */
fun getDefaultState(): String = defaultState
