/*
 * Collects interceptors and dispatchers with a class path and an inJar flag in a form fastjson can
 * store, leaving the CtClass field out of JSON. mergeSchemeManager adds another instance's entries
 * through the add methods.
 */
package xyz.drameto.pigeon

import com.alibaba.fastjson.annotation.JSONField
import javassist.CtClass
import java.util.LinkedHashSet

data class SchemeManager(
        var interceptors: MutableSet<Interceptor>  = LinkedHashSet(),
        var dispatchers: MutableSet<Dispatcher> = LinkedHashSet(),
        var inJar: Boolean = false,
        var classPath: String = "",
        @JSONField(serialize = false, deserialize = false)
        var schemeManagerCtClass: CtClass? = null
) {
    fun clear() {
        interceptors.clear()
        dispatchers.clear()
        classPath = ""
        inJar = false
    }

    fun addDispatcher(dispatcher: Dispatcher) {
        dispatchers.add(dispatcher)
    }

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    fun mergeSchemeManager(schemeManager: SchemeManager) {
        schemeManager.dispatchers.forEach { addDispatcher(it) }
        schemeManager.interceptors.forEach { addInterceptor(it) }
        // If the incoming classPath is blank, this classPath and inJar stay unchanged, so the two
        // fields are replaced together only when the other manager has a path.
        if (!schemeManager.classPath.isBlank()) {
            classPath = schemeManager.classPath
            inJar = schemeManager.inJar
        }
    }
}
