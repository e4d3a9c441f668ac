/*
 * Holds one consent list row for a RecyclerView and gives it a text slot.
 */
package com.dalratix.docv.capturesdk.feature.consent.data;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ConsentTextViewHolder extends RecyclerView.ViewHolder {

    /**
     * Left null by the constructor, so it must be assigned before it is used.
     */
    public TextView text;

    public ConsentTextViewHolder(final View itemView) {
        super(itemView);
    }
}
