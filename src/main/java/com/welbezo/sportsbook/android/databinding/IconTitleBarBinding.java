/*
 * A view binding for a bar that holds a left button view and a title view under one ViewGroup
 * root. bind looks up both children by id, wraps them with a LinearLayout root as kind 1, and
 * throws if either child is absent. getRoot casts the root by kind: kinds 0 and 1 expect a
 * LinearLayout, and any other kind expects a ConstraintLayout.
 */
package com.welbezo.sportsbook.android.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbezo.sportsbook.android.R;

public final class IconTitleBarBinding implements ViewBinding {
    public final int kind;

    public final ViewGroup root;

    public final View leftButton;

    public final View titleView;

    public IconTitleBarBinding(
        ViewGroup root,
        View leftButton,
        View titleView,
        int kind
    ) {
        super();

        this.kind = kind;
        this.root = root;
        this.leftButton = leftButton;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0: {
                return (LinearLayout) this.root;
            }
            case 1: {
                return (LinearLayout) this.root;
            }
            default: {
                return (ConstraintLayout) this.root;
            }
        }
    }

    public static IconTitleBarBinding bind(
        View rootView
    ) {
        // Holds the id of the first child view that could not be found
        int i = R.id.btn_left;

        AppCompatImageView leftButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_left);

        // The title is searched only after the left button is found. If the button is missing, i
        // still holds btn_left when the exception is built.
        if (leftButton != null) {
            LinearLayout root = (LinearLayout) rootView;

            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);

            if (titleView != null) {
                return new IconTitleBarBinding(root, leftButton, titleView, 1);
            }

            // This is reached only when the title lookup fails, so the exception names tv_title.
            i = R.id.tv_title;
        }

        // The id is resolved through the root view's resources, so the message shows the id's
        // resource name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
