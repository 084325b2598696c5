/*
 * Debug screen for testers. It switches the backend host environment, toggles log printing and
 * log-file writing, sends test analytics events, opens a typed URL through H5JumpHelper,
 * round-trips text through AES, and opens other screens. initData fills the host list, builds its
 * grid, starts a SpeechManager, sets up the log switches and logs the music volume. The companion
 * binding class routes every listed click into onViewClicked. The log switches persist through
 * UserInfoStore and the host choice through Hosts, and for some changes a toast asks the tester to
 * restart the app.
 */
package com.quavotia.taxidriver.mvp.develop;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavotia.common.model.net.Hosts;
import com.quavotia.common.model.store.UserInfoStore;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.common.utils.UmengUtils;
import com.quavotia.common.utils.encrypt.AES;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.common.utils.CommonUtils;
import com.quavotia.common.model.net.DataHelper;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.NotificationMsgPopup;
import com.quavotia.taxidriver.model.tts.SpeechManager;
import com.quavotia.taxidriver.mvp.appointment.dialog.MonthCardDialog;
import com.quavotia.taxidriver.mvp.information.SettingInfoActivity;
import com.quavotia.taxidriver.mvp.main.ui.activity.MainActivity;
import com.quavotia.taxidriver.mvp.thermal.ThermalMapNewActivity;
import com.quavotia.taxidriver.mvp.web.H5JumpHelper;
import com.quavotia.taxidriver.utils.CcLog;
import com.quavotia.taxidriver.utils.ToastUtils;
import com.quavotia.taxidriver.utils.ZipCcUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevelopActivity extends BaseActivity<IPresenter> {

    /**
     * Starts this screen from any caller holding a Context; no extras are passed.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DevelopActivity.class));
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.LEFT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_develop;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("开发调试");

    }

    @Override
    protected void initData() {
        // initTabs must fill dataList before initRv hands that list to HostEnvAdapter; otherwise
        // the adapter would be given an empty list.
        initTabs();
        initRv();
        initSpeak();
        initLog();
        volume();
    }

    /**
     * Only reads and logs the current and maximum music-stream volume; nothing is changed.
     */
    private void volume() {

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        LogCcUtils.i("DevelopActivity", "音量：" + volume + "-最大音量：" + maxVolume);
    }

    @BindView(R.id.swich_print_log)
    Switch swich_print_log;
    @BindView(R.id.swich_write_log)
    Switch swich_write_log;

    /**
     * Copies the stored debug and write-log flags into the two switches before attaching the
     * listeners, so setting the initial state does not write the flags back. After that, each
     * toggle is saved at once.
     */
    private void initLog() {
        if (!UserInfoStore.INSTANCE.getDebug()) {
            swich_print_log.setChecked(false);
        } else {
            swich_print_log.setChecked(true);
        }

        if (UserInfoStore.INSTANCE.getWriteLog()) {
            swich_write_log.setChecked(true);
        } else {
            swich_write_log.setChecked(false);
        }

        swich_print_log.setOnCheckedChangeListener((buttonView, isChecked) -> UserInfoStore.INSTANCE.setDebug(isChecked));
        swich_write_log.setOnCheckedChangeListener((buttonView, isChecked) -> UserInfoStore.INSTANCE.setWriteLog(isChecked));
    }

    /**
     * Created in initSpeak during initData and released in onDestroy.
     */
    private SpeechManager mSpeachManager;

    private void initSpeak() {
        mSpeachManager = new SpeechManager();
        mSpeachManager.initTts();
    }


    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;

    @BindView(R.id.btn_delete_log)
    Button btn_delete_log;
    @BindView(R.id.btn_http)
    Button btn_http;
    @BindView(R.id.btn_mouth_card)
    Button btn_mouth_card;


    private HostEnvAdapter hostEnvAdapter;

    /**
     * Lays out the host choices in a two-column grid and marks the one matching the value stored
     * under select_host. A tap saves that entry's status through Hosts.saveHost, moves the mark,
     * and shows a toast with Hosts.getBaseHost() asking the tester to kill and reopen the app.
     */
    private void initRv() {
        recyclerViewEnv.setLayoutManager(new GridLayoutManager(this, 2));
        hostEnvAdapter = new HostEnvAdapter(this, dataList);
        String status = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "select_host");
        hostEnvAdapter.setSelectEnvStatus(status);
        recyclerViewEnv.setAdapter(hostEnvAdapter);
        hostEnvAdapter.setOnItemClickListener((view, position) -> {
            // position indexes dataList directly, so the list must keep its order once the adapter
            // is built.
            Hosts.saveHost(dataList.get(position).getStatus());
            hostEnvAdapter.setSelectEnvStatus(dataList.get(position).getStatus());
            Toast.makeText(this, "请杀掉app后重新打开" + Hosts.getBaseHost(), Toast.LENGTH_SHORT).show();

        });
    }

    @BindView(R.id.recyclerViewEnv)
    RecyclerView recyclerViewEnv;

    /**
     * Shared by initTabs, the adapter and the click handler; the status of the tapped entry is
     * what gets saved.
     */
    private List<HostEnvDataBean> dataList = new ArrayList<>();

    /**
     * Four fixed host environments, in the order they appear in the grid.
     */
    private void initTabs() {
        dataList.add(new HostEnvDataBean("host_release", "线上-release"));
        dataList.add(new HostEnvDataBean("host_test", "测试-prev"));
        dataList.add(new HostEnvDataBean("host_develop_in", "开发-内网"));
        dataList.add(new HostEnvDataBean("host_develop_out", "开发-外网"));
    }

    /**
     * Sets the music stream to 80% of its maximum, truncating the result: a maximum of 15 gives
     * 12, and a maximum of 7 gives 5.6, stored as 5.
     */
    public void setStreamVolume() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (volume * 0.8), 4);
    }


    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.tv_to_web)
    TextView tvToWeb;

    @BindView(R.id.et_xf_content)
    EditText et_xf_content;
    @BindView(R.id.tv_xf_play)
    TextView tv_xf_play;
    @BindView(R.id.et_md5)
    EditText et_md5;
    @BindView(R.id.tv_encrypt)
    TextView tv_encrypt;
    @BindView(R.id.tv_decrypt)
    TextView tv_decrypt;
    @BindView(R.id.tv_md5_content)
    TextView tv_md5_content;

    @BindView(R.id.btn_jump_setting)
    TextView btn_jump_setting;
    @BindView(R.id.cb_ifly)
    AppCompatCheckBox cb_ifly;


    @OnClick({
            R.id.btn_thermal,
            R.id.tv_to_web,
            R.id.tv_xf_play,
            R.id.tv_encrypt,
            R.id.btn_mouth_card,
            R.id.btn_unzip,
            R.id.btn_zip,
            R.id.btn_volume,
            R.id.btn_notice,
            R.id.tv_decrypt,
            R.id.btn_jump_setting,
            R.id.btn_delete_log,
            R.id.btn_http,
            R.id.iv_basetitle_left,
            R.id.btn_first_access})
    public void onViewClicked(View view) {
        // Dispatches on the clicked id. Every id handled here must also be listed in the
        // annotation above, because only those views get a listener.
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.btn_thermal:
                ThermalMapNewActivity.Companion.startActivity(this, "");
                break;
            case R.id.btn_notice:
                UmengUtils.INSTANCE.onEvent(this, "事件001");
                break;
            case R.id.btn_first_access:
                // Clears the stored agreement flag; as the toast says, the effect shows only after
                // the app restarts.
                UserInfoStore.INSTANCE.setAgreement(false);
                Toast.makeText(this, "请杀掉app后重新打开", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_unzip:
                ZipCcUtil.getInstance().unZip();
                break;
            // Sends a custom analytics event with three attributes; the audio volume is not
            // touched here.
            case R.id.btn_volume:
                Map<String, String> map = new HashMap<>();
                map.put("第二次下载", "11113");
                map.put("第三次下载", "2223");
                map.put("0623", "aaaa");
                UmengUtils.INSTANCE.onEventObject(this, "wwwww", map);
                break;
            case R.id.btn_zip:
                break;
            case R.id.tv_to_web:
                // The text is trimmed and must start with http, which also admits https. A bare
                // host name with no scheme is rejected with a toast; a link starting with https is
                // opened under the title H5调试.
                String string = etUrl.getText().toString().trim();
                if (TextUtils.isEmpty(string) || !string.startsWith("http")) {
                    Toast.makeText(this, "请填写正确的链接", Toast.LENGTH_SHORT).show();
                    break;
                }

                H5JumpHelper.readyGo(DevelopActivity.this, string, true, "H5调试");

                break;
            case R.id.tv_xf_play:
                // Only checks the text: empty input shows a toast, and with the checkbox unchecked
                // a second toast appears. mSpeachManager is not called in this branch.
                String stringXf = et_xf_content.getText().toString().trim();
                if (TextUtils.isEmpty(stringXf)) {
                    Toast.makeText(this, "请填写正确的语音内容", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!cb_ifly.isChecked()) {
                    ToastUtils.showShortToast("高德播放ing");
                }
                break;
            case R.id.btn_jump_setting:
                SettingInfoActivity.startActivity(this, "");
                break;
            case R.id.btn_delete_log:
                // CcLog.delFile reports success as a boolean, which picks the success or failure
                // toast.
                ToastUtils.showShortToast(CcLog.delFile() ? "删除成功" : "删除失败");
                break;
            case R.id.btn_http:
                startActivity(new Intent(this, NetActivity2.class));
                break;
            case R.id.tv_encrypt:
                // The ciphertext replaces the input as well as filling the result view, so
                // pressing decrypt next turns it back into the original text. An exception is only
                // printed and leaves both views unchanged.
                String contentEn = et_md5.getText().toString().trim();
                if (TextUtils.isEmpty(contentEn)) {
                    Toast.makeText(this, "请填写加密内容", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String encrypt = AES.encryptToAESSafe(contentEn);
                        tv_md5_content.setText(encrypt);
                        et_md5.setText(encrypt);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_decrypt:
                // Decryption writes only to the result view, leaving the ciphertext in the input
                // for another try.
                String contentDe = et_md5.getText().toString().trim();
                if (TextUtils.isEmpty(contentDe)) {
                    Toast.makeText(this, "请填写解密内容", Toast.LENGTH_SHORT).show();
                } else {
                    try {

                        String encrypt = AES.decryptFromAESSafe(contentDe);
                        tv_md5_content.setText(encrypt);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.btn_mouth_card:
                // Being the last case, it ends the switch without a break.
                MonthCardDialog dialogFragment = new MonthCardDialog();
                dialogFragment.show(getSupportFragmentManager(), "MouthCardFragment");
        }

    }

    /**
     * On API 23 and above, asks for overlay permission. Once it is granted, sends the user to the
     * home screen and, 2000 ms later, shows a NotificationMsgPopup that may appear while the app
     * is in the background. When that popup leaves its window, MainActivity is started. A denial
     * or an older API does nothing.
     */
    private void showOverlayNoticeThenHome() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XPopup.requestOverlayPermission(this, new XPermission.SimpleCallback() {
                @Override
                public void onGranted() {
                    startHomeActivity();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BasePopupView inviteOrderPopup = new XPopup.Builder(DevelopActivity.this)
                                    .hasShadowBg(false)
                                    .enableShowWhenAppBackground(true)
                                    .isDestroyOnDismiss(true)
                                    .popupAnimation(PopupAnimation.TranslateFromTop)
                                    .asCustom(new NotificationMsgPopup(DevelopActivity.this));

                            // Detaching from the window, such as on dismissal, is the cue to start
                            // MainActivity.
                            inviteOrderPopup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                @Override
                                public void onViewAttachedToWindow(View v) {

                                }

                                @Override
                                public void onViewDetachedFromWindow(View v) {
                                    startActivity(new Intent(DevelopActivity.this, MainActivity.class));

                                }
                            });
                            inviteOrderPopup.show();


                        }
                    }, 2000);

                }

                @Override
                public void onDenied() {
                }
            });
        }
    }

    /**
     * Acts like pressing Home: it launches the launcher in a new task, putting this app in the
     * background.
     */
    public void startHomeActivity() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData created the manager;
        // setting the field to null drops the reference.
        if (mSpeachManager != null) {
            mSpeachManager.release();
            mSpeachManager = null;
        }
    }
}
