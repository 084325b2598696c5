/*
 * Runs the screen where a driver enters licence details (last name, name, a gender label, ID
 * number, first-issue date and a card photo) and submits them through
 * DriverLicenseViewModel.addIdentityInfo, moving on to DrivingLicenseActivity once addSuccess
 * reports true. The form is prefilled from one of three sources: the cached AuthInfoBean when its
 * audit_status is 3, the view model's getIdentity result (or the locally stored draft when that is
 * null) when launched with status 4, or OCR of a photo. Photos from the camera or the gallery both
 * pass through CameraActivity, land in FileUtils.getSaveFile and go to ocrImg, whose result
 * arrives in showOrcData. Typed text in three fields, picker choices and OCR fills all flow into
 * saveLocal, which keeps driverLicenceBean and LocalAuthInfoStore in step with the form.
 */
package com.quavotia.taxidriver.mvp.authentication.driverlicense

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.ext.dateAddGang
import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.DriverLicenceBean
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.common.model.store.LocalAuthInfoStore
import com.quavotia.common.utils.clickDelay
import com.quavotia.common.utils.TextInputHelper
import com.quavotia.lib_common.app.utils.FileUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.common.widgets.BottomChoiseDateDialog
import com.quavotia.taxidriver.common.widgets.BottomChoiseGenderDialog
import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog
import com.quavotia.taxidriver.common.widgets.permission.CcPermissions
import com.quavotia.taxidriver.common.widgets.permission.Consumer
import com.quavotia.taxidriver.mvp.authentication.drivinglicense.DrivingLicenseActivity
import com.lxj.xpopup.XPopup
import com.baidu.ocr.ui.camera.CameraActivity
import kotlinx.android.synthetic.main.activity_driver_license.*
import java.io.File

/**
 * Description 补充驾驶证
 */
class DriverLicenseActivity : BaseVmActivity<DriverLicenseViewModel>() {

    /**
     * Request codes 1 to 3 let onActivityResult tell apart a camera capture, a gallery pick and a
     * gallery image coming back from CameraActivity; the two extras carry startActivity's
     * arguments to saveData.
     */
    companion object {
        private val EXTRA_PHONE = "extra_phone"
        private val EXTRA_AUDIT_STATUS = "extra_audit_status"
        private val REQUEST_CODE_TAKE_PICTRUE = 1
        private val REQUEST_CODE_PICK_IMAGE = 2
        private val REQUEST_CODE_PICK_BACK = 3
        /**
         * Starts this screen through ActivityHelper with the phone and audit status as extras;
         * saveData reads them back, defaulting to an empty phone and -1.
         */
        fun startActivity(phone: String, auditStatus : Int) {
            ActivityHelper.start(DriverLicenseActivity::class.java, hashMapOf(EXTRA_PHONE to phone, EXTRA_AUDIT_STATUS to auditStatus))
        }
    }

    /**
     * Assigned in saveData from the launch extra and forwarded to addIdentityInfo and to
     * DrivingLicenseActivity.
     */
    private lateinit var phone: String
    /**
     * changeUI renders the form from this record, and setLocalData writes restored values into it
     * first so that changeUI can show them.
     */
    private var authInfo: AuthInfoBean? = null
    private var inputHelper: TextInputHelper? = null

    /**
     * File handed to OCR; it points at the path FileUtils.getSaveFile returns, the same path
     * CameraActivity was told to write to.
     */
    private var imgFile : File ? = null

    /**
     * Card image URL, set from authInfo, restored data or the OCR result; it is submitted with the
     * form, saved by saveLocal, and must be non-empty for the thumbnail to open the viewer.
     */
    private var imgUrl = ""

    /**
     * Starts as the launch extra; unless it is 4, initView replaces it with the cached
     * audit_status, and the final value is forwarded to DrivingLicenseActivity.
     */
    private var auditStatus = -1

    /**
     * Draft that saveLocal fills and persists; setLocalData replaces it with the fetched or stored
     * copy.
     */
    private var driverLicenceBean = DriverLicenceBean()

    /**
     * Mirrors of etDriverLicense1, etDriverLicense11, etDriverLicense2, etDriverLicense3 and
     * etDriverLicense4 that saveLocal copies; text watchers, pickers, OCR and setLocalData keep
     * them current.
     */
    private var xing = ""
    private var ming = ""
    private var xingbie = ""
    private var idNo = ""
    private var firstGetTime = ""

    override fun initData() {
        super.initData()
    }

