/*
 * A view binding that pairs a ConstraintLayout root with one AppCompatButton and carries an
 * integer kind set at construction.
 */
package com.welbezo.sportsbook.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
    public final int kind;

    public final ConstraintLayout root;

    public final AppCompatButton button;

    public ConstraintButtonBinding(
        ConstraintLayout root,
        AppCompatButton button,
        int kind
    ) {
        super();

        this.kind = kind;
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        // Both branches return the same root, so kind has no effect here. Any value, not only 0,
        // yields the ConstraintLayout.
        switch (this.kind) {
            case 0: {
                return this.root;
            }
            default: {
                return this.root;
            }
        }
    }
}
