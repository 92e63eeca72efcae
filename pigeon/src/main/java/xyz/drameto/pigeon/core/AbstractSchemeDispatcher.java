package xyz.drameto.pigeon.core;

import android.content.Context;

/**
 * 所有的Scheme Dispatcher都必须继承该类
 */
public abstract class AbstractSchemeDispatcher {
    /**
     * 使用该Dispatcher的方法
     *
     * @param context Context
     * @param query   Query 携带的参数
     * @return dispatch是否成功
     */
    public abstract boolean invoke(Context context, Query query);
}
