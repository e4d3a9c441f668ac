/*
 * A view binding that groups a ConstraintLayout root with three nested bindings: two
 * TextButtonBinding instances and one ConstraintButtonBinding. getRoot exposes only the outer
 * layout, so callers reach child views through header, footer and secondary.
 */
package com.welbezo.sportsbook.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPairBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextButtonBinding header;

    public final ConstraintButtonBinding footer;

    public final TextButtonBinding secondary;

    public ConstraintPairBinding(
        ConstraintLayout root,
        TextButtonBinding header,
        ConstraintButtonBinding footer,
        TextButtonBinding secondary
    ) {
        super();

        this.root = root;
        this.header = header;
        this.footer = footer;
        this.secondary = secondary;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
