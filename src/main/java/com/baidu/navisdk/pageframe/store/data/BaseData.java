package com.baidu.navisdk.pageframe.store.data;

/**
 * 所有Data实体类的公共基类
 */
public abstract class BaseData {

}
