// Operator script for the gcm games. Their frames post FBG messages ({fbgEvent, params}), which
// fbg_game_sdk.js relays to the app as they are.
