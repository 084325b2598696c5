package com.baidu.navisdk.pageframe.store.data;

/**
 * Model类的基类
 */
public class DataModel extends BaseData {
}
