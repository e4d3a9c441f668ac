/*
 * Holds one help list row for a RecyclerView with title and subtitle text slots.
 */
package com.dalratix.docv.capturesdk.feature.help.presentation.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HelpViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both text fields start as null, because the constructor only passes the row view to the
     * superclass.
     */
    public TextView title;

    public TextView subtitle;

    public HelpViewHolder(final View itemView) { super(itemView); }
}
