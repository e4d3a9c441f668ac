/*
 * Empty object used as the receiver for the icon extension properties.
 */
package com.welbezo.shared.ui.components.icons

public object ValkyrieImageVector