    /**
     * Must run before initView, which reads the auditStatus and authInfo assigned here.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
        auditStatus = intent.getIntExtra(EXTRA_AUDIT_STATUS, -1)
        LogUtils.i2("auditStatus1 = $auditStatus")
        authInfo = AuthInfoStore.getAuthInfo()
    }

    override fun initView() {
        super.initView()
        // Status 4 fetches the saved identity asynchronously, with the answer arriving through
        // getIdentity in observe; any other status takes audit_status from authInfo, and only
        // status 3 fills the form right away.
        if (auditStatus == 4) {
            mViewModel.getIdentityInfo()
        }else {
            authInfo?.let {
                auditStatus = it.base_driver_situation.audit_status
                if (auditStatus == 3) {
                    changeUI()
                }
            }
        }
        // On the status 3 path the form is filled before the text watchers are attached here, so
        // those setText calls do not trigger saveLocal.
        initWidgets()
    }

    /**
     * Copies authInfo into the form and does nothing when authInfo is null. Sex 0 shows the first
     * gender label and any other value the second; the first-issue time goes through dateAddGang.
     * The photo groups switch only when there is an image URL, though Glide is asked to load it
     * either way, and the submit button is enabled in every case.
     */
    private fun changeUI() {
        authInfo?.let {
            imgUrl = it.base_driver_situation.driver_card_img_url
            if (imgUrl.isNotEmpty()) {
                groupDriverlicense1.visibility = View.GONE
                groupDriverlicense2.visibility = View.VISIBLE
            }

            Glide.with(this)
                .load(imgUrl).centerCrop()
                .apply(bitmapTransform(RoundedCorners(8)))
                .into(ivDriverlicense)
            etDriverLicense1.setText(it.driver_info.driver_last_name)
            etDriverLicense11.setText(it.driver_info.driver_name)
            etDriverLicense2.setText(if (it.base_driver_situation.sex == 0) "男" else "女")
            etDriverLicense3.setText(it.base_driver_situation.id_no)
            etDriverLicense4.setText(it.base_driver_situation.driver_card_get_time.dateAddGang())
            btnDriverlicense.isEnabled = true

        }
    }

    /**
     * Puts the status bar above tool_title with a white background and dark icons, and turns on
     * ImmersionBar's keyboard handling.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(tool_title)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
    }

    private fun initWidgets() {
        edittextWatcher()
        ivDriverlicense.setOnClickListener {
            // The viewer opens only once some image URL exists and loads it through
            // NoCacheImageLoader.
            if (!imgUrl.isNullOrEmpty()) {
                XPopup.Builder(this)
                    .asImageViewer(ivDriverlicense, imgUrl, NoCacheImageLoader())
                    .show()

            }
        }
        // Binds the helper to the submit button and the five form fields; onDestroy removes these
        // views again.
        inputHelper = TextInputHelper(btnDriverlicense)
        inputHelper?.addViews(etDriverLicense1,etDriverLicense11, etDriverLicense2, etDriverLicense3, etDriverLicense4)
        // Gender and date each have two triggers, the label and the field itself, and both open
        // the same bottom-sheet picker.
        tvDriverLicense7.setOnClickListener {
            showChoiseGender()
        }
        etDriverLicense2.setOnClickListener {
            showChoiseGender()
        }
        tvDriverLicense9.setOnClickListener {
            showChoiseDate()
        }
        etDriverLicense4.setOnClickListener {
            showChoiseDate()
        }
        tool_title.setLeftIconClickListener {
            ActivityHelper.finish(DriverLicenseActivity::class.java)
        }
        // The two triggers pass different flags to showChoiseDialog, which hands the flag to its
        // closure.
        ivDriverLicenseChange.setOnClickListener {
            showChoiseDialog(true)
        }
        tvDriverLicense4.setOnClickListener {
            showChoiseDialog(false)
        }
        // Submits the trimmed fields. The date goes through dateAddGang again, and the gender
        // label becomes 0 or 1, with 3 for any other text such as an empty field.
        btnDriverlicense.clickDelay {
            mViewModel.addIdentityInfo(
                etDriverLicense4.text.toString().trim().dateAddGang(),
                imgUrl,
                etDriverLicense1.text.toString().trim(),
                etDriverLicense11.text.toString().trim(),
                etDriverLicense3.text.toString().trim(),
                phone,
                when(etDriverLicense2.text.toString().trim()) {
                    "男"-> 0
                    "女" -> 1
                    else -> 3
                }
            )
        }

    }

    /**
     * The take action's behaviour comes from the closure built from action and this activity.
     */
    fun showConfirmDialog(action : Int) {
        ConfirmUploadPictureDialog.Builder(this, "驾驶证(黑本)",1, action)
            .setOnTakeClick(DriverLicenseActivityShowConfirmDialogClosure(action, this))
            .showDialog()
    }
    private fun showChoiseDialog(type : Boolean) {
        BottomChoisePictureDialog.Builder(this)
            .setOnTakeChoisedLisenter(DriverLicenseActivityShowChoiseDialogClosure(type, this))
            .showDialog()
    }

