/*
 * Hosts a screen that only inflates activity_council_record_new, with no presenter, data loading
 * or saved-state handling.
 */
package com.quavotia.taxidriver.mvp.service.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavotia.taxidriver.R;

public class CouncilRecordActivityNew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_council_record_new);

    }
}
