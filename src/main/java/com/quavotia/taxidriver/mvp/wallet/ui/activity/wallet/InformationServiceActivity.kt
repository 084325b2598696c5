package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavotia.taxidriver.databinding.ActivityInformationServiceBinding

/**
 * 待扣信息服务费说明页（钱包 → 聚合收入 "待扣信息服务费"）
 */
class InformationServiceActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context?, data: String) {
            context?.startActivity(Intent(context, InformationServiceActivity::class.java).putExtra("DATA", data))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityInformationServiceBinding.inflate(layoutInflater).root)
    }
}
