/*
 * Row holder that keeps the inflated ItemIdCardBinding so the adapter can reach its views.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument

import androidx.recyclerview.widget.RecyclerView
import com.welbezo.sportsbook.android.databinding.ItemIdCardBinding

internal class DocumentViewHolder(val binding: ItemIdCardBinding) : RecyclerView.ViewHolder(binding.root)
