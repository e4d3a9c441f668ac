/*
 * Declares a tax documents data source implementation that receives a mappings instance and
 * defines no members of its own.
 */
package com.welbezo.shared.broker.sportsbook.taxdocuments

import com.welbezo.shared.taxdocuments.domain.data.source.TaxDocumentsDataSource

class DefaultTaxDocumentsDataSource(private val mappings: DefaultTaxDocumentsDataSourceMappings) :
    TaxDocumentsDataSource {}
