/*
 * Value type holding the background, text and border colors of a quick-amount button as raw longs.
 * Equality, hashing and the text form are all derived from the three colors.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash.data.models;

import androidx.camera.core.impl.e;
import androidx.compose.ui.graphics.z;

import kotlin.G;
import kotlin.H;

public final class QuickButtonColors {
    public final long backgroundColor;
    public final long textColor;
    public final long borderColor;

    public QuickButtonColors(long backgroundColor, long textColor, long borderColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickButtonColors)) {
            return false;
        }
        QuickButtonColors quickButtonColors = (QuickButtonColors) obj;
        // Each color is compared through z.c rather than with ==, and all three must match for the
        // objects to be equal.
        if (!z.c(this.backgroundColor, quickButtonColors.backgroundColor) || !z.c(this.textColor, quickButtonColors.textColor) || !z.c(this.borderColor, quickButtonColors.borderColor)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = z.m;
        G g = H.b;
        // The background hash is multiplied by 31 and passed to e.d with 31 and the text color,
        // and the border hash is added last, so every color feeds the result.
        return Long.hashCode(this.borderColor) + e.d(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor);
    }

    @Override // java.lang.Object
    public final String toString() {
	String backgroundColorStr = z.i(this.backgroundColor);
        String textColorStr = z.i(this.textColor);
        // Each color is formatted through z.i and placed after its field name inside
        // QuickButtonColor(...).
        return unnamed.StringConcat.concatWithPrefix(z.i(this.borderColor), ")", unnamed.StringConcat.concat("QuickButtonColor(backgroundColor=", backgroundColorStr, ", textColor=", textColorStr, ", borderColor="));
    }
}
