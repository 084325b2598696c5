/* Stand-in for yzq zxing's Constant (not served): the result extra of CaptureActivity. */
package com.yzq.zxinglibrary.common;

public final class Constant {

    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
