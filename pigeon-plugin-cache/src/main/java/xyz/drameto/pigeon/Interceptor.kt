package xyz.drameto.pigeon

/** The class of an interceptor that the plugin found. */
data class Interceptor(
        var className: String = ""
)
