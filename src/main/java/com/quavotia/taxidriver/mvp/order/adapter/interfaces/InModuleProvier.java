/*
 * Supplies the list of inner row modules for a given outer position.
 */
package com.quavotia.taxidriver.mvp.order.adapter.interfaces;

import com.quavotia.taxidriver.mvp.order.adapter.modules.ModuleIn;

import java.util.List;

/**
 * 行模块接口提供者
 */
public interface InModuleProvier {
    List<ModuleIn> getCurrentModuleInList(int position);
}
