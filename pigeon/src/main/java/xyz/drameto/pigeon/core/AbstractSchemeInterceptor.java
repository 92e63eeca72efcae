package xyz.drameto.pigeon.core;

import android.content.Context;

/**
 * 所有的Interceptor都需要extend该类
 */
public abstract class AbstractSchemeInterceptor {
    /**
     * Interceptor的名字
     *
     * @return Interceptor的名字
     */
    public abstract String getName();

    /**
     * 在Scheme dispatch之前做一些拦截操作，比如进行登录的验证
     *
     * @param context Context
     * @param url     Scheme URL
     * @return 当该方法返回true时，中断接下来的dispatch操作
     */
    public abstract boolean shouldInterceptSchemeDispatch(Context context, String url);
}
