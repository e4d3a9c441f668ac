/*
 * Reacts to global layout passes of a single view in one of three ways, fixed at construction.
 * Case 0 delegates to a keyboard-hidden check. Case 1 measures how much of the root view lies
 * below the visible window frame and writes Opened or Closed into a MutableState. The default case
 * hands the view to a FirstDrawDoneListener. Nothing here registers or removes the listener, so it
 * acts on every layout pass while attached to a ViewTreeObserver.
 */
package com.welbezo.shared.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import com.welbezo.sportsbook.android.betslip.ui.DrawerState;
import com.google.firebase.perf.util.FirstDrawDoneListener;

import kotlin.jvm.functions.Function0;

/**
 * Global layout listener whose behaviour is fixed by caseIndex. target is cast per case: case 0
 * needs a Function0 and case 1 a MutableState.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int caseIndex;
    public final View view;
    public final Object target;

    public LayoutChangeListener(int caseIndex, View view, Object target) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.target = target;
    }

    /**
     * Fixes caseIndex at 2. That value is not matched explicitly, so it reaches the default branch
     * and FirstDrawDoneListener.a.
     */
    public LayoutChangeListener(FirstDrawDoneListener firstDrawDoneListener, View view) {
        this.caseIndex = 2;
        this.target = firstDrawDoneListener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.caseIndex) {
            case 0:
                KeyboardListener_androidKtKt.invokeIfKeyboardHidden(this.view, (Function0) this.target);
                return;
            case 1: {
                // A fresh Rect is used on each pass. getWindowVisibleDisplayFrame fills it with
                // the window area left visible, so bottom moves up when something such as a soft
                // keyboard covers the lower part.
                Rect rect = new Rect();
                View view = this.view;
                view.getWindowVisibleDisplayFrame(rect);
                // Example with a root height of 2000 px: the threshold is 300 px. A frame bottom
                // of 1500 hides 500 px and gives Opened, while a bottom of 1800 hides only 200 px
                // and gives Closed.
                int height = view.getRootView().getHeight();
                // Open when more than 15% of the root view is covered
                DrawerState drawerState = height - rect.bottom > height * 0.15 ? DrawerState.Opened : DrawerState.Closed;
                ((MutableState) this.target).setValue(drawerState);
                return;
            }
            default: {
                View view = this.view;
                FirstDrawDoneListener.a((FirstDrawDoneListener) this.target, view);
                return;
            }
        }
    }
}
