/*
 * Splits a URL into its scheme, dispatcher key and query.
 */
package xyz.drameto.pigeon.core;

import android.net.Uri;

/**
 * 包含dispatch时所有的相关信息：scheme、dispatcher的key（"://"与"?"之间的部分）及其Query
 */
public class SchemeEntity {
    private final String scheme;
    private final String key;
    private final Query query;

    SchemeEntity(String url) {
        int start = url.indexOf("://") + 3;
        int end = url.indexOf('?', start);
        Uri uri = Uri.parse(url);
        scheme = uri.getScheme();
        key = url.substring(start, end < 0 ? url.length() : end);
        query = new Query(uri);
    }

    public String getScheme() {
        return scheme;
    }

    public String getKey() {
        return key;
    }

    public Query getQuery() {
        return query;
    }
}
