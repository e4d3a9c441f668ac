/*
 * Builds a second table with the same contents as PlayerTypeSwitchMap, mapping each PlayerType
 * ordinal to case 1 for NATIVE and case 2 for WEBVIEW.
 */
package com.welbezo.domain.videostreaming.repo;

import com.welbezo.domain.videostreaming.models.PlayerType;

public abstract class PlayerTypeSwitchMapHelper {
    public static final int[] $SwitchMap$com$welbezo$domain$videostreaming$models$PlayerType;

    static {
        // The array is sized from values(), so any further constant gets a slot that stays 0 until
        // it is assigned here.
        int[] ordinals = new int[PlayerType.values().length];
        try {
            ordinals[PlayerType.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PlayerType.WEBVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$domain$videostreaming$models$PlayerType = ordinals;
    }
}
