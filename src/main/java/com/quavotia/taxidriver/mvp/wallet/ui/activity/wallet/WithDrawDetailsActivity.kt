package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavotia.taxidriver.databinding.ActivityWithDrawDetailsBinding
import com.quavotia.taxidriver.mvp.wallet.bean.WithdrawModel

/**
 * 提现详情（提现确认、提现记录 → 详情）：提现流水号与结果
 */
class WithDrawDetailsActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, channel: String?, statusFlag: String?, serialNo: String?, model: WithdrawModel?) {
            context.startActivity(
                Intent(context, WithDrawDetailsActivity::class.java)
                    .putExtra("channel", channel).putExtra("statusFlag", statusFlag)
                    .putExtra("serialNo", serialNo)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWithDrawDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvSerialNo.text = intent.getStringExtra("serialNo")
        binding.btnGoBack.setOnClickListener { finish() }
    }
}
