package xyz.drameto.pigeon

/** A method marked with @Inject, and the annotation's target and singleton. */
data class InjectPoint(
        var className: String = "",
        var methodName: String = "",
        var target: String = "",
        var singleton: Boolean = false
)
