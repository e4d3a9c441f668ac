package com.welbezo.shared.commonui.components

/**
 * Marker for the inputs that components with an action hand back to their screen.
 */
interface ActionInput
