/*
 * Describes a tab destination that carries an optional DiscoverTabType plus its icon resources,
 * title and route, and exposes them through the NavTab getters. The no-argument constructor fills
 * in fixed defaults, while the mask constructor lets deserialization override only the properties
 * it actually read. equals and hashCode rest on currentTab alone, so two instances with different
 * titles or routes but the same tab compare equal.
 */
package com.welbezo.sportsbook.android.navigation;

import com.welbezo.shared.commonpromotionui.DiscoverTabType;
import com.welbezo.sportsbook.android.R;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.j
public final class DiscoverScreen extends NavScreen implements NavTab {

    @NotNull
    public static final NavScreen$CardsScreen$Discover$Companion Companion = new NavScreen$CardsScreen$Discover$Companion();
    /**
     * Per-property serializers in declaration order: only currentTab has an explicit one, and the
     * four null slots correspond to the remaining properties.
     */
    public static final KSerializer[] childSerializers = {DiscoverTabType.Companion.serializer(), null, null, null, null};

    /**
     * Null means no tab is chosen; the no-argument constructor always leaves it null.
     */
    public final DiscoverTabType currentTab;
    public final int selectedIcon;
    public final int unselectedIcon;
    public final String title;
    public final String route;

    public DiscoverScreen() {
        this.currentTab = null;
        this.selectedIcon = R.drawable.home_selected;
        this.unselectedIcon = R.drawable.home_unselected;
        this.title = "Home";
        this.route = "discover";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }

    @Override
    public final int getSelectedIcon() {
        return this.selectedIcon;
    }

    @Override
    public final int getUnselectedIcon() {
        return this.unselectedIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoverScreen)) {
            return false;
        }
        DiscoverScreen discoverScreen = (DiscoverScreen) obj;
        // Tabs are compared by reference, and two null tabs count as equal.
        return this.currentTab == discoverScreen.currentTab;
    }

    @Override
    public final int hashCode() {
        DiscoverTabType discoverTabType = this.currentTab;
        // A null tab hashes to 0, which keeps hashCode consistent with equals for two null tabs.
        return discoverTabType == null ? 0 : discoverTabType.hashCode();
    }

    @Override
    public final String toString() {
        return "Discover(currentTab=" + this.currentTab + ")";
    }

    // Deserialization constructor: each bit of seenMask marks a property that was present; absent ones take defaults
    public DiscoverScreen(int seenMask, DiscoverTabType currentTab, int selectedIcon, int unselectedIcon, String title, String route) {
        // Bit 1 covers currentTab and bit 0x10 covers route; for example, seenMask 9 (1 + 8) keeps
        // the given currentTab and title and falls back to the home icons and the "discover"
        // route.
        this.currentTab = (seenMask & 1) == 0 ? null : currentTab;
        if ((seenMask & 2) == 0) {
            this.selectedIcon = R.drawable.home_selected;
        } else {
            this.selectedIcon = selectedIcon;
        }
        if ((seenMask & 4) == 0) {
            this.unselectedIcon = R.drawable.home_unselected;
        } else {
            this.unselectedIcon = unselectedIcon;
        }
        if ((seenMask & 8) == 0) {
            this.title = "Home";
        } else {
            this.title = title;
        }
        if ((seenMask & 0x10) == 0) {
            this.route = "discover";
        } else {
            this.route = route;
        }
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
