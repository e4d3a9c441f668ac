/*
 * A view binding that holds a ConstraintLayout root with an AutoCompleteTextView input, a text
 * label and a RecyclerView list. The constructor only stores the references it is given.
 */
package com.welbezo.sportsbook.android.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AutoCompleteBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AutoCompleteTextView input;

    public final AppCompatTextView label;

    public final RecyclerView list;

    public AutoCompleteBinding(
        ConstraintLayout root,
        AutoCompleteTextView input,
        AppCompatTextView label,
        RecyclerView list
    ) {
        super();

        this.root = root;
        this.input = input;
        this.label = label;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
