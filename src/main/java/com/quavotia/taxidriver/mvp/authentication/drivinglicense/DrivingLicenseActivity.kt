/*
 * Collects a vehicle document photo, plate number, registration date, owner and shift type, and
 * submits them through DrivingLicenseViewModel.addCarInfo. A photo comes from the camera or the
 * gallery and is sent to ocrImg. The OCR result fills the form, and every edit is copied into
 * drivingLicenceBean and persisted through LocalAuthInfoStore. The starting data depends on
 * auditStatus: 4 fetches car info through getCar, and otherwise the stored AuthInfoStore entry
 * prefills the form when its status is 3. A successful submit opens
 * QualificationCertificateActivity with the same phone and status.
 */
package com.quavotia.taxidriver.mvp.authentication.drivinglicense

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.baidu.ocr.ui.camera.CameraActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.common.widgets.CustomToolBar
import com.quavotia.common.ext.dateAddGang
import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.DrivingLicenceBean
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.common.model.store.LocalAuthInfoStore
import com.quavotia.common.utils.TextInputHelper
import com.quavotia.lib_common.app.utils.FileUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.common.widgets.BottomChoiseDateDialog
import com.quavotia.taxidriver.common.widgets.BottomChoiseMainDeputyDialog
import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog
import com.quavotia.taxidriver.mvp.authentication.driverlicense.NoCacheImageLoader
import com.quavotia.taxidriver.mvp.authentication.qualificationcertificate.QualificationCertificateActivity
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_driving_license.*
import java.io.File

class DrivingLicenseActivity : BaseVmActivity<DrivingLicenseViewModel>() {


    override fun viewModelClass(): Class<DrivingLicenseViewModel> {
        return DrivingLicenseViewModel::class.java
    }

    override fun initData() {
        super.initData()

    }

    override fun layoutRes(): Int {

        return R.layout.activity_driving_license

    }

    /**
     * Built on the submit button with the four form fields registered; released in onDestroy.
     */
    private var inputHelper: TextInputHelper? = null//输入框联动

