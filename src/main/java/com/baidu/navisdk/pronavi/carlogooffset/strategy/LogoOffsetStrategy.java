package com.baidu.navisdk.pronavi.carlogooffset.strategy;

import com.baidu.navisdk.pronavi.carlogooffset.i.LogoOffsetProvider;

/**
 * Logo 偏移策略基类
 */
public abstract class LogoOffsetStrategy implements LogoOffsetProvider {
}
