package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel
import com.welbezo.sportsbook.android.databinding.ItemIdCardBinding
import com.launchdarkly.sdk.android.O
import com.launchdarkly.sdk.android.R
import com.welbezo.sportsbook.android.kyc.idcomply.core.utils.documentIconRes

/**
 * Shows the DocumentModel list in a RecyclerView; ListAdapter diffs updates with
 * DocumentDiffCallback. Each row shows the document label and its icon. Every bind creates a
 * DocumentClickListener for that row's document, and the listener reaches the fragment through
 * clickHandler.
 */
internal class DocumentAdapter(
    val clickHandler: SelectIDTypeFragment?
) : ListAdapter<DocumentModel, RecyclerView.ViewHolder>(DocumentDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemIdCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val document = getItem(position)
        // The cast holds because onCreateViewHolder only ever creates DocumentViewHolder
        // instances.
        with((holder as DocumentViewHolder).binding) {
            tvIdName.text = document.label()
            ivIdType.setImageResource(documentIconRes(document))
            // A new listener is made on each bind, so a recycled row always carries the document
            // it currently shows.
            O.R(root, DocumentClickListener(this@DocumentAdapter, document))
        }
    }
}
