/*
 * Activity subclass whose constructor only calls Activity's own and whose excute method has an
 * empty body.
 */
package com.quavotia.taxidriver.mvp.develop;

import android.app.Activity;

public class AA extends Activity {

    public AA() {
        super();
    }

    public void excute() {
    }
}
