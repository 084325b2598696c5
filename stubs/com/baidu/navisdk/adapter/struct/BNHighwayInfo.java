/* Stand-in for the Baidu Navigation SDK's BNHighwayInfo (not served): a guidance-callback argument type; the stand-in never produces one. */
package com.baidu.navisdk.adapter.struct;

public class BNHighwayInfo {
}
