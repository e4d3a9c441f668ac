/*
 * Holds one consent list row for a RecyclerView and gives it a check box slot.
 */
package com.dalratix.docv.capturesdk.feature.consent.data;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

public final class ConsentCheckBoxViewHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public AppCompatCheckBox checkBox;

    public ConsentCheckBoxViewHolder(final View itemView) {
        super(itemView);
    }
}
