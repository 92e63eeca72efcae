/*
 * Wraps a parsed Uri and reads query parameters from it by name for a dispatcher.
 */
package xyz.drameto.pigeon.core;

import android.net.Uri;

/**
 * Scheme URL携带的参数
 */
public class Query {
    private final Uri uri;

    Query(Uri uri) {
        this.uri = uri;
    }

    /**
     * @return 解码后的参数值，不存在时为null
     */
    public String get(String name) {
        return uri.getQueryParameter(name);
    }
}
