/*
 * Names the market and selection properties that can serve as keys, as a closed hierarchy split
 * into market keys and selection keys. Each object overrides toString to return its simple name.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

sealed class PropertyKey(){

    sealed class Market: PropertyKey() {

        /**
         * Key for market types
         */
        data object Type: Market(){
            override fun toString(): String {
                return "Type"
            }
        }

        /**
         * Key for a market subtype
         */
        data object SubType: Market(){
            override fun toString(): String {
                return "SubType"
            }
        }

        /**
         * Key for a markets line
         */
        data object Line: Market(){
            override fun toString(): String {
                return "Line"
            }
        }

        /**
         * Key for a markets period
         */
        data object Period: Market(){
            override fun toString(): String {
                return "Period"
            }
        }
    }

    /**
     * Selection.Type and Market.Type both print "Type", so toString alone cannot tell them apart;
     * compare the objects themselves.
     */
    sealed class Selection: PropertyKey() {
        /**
         * Key for a selection type
         */
        data object Type: Selection() {
         override fun toString(): String {
          return "Type"
         }
        }

        data object ParticipantInfoName: Selection() {
            override fun toString(): String {
                return "ParticipantInfoName"
            }
        }
    }
}
