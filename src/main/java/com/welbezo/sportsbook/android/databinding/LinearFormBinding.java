/*
 * A view binding for a LinearLayout that holds a title text, an editable input field and a submit
 * button. The constructor stores the four references unchanged, with no lookup or null check.
 * getRoot returns the layout itself, so callers must pass views that exist.
 */
package com.welbezo.sportsbook.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearFormBinding implements ViewBinding {

    public final LinearLayout root;

    public final AppCompatButton submitButton;

    public final AppCompatEditText inputField;

    public final AppCompatTextView titleText;

    public LinearFormBinding(
        LinearLayout root,
        AppCompatButton submitButton,
        AppCompatEditText inputField,
        AppCompatTextView titleText
    ) {
        super();

        this.root = root;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
