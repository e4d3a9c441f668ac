/*
 * A view binding that groups a LinearLayout root with a TextButtonBinding header and a
 * ConstraintButtonBinding footer. getRoot returns only the outer layout, and the nested bindings
 * are reached through their fields.
 */
package com.welbezo.sportsbook.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearPairBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextButtonBinding header;

    public final ConstraintButtonBinding footer;

    public LinearPairBinding(
        LinearLayout root,
        TextButtonBinding header,
        ConstraintButtonBinding footer
    ) {
        super();

        this.root = root;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
