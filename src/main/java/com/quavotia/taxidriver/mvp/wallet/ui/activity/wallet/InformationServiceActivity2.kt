/*
 * Shows the information service screen by inflating its layout in onCreate; it loads no data and
 * keeps no state of its own.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavotia.taxidriver.R

class InformationServiceActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information_service)
    }
}
