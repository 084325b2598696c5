package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavotia.taxidriver.databinding.ActivityIncomeIngNew2Binding

/**
 * 在途收入（钱包 → 在途收入），按渠道分页
 */
class IncomeIngNew2Activity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, transitChannels: String?) {
            context.startActivity(Intent(context, IncomeIngNew2Activity::class.java).putExtra("DATA", transitChannels))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIncomeIngNew2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnGoBack.setOnClickListener { finish() }
    }
}