    /**
     * The chosen date is formatted with dateAddGang, shown, mirrored into firstGetTime and saved.
     * The date field has no text watcher, so this is how its value reaches saveLocal.
     */
    private fun showChoiseDate() {
        BottomChoiseDateDialog.Builder(this)
            .setOnDateChoiseLisenter(object : BottomChoiseDateDialog.Builder.OnChoiseDateLisenter {
                override fun onChoiseData(data: String) {
                    etDriverLicense4.setText(data.dateAddGang())
                    firstGetTime = etDriverLicense4.text.toString().trim()
                    saveLocal()
                }

            })
            .showDialog()
    }

    /**
     * The date field and the gender field both lack a text watcher, so this callback mirrors the
     * chosen label into xingbie and saves it itself.
     */
    private fun showChoiseGender() {
        BottomChoiseGenderDialog.Builder(this)
            .setOnGenderChoisedLisenter(object : BottomChoiseGenderDialog.Builder.OnGenderClick {
                override fun onChoiseGender(gender: String) {
                    etDriverLicense2.setText(gender)
                    xingbie = etDriverLicense2.text.toString().trim()
                    saveLocal()
                }

            })
            .showDialog()
    }

    override fun layoutRes() = R.layout.activity_driver_license

    override fun viewModelClass() = DriverLicenseViewModel::class.java

