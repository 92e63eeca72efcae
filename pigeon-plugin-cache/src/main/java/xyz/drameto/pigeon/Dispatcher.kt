package xyz.drameto.pigeon

/** The class of a dispatcher that the plugin found. */
data class Dispatcher(
        var className: String = ""
)
