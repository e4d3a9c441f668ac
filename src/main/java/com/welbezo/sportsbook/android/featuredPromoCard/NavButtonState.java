package com.welbezo.sportsbook.android.featuredPromoCard;

import androidx.camera.core.impl.e;
import androidx.compose.ui.graphics.z;

import kotlin.G;
import kotlin.H;

/**
 * Fixed state: the no-arg constructor always yields the same values, with promos marked clicked
 * and browse not.
 */
public final class NavButtonState {
    public final long browseTextColor;
    public final long promosTextColor;
    public final boolean isBrowseButtonClicked;
    public final boolean isPromosButtonClicked;

    public NavButtonState() {
        long baseColor = z.f;
        // The browse color is z.f passed through z.b with 0.25, while promos keeps z.f unchanged.
        long browseColor = z.b(baseColor, 0.25F, 0.0F, 0.0F, 0.0F, 14);
        this.browseTextColor = browseColor;
        this.promosTextColor = baseColor;
        this.isBrowseButtonClicked = false;
        this.isPromosButtonClicked = true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavButtonState)) {
            return false;
        }
        NavButtonState other = (NavButtonState) obj;
        // Colors are compared with z.c rather than ==, so keep hashCode on these same four fields.
        return z.c(this.browseTextColor, other.browseTextColor) && z.c(this.promosTextColor, other.promosTextColor) && this.isBrowseButtonClicked == other.isBrowseButtonClicked && this.isPromosButtonClicked == other.isPromosButtonClicked;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int colorConstant = z.m;
        G hashCompanion = H.b;
        // Fields are combined in the same order that equals compares them.
        return Boolean.hashCode(this.isPromosButtonClicked) + e.g(e.d(Long.hashCode(this.browseTextColor) * 31, 31, this.promosTextColor), 31, this.isBrowseButtonClicked);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = unnamed.StringBuilderOutlines.builderOf("NavButtonState(browseTextColor=", z.i(this.browseTextColor), ", promosTextColor=", z.i(this.promosTextColor), ", isBrowseButtonClicked=");
        sb.append(this.isBrowseButtonClicked);
        sb.append(", isPromosButtonClicked=");
        return unnamed.StringBuilderOutlines.appendAndBuild(sb, this.isPromosButtonClicked, ")");
    }
}
