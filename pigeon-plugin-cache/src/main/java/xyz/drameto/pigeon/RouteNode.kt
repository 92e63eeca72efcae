package xyz.drameto.pigeon

/** A route's path and the class that it leads to. */
data class RouteNode(
        var path: String = "",
        var className: String = ""
)
