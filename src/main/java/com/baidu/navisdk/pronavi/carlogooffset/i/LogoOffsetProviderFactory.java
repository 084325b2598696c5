/*
 * Looks up a logo-offset provider by int key, with a default fallback.
 */
package com.baidu.navisdk.pronavi.carlogooffset.i;

public interface LogoOffsetProviderFactory {

    LogoOffsetProvider getStrategy(int key);

    LogoOffsetProvider getDefaultStrategy();
}
