/*
 * Stand-in for yzq zxing's CaptureActivity (not served). There is no camera: the activity hands back the content it
 * was given to "scan", the system property stub.scan.content, as the Constant.CODED_CONTENT extra with RESULT_OK;
 * without it, RESULT_CANCELED. Needs an <activity> entry in the manifest.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {

    private static final String CONTENT_PROPERTY = "stub.scan.content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = System.getProperty(CONTENT_PROPERTY);
        if (content != null) {
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, content));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
