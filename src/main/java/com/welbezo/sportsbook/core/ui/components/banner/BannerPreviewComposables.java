/*
 * Holds one shared i wrapping SwipeToDismissContent.INSTANCE with a fixed int key and a false
 * flag.
 */
package com.welbezo.sportsbook.core.ui.components.banner;

import androidx.compose.runtime.internal.i;

public abstract class BannerPreviewComposables {
    public static final i composable = new i(-1052739859, SwipeToDismissContent.INSTANCE, false);
}
