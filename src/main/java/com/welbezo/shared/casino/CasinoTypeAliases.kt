package com.welbezo.shared.casino

/** The screen a casino tile is shown on, passed on to the tile's analytics and action menu. */
typealias PageSource = String

/** A tile's id in the lobby, such as "launch-category:<index>:<cmsRoute>". */
typealias TileId = String
