package com.welbezo.orientation.domain.actions

/**
 * A listener that OrientationActions keeps for screen orientation changes.
 */
interface OrientationUpdatable
