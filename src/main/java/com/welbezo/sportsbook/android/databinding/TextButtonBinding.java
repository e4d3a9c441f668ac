/*
 * A view binding for a ConstraintLayout that holds a button, a text view and an icon. Its two
 * constructors differ in the text view's type and in how kind is set.
 */
package com.welbezo.sportsbook.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextButtonBinding implements ViewBinding {
    public final int kind;

    public final ConstraintLayout root;

    public final AppCompatButton button;

    public final TextView text;

    public final AppCompatImageView icon;

    /**
     * The text slot receives an AppCompatButton, which fits the TextView field because
     * AppCompatButton extends TextView. kind comes from the caller.
     */
    public TextButtonBinding(
        ConstraintLayout root,
        AppCompatButton button,
        AppCompatButton text,
        AppCompatImageView icon,
        int kind
    ) {
        super();

        this.kind = kind;
        this.root = root;
        this.button = button;
        this.text = text;
        this.icon = icon;
    }

    /**
     * This constructor takes an AppCompatTextView for the text and always sets kind to 2.
     */
    public TextButtonBinding(
        ConstraintLayout root,
        AppCompatButton button,
        AppCompatImageView icon,
        AppCompatTextView text
    ) {
        super();

        this.kind = 2;
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public View getRoot() {
        // Every branch returns the same root, so kind does not change the result.
        switch (this.kind) {
            case 0: {
                return this.root;
            }
            case 1: {
                return this.root;
            }
            default: {
                return this.root;
            }
        }
    }
}
