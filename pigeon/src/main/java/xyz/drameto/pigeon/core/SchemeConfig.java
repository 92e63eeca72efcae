package xyz.drameto.pigeon.core;

import java.util.List;
import java.util.Map;

/**
 * Supplies the string-keyed dispatchers, the interceptors and the validity check applied to each
 * SchemeEntity.
 */
public interface SchemeConfig {
    /**
     * @return 所有的dispatchers
     */
    Map<String, AbstractSchemeDispatcher> getDispatchers();

    /**
     * @return 所有的interceptors
     */
    List<AbstractSchemeInterceptor> getInterceptors();

    /**
     * 检查传进来的{@link SchemeEntity}是否合法
     *
     * @param entity 包含dispatch时所有的相关信息
     * @return true 当且仅当entity合法
     */
    boolean checkValidScheme(SchemeEntity entity);
}
