/*
 * Dispatches a URL by running the config's checks in order and handing the query to the dispatcher
 * registered for its key.
 */
package xyz.drameto.pigeon.core;

import android.content.Context;

/**
 * 按照{@link SchemeConfig}分发Scheme URL
 */
public class SchemeManager {
    private final SchemeConfig config;

    public SchemeManager(SchemeConfig config) {
        this.config = config;
    }

    /**
     * @return dispatch是否成功
     */
    public boolean dispatch(Context context, String url) {
        if (!url.contains("://")) {
            return false;
        }
        SchemeEntity entity = new SchemeEntity(url);
        if (!config.checkValidScheme(entity)) {
            return false;
        }
        // Interceptors run in list order, and the first one that returns true stops the dispatch,
        // so later ones are not asked.
        for (AbstractSchemeInterceptor interceptor : config.getInterceptors()) {
            if (interceptor.shouldInterceptSchemeDispatch(context, url)) {
                return false;
            }
        }
        // Lookup is by exact key, and a missing dispatcher gives false.
        AbstractSchemeDispatcher dispatcher = config.getDispatchers().get(entity.getKey());
        return dispatcher != null && dispatcher.invoke(context, entity.getQuery());
    }
}