    override fun observe() {
        super.observe()
        // Shows the progress dialog while the view model reports loading and hides it otherwise.
        mViewModel.loadingStatus.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        })
        mViewModel.authOcrBean.observe(this, Observer {
            showOrcData(it)
        })
        // Only a true value navigates; false leaves the user on this form.
        mViewModel.addSuccess.observe(this, Observer {
            if (it) {
                DrivingLicenseActivity.startActivity(phone, auditStatus)
            }
        })
        mViewModel.getIdentity.observe(this, Observer {
           // A null result falls back to the draft in LocalAuthInfoStore; in both cases
           // setLocalData decides whether anything is shown.
           if (it == null) {
               driverLicenceBean = LocalAuthInfoStore.getLocalAuthInfo().driverLicenceBean
               setLocalData()
           }else {
               driverLicenceBean = it
               setLocalData()
           }
        })
    }

    /**
     * Ignores a bean with no id_no, so an empty draft never overwrites the form. Otherwise it
     * copies the bean into the mirror fields and into authInfo, mapping the first gender label to
     * 0 and anything else, an empty string included, to 1, and then lets changeUI render authInfo.
     * When authInfo is null the mirrors are set but the form stays unchanged.
     */
    private fun setLocalData() {
        if (!driverLicenceBean.id_no.isNullOrEmpty()) {
            xing = driverLicenceBean.driver_last_name
            ming = driverLicenceBean.driver_name
            xingbie = driverLicenceBean.sex
            idNo = driverLicenceBean.id_no
            firstGetTime = driverLicenceBean.driver_card_get_time
            imgUrl = driverLicenceBean.driver_card_img_url
            authInfo?.let {
                it.base_driver_situation.driver_card_img_url = imgUrl
                it.driver_info.driver_name = ming
                it.driver_info.driver_last_name = xing
                it.base_driver_situation.sex = if (xingbie == "男") 0 else 1
                it.base_driver_situation.id_no = idNo
                it.base_driver_situation.driver_card_get_time = firstGetTime
            }
            changeUI()
        }
    }

    /**
     * A null result is ignored. imgUrl is set first because saveLocal stores it. Only non-blank
     * OCR values overwrite the form, so earlier input survives a partial read: if id_no comes back
     * blank while the field holds a number, idNo keeps that number after the read-back below.
     */
    private fun showOrcData(authOcrBean: AuthOcrBean?) {
        if (authOcrBean != null) {
            imgUrl = authOcrBean.img_url
            Glide.with(this)
                .load(authOcrBean.img_url).centerCrop()
                .apply(bitmapTransform(RoundedCorners(8)))
                .into(ivDriverlicense)
            // Makes the thumbnail tappable so that the viewer set up in initWidgets can open.
            ivDriverlicense.apply {
                isClickable = true
                isFocusable = true
            }
            LogUtils.i2(Gson().toJson(authOcrBean))
            groupDriverlicense1.visibility = View.GONE
            groupDriverlicense2.visibility = View.VISIBLE
            if (!authOcrBean.driver_last_name.isBlank()) {
                etDriverLicense1.setText(authOcrBean.driver_last_name)
            }
            if (!authOcrBean.driver_name.isBlank()) {
                etDriverLicense11.setText(authOcrBean.driver_name)
            }
            if (!authOcrBean.sex.isBlank()) {
                etDriverLicense2.setText(authOcrBean.sex)
            }
            if (!authOcrBean.id_no.isBlank()) {
                etDriverLicense3.setText(authOcrBean.id_no)
            }
            if (!authOcrBean.driver_card_get_time.isBlank()) {
                etDriverLicense4.setText(authOcrBean.driver_card_get_time.dateAddGang())
            }

            // Reads the final text back rather than the OCR values and then saves once; the
            // setText calls above may already have fired the watchers on three of these fields.
            xing = etDriverLicense1.text.toString().trim()
            ming = etDriverLicense11.text.toString().trim()
            xingbie = etDriverLicense2.text.toString().trim()
            idNo = etDriverLicense3.text.toString().trim()
            firstGetTime = etDriverLicense4.text.toString().trim()
            saveLocal()
        }

    }

    fun goChoisePicture() {
        // Asks for storage read permission and then opens the gallery picker, whose result returns
        // under REQUEST_CODE_PICK_IMAGE.
        CcPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(object : Consumer() {
            override fun accept(granted: List<String>, isAll: Boolean) {
                val intent = Intent(Intent.ACTION_PICK)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
            }
        })

    }

    /**
     * onActivityResult later reads the file at FileUtils.getSaveFile again, so capture and OCR
     * both depend on getSaveFile returning the same location.
     */
    fun goTakePicture() {
            val intent = Intent(this, CameraActivity::class.java)
            intent.putExtra(
                CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getSaveFile(this, true)?.absolutePath
            )
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTRUE)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // Covers the two routes that leave an image in the save file, a direct camera capture
            // and a gallery image returned from CameraActivity with RESULT_OK. A null data Intent
            // returns early, so no OCR runs.
            if (requestCode == REQUEST_CODE_TAKE_PICTRUE || (requestCode == REQUEST_CODE_PICK_BACK && resultCode == Activity.RESULT_OK)) {
                if (data == null) {
                    return
                }
                var path = FileUtils.getSaveFile(this, true).absolutePath
                imgFile = File(path)
                mViewModel.ocrImg(1,imgFile!!)
            }
            // A gallery pick is not sent to OCR directly. Its URI goes to CameraActivity, which
            // writes to the save file and returns under REQUEST_CODE_PICK_BACK, reaching the
            // branch above.
            if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
                val uri = data?.data;
                val intent = Intent(this, CameraActivity::class.java);
                intent.putExtra(
                    CameraActivity.KEY_OUTPUT_FILE_PATH,
                    FileUtils.getSaveFile(this, true).absolutePath
                );
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
                intent.putExtra("imageUri", uri.toString()); //传递图片uri的字符串
                intent.putExtra("pick", "pick_id")
                startActivityForResult(
                    intent,
                    REQUEST_CODE_PICK_BACK
                );
            }

    }

    /**
     * Only the last-name, name and ID fields get watchers, and each keystroke saves the whole
     * draft; gender and date change through their pickers, which call saveLocal themselves.
     */
    private fun edittextWatcher() {
        etDriverLicense1.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                xing = s.toString()
                saveLocal()
            }

        })
        etDriverLicense11.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ming = s.toString()
                saveLocal()
            }

        })
        etDriverLicense3.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                idNo = s.toString()
                saveLocal()
            }

        })
    }

    /**
     * Writes the five mirror values and imgUrl into driverLicenceBean, places it on the view
     * model's localAuthBean and persists it through LocalAuthInfoStore.setDriverInfo; empty values
     * are stored as empty strings.
     */
    private fun saveLocal() {
        driverLicenceBean.driver_last_name = if(!xing.isNullOrEmpty()) xing else ""
        driverLicenceBean.driver_name = if(!ming.isNullOrEmpty()) ming else ""
        driverLicenceBean.sex = if(!xingbie.isNullOrEmpty()) xingbie else ""
        driverLicenceBean.id_no = if(!idNo.isNullOrEmpty()) idNo else ""
        driverLicenceBean.driver_card_get_time = if(!firstGetTime.isNullOrEmpty()) firstGetTime else ""
        driverLicenceBean.driver_card_img_url = imgUrl
        mViewModel.localAuthBean.driverLicenceBean = driverLicenceBean
        LocalAuthInfoStore.setDriverInfo(mViewModel.localAuthBean.driverLicenceBean)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the views registered with inputHelper in initWidgets.
        inputHelper?.removeViews()
    }

}
