/*
 * A class with no fields or methods of its own.
 */
package com.baidu.navisdk.pbprocess;

public class ProtoProcessor {

}