    private lateinit var phone: String
    /**
     * Stays -1 when the intent carries no status. initView reads it, so saveData must have run
     * first.
     */
    private var auditStatus: Int = -1
    /**
     * URL of the current photo, taken from authInfo, the OCR result or the fetched bean. It is
     * sent with addCarInfo, and while it is empty, tapping the photo does nothing.
     */
    private var imgUrl = ""
    /**
     * carNo, registerDate and carOwner mirror the form fields, and saveLocal copies them into
     * drivingLicenceBean.
     */
    private var carNo: String = ""
    private var registerDate: String = ""
    private var carOwner: String = ""
    private var imgFile: File? = null
    private var authInfo: AuthInfoBean? = null
    /**
     * One bean is mutated in place by saveLocal and replaced wholesale by the getCar observer.
     */
    private var drivingLicenceBean: DrivingLicenceBean = DrivingLicenceBean()
    override fun saveData(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
        auditStatus = intent.getIntExtra(EXTRA_AUDIT_STATUS, -1)
        LogUtils.i2("auditStatus2 = ${auditStatus}")
        // Snapshot that changeUI reads and setLocalData writes into; if it is null, neither fills
        // the form.
        authInfo = AuthInfoStore.authInfo
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(findViewById<CustomToolBar>(R.id.tool_title))
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {
        super.initView()
        when (auditStatus) {
            4 -> {
                // The fetched data arrives asynchronously through the getCar observer, which fills
                // the form.
                mViewModel.getCarInfo()
            }
            else -> {
                authInfo?.let {
                    // The stored status replaces the intent value, and this is what is later
                    // forwarded to QualificationCertificateActivity.
                    auditStatus = it.base_driver_situation.audit_status

                    if (auditStatus == 3) {
                        changeUI()
                    }
                }
            }
        }
        initWidgets()
    }

    /**
     * Copies base_driver_situation onto the screen. For example, main_deputy_type 1 shows "主班", 2
     * shows "副班", and any other value leaves the shift field as it was.
     */
    private fun changeUI() {
        authInfo?.let {
            imgUrl = it.base_driver_situation.driving_licenses_img_url
            // The photo group is swapped in only for a non-empty URL, though Glide is asked to
            // load either way.
            if (!imgUrl.isNullOrEmpty()) {
                groupDrivingLicense1.visibility = View.GONE
                groupDrivingLicense2.visibility = View.VISIBLE
            }
            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8))) //设置圆角
                .into(ivDrivingLicense)
            etDrivingLicense1.setText(it.base_driver_situation.car_number)
            etDrivingLicense2.setText(it.base_driver_situation.car_register_time)
            etDrivingLicense3.setText(it.base_driver_situation.car_owner)
            if (it.base_driver_situation.main_deputy_type == 1) {
                etDrivingLicense11.setText("主班")
            } else if (it.base_driver_situation.main_deputy_type == 2) {
                etDrivingLicense11.setText("副班")
            }
            // Enabled here directly, whatever state the TextInputHelper would give it.
            btnDrivingLicense.isEnabled = true
        }

    }

    private fun initWidgets() {
        edittextWatcher()
        // Opens a full-screen viewer of imgUrl through XPopup, only when a URL exists.
        ivDrivingLicense.setOnClickListener {
            if (!imgUrl.isNullOrEmpty()) {
                XPopup.Builder(this)
                    .asImageViewer(
                        findViewById<ImageView>(R.id.ivDriverlicense),
                        imgUrl,
                        NoCacheImageLoader()
                    )
                    .show()
            }
        }
        ivDrivingLicenseChange.setOnClickListener {
            // Both photo entry points use the same picker dialog and differ only in the flag
            // passed to its closure.
            showChoiseDialog(true)
        }

        inputHelper = TextInputHelper(btnDrivingLicense)
        inputHelper?.addViews(
            etDrivingLicense1,
            etDrivingLicense2,
            etDrivingLicense3,
            etDrivingLicense11
        )
        // Finishes by class through ActivityHelper rather than calling finish().
        toolDrivingLicense.setLeftIconClickListener { ActivityHelper.finish(DrivingLicenseActivity::class.java) }
        btnDrivingLicense.setOnClickListener {

            // Arguments are field 1, field 3, field 2 passed through dateAddGang, mainAndDeputy (0
            // unless the shift dialog was used), and imgUrl.
            mViewModel.addCarInfo(
                etDrivingLicense1.text.toString().trim(),
                etDrivingLicense3.text.toString().trim(), dateAddGang(
                    etDrivingLicense2.text.toString().trim()
                ), mainAndDeputy, imgUrl
            )
        }
        // The label and the field each open the same dialog.
        tvDrivingLicense7.setOnClickListener { showChoiseDataDialog() }
        etDrivingLicense2.setOnClickListener { showChoiseDataDialog() }
        tvDrivingLicense16.setOnClickListener { showChoiseMainDeputy() }
        etDrivingLicense11.setOnClickListener { showChoiseMainDeputy() }

        tvDrivingLicense4.setOnClickListener {
            showChoiseDialog(false)

        }
    }

    /**
     * 0 until the shift dialog is used; then 1 for "主班" and 2 for any other choice.
     */
    private var mainAndDeputy = 0

    /**
     * Gallery picks (code 2) are forwarded to CameraActivity together with their URI and come back
     * as code 3. Camera shots (code 1) and code 3 both end in OCR of the saved file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //拍照和相册选择的回调
        if (requestCode == REQUEST_CODE_TAKE_PICTRUE || (requestCode == REQUEST_CODE_PICK_BACK && resultCode == Activity.RESULT_OK)) { //拍照
            if (data == null) return
            // Same getSaveFile call that supplied outputFilePath to CameraActivity, so this reads
            // the image it wrote.
            val file = FileUtils.getSaveFile(this, true).absolutePath
            imgFile = File(file)
            // The result comes back through driverOcrBean into showOrcData.
            mViewModel.ocrImg(2, imgFile!!)
        }
        else if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) { //相册选择
            // With no returned data this is null, and the extra below becomes the string "null".
            val uri = data?.data

            val intent = Intent(this, CameraActivity::class.java)
            intent.putExtra("outputFilePath", FileUtils.getSaveFile(this, true).absolutePath)
            intent.putExtra("contentType", "general")
            intent.putExtra("imageUri", uri.toString())
            intent.putExtra("pick", "pick_id")
            startActivityForResult(intent, REQUEST_CODE_PICK_BACK)
        }
    }


    /**
     * Updates only the field and mainAndDeputy; the choice is not passed to saveLocal.
     */
    private fun showChoiseMainDeputy() {
        BottomChoiseMainDeputyDialog.Builder(this)
            .setOnGenderChoisedLisenter(object : BottomChoiseMainDeputyDialog.Builder.OnGenderClick {
                override fun onChoiseGender(gender: String) {
                    etDrivingLicense11.setText(gender)
                    if (gender == "主班") {
                        mainAndDeputy = 1
                    } else {
                        mainAndDeputy = 2

                    }
                }
            })
            .showDialog()
    }

    private fun showChoiseDataDialog() {
        BottomChoiseDateDialog.Builder(this)
            .setOnDateChoiseLisenter(object : BottomChoiseDateDialog.Builder.OnChoiseDateLisenter {
                override fun onChoiseData(data: String) {
                    // registerDate is read back from the field after reformatting, so the stored
                    // value matches what is shown.
                    etDrivingLicense2.setText(dateAddGang(data))
                    registerDate = etDrivingLicense2.text.toString().trim()
                    saveLocal()
                }
            })
            .showDialog()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            loadingStatus.observe(this@DrivingLicenseActivity) {
                if (it) showProgressDialog(R.string.loading)
                else dismissProgressDialog()
            }
            driverOcrBean.observe(this@DrivingLicenseActivity) {
                showOrcData(it)
            }
            // A false value is ignored; only true moves on to the next step.
            addCarSuccess.observe(this@DrivingLicenseActivity) {
                if (it) {
                    QualificationCertificateActivity.startActivity(phone, auditStatus)
                }
            }
            getCar.observe(this@DrivingLicenseActivity) {
                LogUtils.i2(" getCar.observe  === ${it}")
                // A null fetch falls back to the bean saved locally by earlier saveLocal calls.
                if (it == null) {
                    drivingLicenceBean = LocalAuthInfoStore.getLocalAuthInfo().drivingLicenceBean
                    setLocalData()
                } else {
                    drivingLicenceBean = it
                    setLocalData()
                }
            }
        }
    }

    /**
     * Fills the form only when the bean has a car number. An empty number leaves the form
     * untouched.
     */
    private fun setLocalData() {
        if (drivingLicenceBean.car_number.length > 0) {

            carNo = drivingLicenceBean.car_number
            registerDate = drivingLicenceBean.car_register_time
            carOwner = drivingLicenceBean.car_owner
            imgUrl = drivingLicenceBean.driving_licenses_img_url

            // changeUI reads from authInfo, not the bean, so these copies are what bring the
            // bean's values on screen.
            authInfo?.let { authInfoBean ->
                authInfoBean.base_driver_situation.driving_licenses_img_url = imgUrl
                authInfoBean.base_driver_situation.car_number = carNo
                authInfoBean.base_driver_situation.car_register_time = registerDate
                authInfoBean.base_driver_situation.car_owner = carOwner
            }

            changeUI()
        }
    }

    /**
     * Shows the OCR photo and overwrites only the fields whose OCR value is non-blank. For
     * example, a blank owner keeps whatever the user had typed.
     */
    private fun showOrcData(authOcrBean: AuthOcrBean?) {
        authOcrBean?.let {
            imgUrl = it.img_url
            Glide.with(this@DrivingLicenseActivity)
                .load(it.img_url)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8))) //设置圆角
                .into(ivDrivingLicense)
            groupDrivingLicense1.visibility = View.GONE
            groupDrivingLicense2.visibility = View.VISIBLE
            if (!it.car_number.isBlank()) {
                // setText on fields 1 and 3 also fires their watchers, which call saveLocal.
                etDrivingLicense1.setText(it.car_number)
            }
            if (!it.car_register_time.isBlank()) {
                etDrivingLicense2.setText(dateAddGang(it.car_register_time))
            }
            if (!it.car_owner.isBlank()) {
                etDrivingLicense3.setText(it.car_owner)
            }

            // The values are read back from the fields, so user text that survived the blank
            // checks is saved too.
            carNo = etDrivingLicense1.text.toString().trim()
            registerDate = etDrivingLicense2.text.toString().trim()
            carOwner = etDrivingLicense3.text.toString().trim()
            saveLocal()
        }
    }


    /**
     * internal so DrivingLicenseActivityShowConfirmDialogClosure can call back into the activity;
     * action is passed through unchanged.
     */
    internal fun showConfirmDialog(action: Int) {
        ConfirmUploadPictureDialog.Builder(
            this,
            "行驶证(蓝本)",
            2,
            action
        ).setOnTakeClick(DrivingLicenseActivityShowConfirmDialogClosure(action, this)).showDialog()
    }

    private fun showChoiseDialog(type: Boolean) {
        BottomChoisePictureDialog.Builder(this)
            .setOnTakeChoisedLisenter(DrivingLicenseActivityShowChoiseDialogClosure(type, this))
            .showDialog()
    }

    //去选择图片
    internal fun goChoisePicture() {
        // Asks for any image type from external media and returns to onActivityResult with code 2.
        val innerIntent = Intent("android.intent.action.PICK")
        innerIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
        )
        startActivityForResult(innerIntent, REQUEST_CODE_PICK_IMAGE)
    }

    //去拍照
    internal fun goTakePicture() {
        val intent = Intent(this, CameraActivity::class.java)
        // onActivityResult later reads this same path for OCR.
        intent.putExtra("outputFilePath", FileUtils.getSaveFile(this, true).absolutePath)//设置图片输出路径
        intent.putExtra("contentType", "general")
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTRUE)
    }

    private fun edittextWatcher() {
        // Only fields 1 and 3 are watched; the date is saved by the date dialog, and the shift
        // field is not saved locally.
        etDrivingLicense1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke persists the whole bean.
                carNo = s.toString()
                saveLocal()
            }

            override fun afterTextChanged(s: Editable?) {
            }


        })
        etDrivingLicense3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                carOwner = s.toString()
                saveLocal()
            }

            override fun afterTextChanged(s: Editable?) {
            }


        })
    }

    /**
     * Called after keystrokes, date picks and OCR. It writes to both the view model's
     * localAuthBean and LocalAuthInfoStore, so the getCar fallback can restore the form.
     */
    private fun saveLocal() {

        // Any local save turns the submit button on.
        btnDrivingLicense.isEnabled = true
        drivingLicenceBean.car_number = if (carNo.isNotEmpty()) carNo else ""
        drivingLicenceBean.car_register_time = if (registerDate.isNotEmpty()) registerDate else ""
        drivingLicenceBean.car_owner = if (carOwner.isNotEmpty()) carOwner else ""
        drivingLicenceBean.driving_licenses_img_url = imgUrl

        mViewModel.localAuthBean.drivingLicenceBean = drivingLicenceBean
        LocalAuthInfoStore.setDrivingInfo(mViewModel.localAuthBean.drivingLicenceBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        inputHelper?.removeViews()
    }

    /**
     * The extra keys pair startActivity with saveData, and the request codes 1 to 3 route the
     * results in onActivityResult.
     */
    companion object {

        private const val EXTRA_PHONE = "extra_phone"

        private const val EXTRA_AUDIT_STATUS = "extra_audit_status"

        private const val REQUEST_CODE_TAKE_PICTRUE = 1

        private const val REQUEST_CODE_PICK_IMAGE = 2

        private const val REQUEST_CODE_PICK_BACK = 3

        fun startActivity(phone: String, auditStatus: Int) {
            // Keys must match the ones saveData reads, or phone and status fall back to "" and -1.
            ActivityHelper.start(DrivingLicenseActivity::class.java, HashMap<String, Any>().apply {
                put(EXTRA_PHONE, phone)
                put(EXTRA_AUDIT_STATUS, auditStatus)
            })
        }
    }
}
