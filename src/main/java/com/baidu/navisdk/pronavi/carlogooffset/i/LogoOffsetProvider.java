package com.baidu.navisdk.pronavi.carlogooffset.i;

import kotlin.Pair;

/**
 * logo 偏移的 Provider 接口
 * 不同的偏移计算策略实现此接口
 */
public interface LogoOffsetProvider {

    /**
     * 返回 Provider 的标识
     */
    String getKey();

    /**
     * 计算 Logo 偏移
     */
    Pair<Long, Long> calculateOffset( int screenWidth, int screenHeight, Object target);
}
