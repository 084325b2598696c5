/*
 * An empty class that implements ModuleService, adding no members or behavior.
 */
package com.baidu.navisdk.module.voicesquare;

import com.baidu.navisdk.framework.interfaces.ModuleService;

public class VoiceSquareModule implements ModuleService {
}
