package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument

import androidx.recyclerview.widget.DiffUtil
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel

/** Rows are the same document when their codes match, and unchanged when the models are equal. */
internal object DocumentDiffCallback : DiffUtil.ItemCallback<DocumentModel>() {
    override fun areItemsTheSame(oldItem: DocumentModel, newItem: DocumentModel): Boolean = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: DocumentModel, newItem: DocumentModel): Boolean = oldItem == newItem
}
