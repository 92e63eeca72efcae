/*
 * Keeps route nodes, inject points and scheme data in insertion-ordered sets that fastjson can
 * persist; both CtClass fields are excluded from JSON and live only in memory. clear resets every
 * field, and addIncrementalCache merges another Cache into this one.
 */
package xyz.drameto.pigeon

import com.alibaba.fastjson.annotation.JSONField
import javassist.CtClass
import java.util.LinkedHashSet

data class Cache(
        var routeNodes: MutableSet<RouteNode> = LinkedHashSet(),
        var injectPoints: MutableSet<InjectPoint> = LinkedHashSet(),
        var schemeManager: SchemeManager = SchemeManager(),
        var classPathInDir: String = "",
        @JSONField(serialize = false, deserialize = false)
        var routeMapCtClass: CtClass? = null,
        @JSONField(serialize = false, deserialize = false)
        var injectorDispatcherCtClass: CtClass? = null

) {

    fun clear() {
        routeNodes.clear()
        injectPoints.clear()
        schemeManager.clear()
        routeMapCtClass = null
        injectorDispatcherCtClass = null
        classPathInDir = ""
    }

    /**
     * Only the two sets and the scheme data are merged; classPathInDir and both CtClass fields
     * keep this cache's values.
     */
    fun addIncrementalCache(incrementalCache: Cache) {
        schemeManager.mergeSchemeManager(incrementalCache.schemeManager)
        routeNodes.addAll(incrementalCache.routeNodes)
        injectPoints.addAll(incrementalCache.injectPoints)
    }
}
