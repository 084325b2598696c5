/*
 * Stand-in for the Baidu OCR UI module's CameraActivity (not served; com.baidu.ocr.ui.R is made by aapt from the app's
 * res, not here). There is no camera: the activity hands back the image it was given. With an "imageUri" extra (a
 * picked picture) it copies that image to KEY_OUTPUT_FILE_PATH; otherwise it copies the file named by the system
 * property stub.camera.image, if set; with neither, an image already at the output path is the one handed back.
 * It answers RESULT_OK when the output file then holds an image, else
 * RESULT_CANCELED. Needs an <activity> entry in the manifest.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";

    private static final String KEY_IMAGE_URI = "imageUri";
    private static final String IMAGE_PROPERTY = "stub.camera.image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String outputPath = in.getStringExtra(KEY_OUTPUT_FILE_PATH);
        String imageUri = in.getStringExtra(KEY_IMAGE_URI);
        String cameraImage = System.getProperty(IMAGE_PROPERTY);
        boolean ok = false;
        if (outputPath != null) {
            File output = new File(outputPath);
            try {
                if (imageUri != null) {
                    ok = copy(getContentResolver().openInputStream(Uri.parse(imageUri)), output);
                } else if (cameraImage != null) {
                    ok = copy(new FileInputStream(cameraImage), output);
                } else {
                    ok = output.length() > 0;
                }
            } catch (IOException | SecurityException e) {
                ok = false;
            }
        }
        if (ok) {
            Intent result = new Intent();
            result.putExtra(KEY_CONTENT_TYPE, in.getStringExtra(KEY_CONTENT_TYPE));
            result.putExtra(KEY_OUTPUT_FILE_PATH, outputPath);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static boolean copy(InputStream in, File output) throws IOException {
        if (in == null) {
            return false;
        }
        File dir = output.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            in.close();
            return false;
        }
        long copied = 0;
        try (InputStream src = in; OutputStream dst = new FileOutputStream(output)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = src.read(buffer)) > 0) {
                dst.write(buffer, 0, n);
                copied += n;
            }
        }
        return copied > 0;
    }
}
