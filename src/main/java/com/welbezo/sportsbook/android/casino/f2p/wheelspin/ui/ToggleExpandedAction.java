/*
 * Click handler that makes one entry the selected one and flips a visibility flag. It first sets
 * to false the state mapped to the previously selected index, if there is one. It then stores its
 * own index x as selected and inverts the visible flag it read at the start.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleExpandedAction implements Function0 {
    public final androidx.compose.runtime.MutableState visibleState;
    public final Map indexMap;
    public final androidx.compose.runtime.MutableIntState selectedIndex;
    public final int x;

    public ToggleExpandedAction(androidx.compose.runtime.MutableState visibleState, Map indexMap, androidx.compose.runtime.MutableIntState selectedIndex, int i) {
        this.visibleState = visibleState;
        this.indexMap = indexMap;
        this.selectedIndex = selectedIndex;
        this.x = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableState visible = this.visibleState;
        // This is read before any write, so the toggle uses the value held when the click began.
        boolean wasVisible = ((Boolean) visible.getValue()).booleanValue();
        androidx.compose.runtime.MutableIntState selected = this.selectedIndex;
        // An index with no map entry, or one mapped to null, is skipped without error.
        if (this.indexMap.get(selected.getIntValue()) != null) {
            androidx.compose.runtime.MutableState previous = (androidx.compose.runtime.MutableState) this.indexMap.get(selected.getIntValue());
            if (previous != null) {
                previous.setValue(Boolean.FALSE);
            }
        }
        selected.setIntValue(this.x);
        visible.setValue(Boolean.valueOf(!wasVisible));
        return Unit.INSTANCE;
    }
}
