package com.welbezo.shared.models.domain.markets.usecase

/**
 * Abbreviates a full name to "initial. surname" for display, and returns the input unchanged when
 * it holds neither a comma nor a space, e.g. "Pele".
 */
class DefaultGetParticipantTypePlayerNameUseCase :
    GetParticipantTypePlayerNameUseCase {

    override fun invoke(playerName: String): String {
        var finalPlayerName = playerName

        //will split the player name if it contains a comma, will return string with 1st letter of firstname to Lastname.
        // Example: "Lastname, Firstname" -> "F. Lastname"
        val playerNameSplit = playerName.split(",")
        // The comma check runs first, so "Smith, John" takes this branch even though it also has a
        // space.
        if (playerNameSplit.size>=2) {
            // Spaces are stripped from the part after the comma before taking its first character,
            // e.g. "Smith, John" gives "J. Smith".
            finalPlayerName = "${(playerNameSplit.lastOrNull() ?: "").replace(" ","").subSequence(0, 1)}. ${playerNameSplit.firstOrNull() ?: ""}"
        }
        else{
            //split the string by space
            //will split the player name if it contains space, will return string with 1st letter of firstname to Lastname.
            //Example: "Firstname Lastname" -> "F. Lastname"
            val playerSpaceSplit = playerName.split(" ")
            if (playerSpaceSplit.size >= 2)  {
                // Every word after the first is kept, e.g. "John Van Dyke" gives "J. Van Dyke".
                finalPlayerName = (playerSpaceSplit.firstOrNull() ?: "")[0].toString() + ". "+ playerSpaceSplit.drop(1).joinToString(separator = " ")
            }
        }
        return finalPlayerName
    }
}
