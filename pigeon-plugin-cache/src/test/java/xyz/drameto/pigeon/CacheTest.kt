/*
 * Checks that Cache merges an incremental cache, clears itself and survives a fastjson round trip,
 * comparing whole caches by equality. Each expected value comes from the same helper, so only the
 * names, the class path and the CtClass fields tell the caches apart.
 */
package xyz.drameto.pigeon

import com.alibaba.fastjson.JSON
import javassist.ClassPool
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheTest {
    private val pool = ClassPool.getDefault()

    /**
     * Builds a cache that holds, for each name such as "a", route "/a" to "app.a", an inject point
     * app.a.init aimed at app.Target, and an interceptor and a dispatcher app.a; in-jar is true
     * only when classPath ends with ".jar".
     */
    private fun cache(classPath: String, vararg names: String) = Cache(
            names.mapTo(LinkedHashSet()) { RouteNode("/$it", "app.$it") },
            names.mapTo(LinkedHashSet()) { InjectPoint("app.$it", "init", "app.Target", true) },
            SchemeManager(names.mapTo(LinkedHashSet()) { Interceptor("app.$it") },
                    names.mapTo(LinkedHashSet()) { Dispatcher("app.$it") }, classPath.endsWith(".jar"), classPath))

    @Test
    fun mergeAddsNewEntriesAndDropsEqualOnes() {
        val routeMap = pool.makeClass("app.RouteMap")
        val cache = cache("dir", "a").apply { routeMapCtClass = routeMap }
        cache.addIncrementalCache(cache("b.jar", "a", "b").apply { classPathInDir = "other" })
        assertEquals(cache("b.jar", "a", "b").apply { routeMapCtClass = routeMap }, cache)
    }

    @Test
    fun mergeWithBlankClassPathKeepsClassPathAndInJar() {
        val cache = cache("a.jar", "a")
        cache.addIncrementalCache(cache(" ", "b"))
        assertEquals(cache("a.jar", "a", "b"), cache)
    }

    @Test
    fun clearEmptiesSetsAndResetsPaths() {
        val cache = cache("a.jar", "a").apply { injectorDispatcherCtClass = pool.makeClass("app.Injector") }
        cache.clear()
        assertEquals(Cache(), cache)
    }

    @Test
    fun jsonKeepsAllButCtClasses() {
        val cache = cache("a.jar", "a").apply {
            routeMapCtClass = pool.makeClass("app.JsonRouteMap")
            schemeManager.schemeManagerCtClass = pool.makeClass("app.JsonManager")
        }
        assertEquals(cache("a.jar", "a"), JSON.parseObject(JSON.toJSONString(cache), Cache::class.java))
    }
}
