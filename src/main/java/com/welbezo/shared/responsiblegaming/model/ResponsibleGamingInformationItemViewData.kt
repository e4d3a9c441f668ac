/*
 * Holds one information entry's title, HTML body and expanded flag, plus the callback that flips
 * that flag.
 */
package com.welbezo.shared.responsiblegaming.model

data class ResponsibleGamingInformationItemViewData(
    val id : Int,
    val title : String,
    val htmlContent : String,
    val expanded : Boolean,
    val toggleExpansion : () -> Unit
)
