package xyz.drameto.pigeon.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 标注在方法上，表示注入到哪个类的哪个方法中
 */

@Target(ElementType.METHOD)
public @interface Inject {
    /**
     * @return 目标类的名字，需要填写类的全限定名
     */
    String target();

    /**
     * @return 标识target的实例是否单例，默认为false，代表每次进行dispatch操作前都会先实例化target并调用相关方法
     */
    boolean singleton() default false;
}
