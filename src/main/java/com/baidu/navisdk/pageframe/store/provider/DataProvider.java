package com.baidu.navisdk.pageframe.store.provider;

/**
 * 数据提供类顶层接口
 * @param <B> 数据基类
 */
public interface DataProvider<B> {
    /**
     * 获取一个具体的数据
     * @param tClass 数据类型class对象
     * @param <T> 具体的数据类型
     */
    <T extends B> T get(Class<T> tClass);
}
