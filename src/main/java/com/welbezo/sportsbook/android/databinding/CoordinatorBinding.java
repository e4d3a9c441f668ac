/*
 * A view binding over a single ViewGroup whose expected concrete layout type is chosen by kind.
 */
package com.welbezo.sportsbook.android.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
    public final int kind;

    public final ViewGroup root;

    public CoordinatorBinding(
        ViewGroup root,
        int kind
    ) {
        super();

        this.kind = kind;
        this.root = root;
    }

    @Override
    public View getRoot() {
        // Kind 0 casts the root to LinearLayoutCompat and every other kind casts it to
        // CoordinatorLayout. A root of the wrong type therefore throws ClassCastException here,
        // not at construction.
        switch (this.kind) {
            case 0: {
                return (LinearLayoutCompat) this.root;
            }
            default: {
                return (CoordinatorLayout) this.root;
            }
        }
    }
}
