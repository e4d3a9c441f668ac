/*
 * Declares a mappings class with a no-argument constructor and no members.
 */
package com.welbezo.shared.broker.sportsbook.taxdocuments

class DefaultTaxDocumentsDataSourceMappings() {
}
