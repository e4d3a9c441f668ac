/*
 * A view binding for a LinearLayoutCompat that holds a nested IconTitleBarBinding header and a
 * LineStepProgressBar. The constructor stores the references as given, and getRoot returns the
 * outer layout, not the header's root.
 */
package com.welbezo.sportsbook.android.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import me.dratadex.stepprogressbar.LineStepProgressBar;

public final class StepProgressBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final IconTitleBarBinding header;

    public final LineStepProgressBar stepProgressBar;

    public StepProgressBinding(
        LinearLayoutCompat root,
        IconTitleBarBinding header,
        LineStepProgressBar stepProgressBar
    ) {
        super();

        this.root = root;
        this.header = header;
        this.stepProgressBar = stepProgressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
