/* Stand-in for the Baidu Map SDK's MapLanguage (not served): the language of map labels. */
package com.baidu.mapapi.map;

public enum MapLanguage {
    CHINESE,
    ENGLISH
}
