/*
 * A view binding whose LinearLayoutCompat root wraps a nested CoordinatorBinding. getRoot returns
 * the outer layout, and the nested binding's own root is reached through content.
 */
package com.welbezo.sportsbook.android.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutCompatBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final CoordinatorBinding content;

    public LinearLayoutCompatBinding(
        LinearLayoutCompat root,
        CoordinatorBinding content
    ) {
        super();

        this.root = root;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
