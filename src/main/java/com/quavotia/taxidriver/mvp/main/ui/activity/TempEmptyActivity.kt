/*
 * Shows only the activity_temp_empty layout, setting it as content right after the base onCreate
 * runs.
 */
package com.quavotia.taxidriver.mvp.main.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavotia.taxidriver.R

class TempEmptyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temp_empty)
    }
}
