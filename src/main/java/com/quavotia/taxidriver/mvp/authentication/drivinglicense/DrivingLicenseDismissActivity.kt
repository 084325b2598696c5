/*
 * Collects a vehicle licence photo plus its car number, registration date and owner, then submits
 * them through DrivingLicenseViewModel. The form is filled from one of three sources: the cached
 * AuthInfoStore record, a server fetch through getCarInfo when the screen is launched with status
 * 4, or OCR results from a photo taken or picked through CameraActivity. Every change goes through
 * saveLocal, which copies the current fields into the view model's local bean and into
 * LocalAuthInfoStore, so a draft is kept. LiveData from the view model drives the loading dialog
 * and the form filling, and a successful submit moves on to
 * QualificationCertificateDismissActivity. initView relies on the phone, status and record that
 * saveData reads first.
 */
package com.quavotia.taxidriver.mvp.authentication.drivinglicense

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.baidu.ocr.ui.camera.CameraActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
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
import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog
import com.quavotia.taxidriver.mvp.authentication.driverlicense.NoCacheImageLoader
import com.quavotia.taxidriver.mvp.authentication.qualificationcertificate.QualificationCertificateDismissActivity
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_driving_license_dismiss.*
import java.io.File

/**
 *  行驶证认证
 *
 */
class DrivingLicenseDismissActivity : BaseVmActivity<DrivingLicenseViewModel>() {

    override fun layoutRes() = R.layout.activity_driving_license_dismiss

    override fun viewModelClass() = DrivingLicenseViewModel::class.java

    /**
     * Binds the submit button to the three text fields; its views are released in onDestroy.
     */
    private var inputHelper: TextInputHelper? = null
    /**
     * Read from the launch extras, falling back to an empty string, and passed on to the next
     * screen after a successful submit.
     */
    private lateinit var phone: String
    private var imgFile: File? = null

    /**
     * URL of the licence image shown and submitted; while it is empty, tapping the preview does
     * nothing.
     */
    private var imgUrl = ""
    /**
     * Starts as the launch extra, or -1 if absent; it is replaced by the stored record's status
     * unless the screen was launched with 4.
     */
    private var auditStatus = -1//认证状态
    private var authInfo: AuthInfoBean? = null

    /**
     * Draft that saveLocal changes in place; the getCar observer replaces it with a server or
     * stored copy.
     */
    private var drivingLicenceBean: DrivingLicenceBean = DrivingLicenceBean()

    /**
     * Mirrors of the three text fields, kept so saveLocal can write them without reading the
     * views.
     */
    private var carNo = ""
    private var registerDate = ""
    private var carOwner = ""

    override fun initData() {
        super.initData()
    }

    /**
     * Only reads the inputs here; the views are filled later, in initView.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
        auditStatus = intent.getIntExtra(EXTRA_AUDIT_STATUS, -1)

        LogUtils.i2("auditStatus2 = $auditStatus")
        authInfo = AuthInfoStore.authInfo
    }

    override fun initView() {
        super.initView()

        // Status 4 fetches from the server and fills the form when getCar emits. Otherwise the
        // stored record's status is used, and only status 3 prefills the form from that record.
        if (auditStatus == 4) {
            mViewModel.getCarInfo()
        } else {
            authInfo?.let {
                auditStatus = it.base_driver_situation.audit_status

                if (auditStatus == 3) {
                    changeUI()
                }
            }

        }

        // Watchers are attached after the prefill above, so filling the form on this path does not
        // trigger saveLocal.
        initWidgets()
    }

    /**
     * Copies the record's image and fields into the views. When it is reached from setLocalData,
     * the watchers already exist, so the setText calls on fields 1 and 3 also run saveLocal. It
     * does nothing if authInfo is null.
     */
    private fun changeUI() {
        authInfo?.let {
            imgUrl = it.base_driver_situation.driving_licenses_img_url

            // Swaps the placeholder group for the image group only when a URL exists; Glide is
            // still asked to load an empty URL.
            if (imgUrl.isNotEmpty()) {
                groupDrivingLicense1.visibility = View.GONE
                groupDrivingLicense2.visibility = View.VISIBLE
            }

            Glide.with(this)
                .load(imgUrl)
                .centerCrop()
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(8)
                    )
                )
                .into(ivDrivingLicense)

            etDrivingLicense1.setText(it.base_driver_situation.car_number)
            etDrivingLicense2.setText(it.base_driver_situation.car_register_time)
            etDrivingLicense3.setText(it.base_driver_situation.car_owner)

            btnDrivingLicense.isEnabled = true
        }

    }

    private fun initWidgets() {

        edittextWatcher()

        // Opens a full-screen viewer only once an image URL is known.
        ivDrivingLicense.setOnClickListener {
            if (imgUrl.isNotEmpty()) {
                XPopup.Builder(this)
                    .asImageViewer(
                        findViewById<ImageView>(R.id.ivDriverlicense), //这里传原View，如果传null，则没有dismiss动画
                        imgUrl, //原图的url
                        NoCacheImageLoader()
                    )
                    .show()
            }

        }

        // Passing true makes the picker go straight to the album or the camera, without the
        // confirm dialog.
        ivDrivingLicenseChange.setOnClickListener {
            showChoiseDialog(true)
        }
        inputHelper = TextInputHelper(btnDrivingLicense).apply {
            addViews(*arrayOf(etDrivingLicense1, etDrivingLicense2, etDrivingLicense3))
        }

        toolDrivingLicense.setLeftIconClickListener {
            ActivityHelper.finish(DrivingLicenseDismissActivity::class.java)
        }
        // The arguments go in the order number, owner, formatted date; the date field is run
        // through dateAddGang again before it is sent.
        btnDrivingLicense.setOnClickListener {
            mViewModel.addCarInfo(
                etDrivingLicense1.text.toString().trim(),
                etDrivingLicense3.text.toString().trim(),
                etDrivingLicense2.text.toString().trim().dateAddGang(),
                1, imgUrl
            )
        }

        // The date label and the date field both open the same date picker, so the date is only
        // set through the dialog.
        tvDrivingLicense7.setOnClickListener { showChoiseDataDialog() }
        etDrivingLicense2.setOnClickListener { showChoiseDataDialog() }
        // Passing false sends the chosen action through the confirm dialog first.
        tvDrivingLicense4.setOnClickListener { showChoiseDialog(false) }

    }

    private fun showChoiseDataDialog() {
        BottomChoiseDateDialog.Builder(this)
            .setOnDateChoiseLisenter(object :
                BottomChoiseDateDialog.Builder.OnChoiseDateLisenter {
                override fun onChoiseData(data: String) {
                    // The date field has no watcher, so registerDate is set and saved here
                    // explicitly.
                    etDrivingLicense2.setText(data.dateAddGang())
                    registerDate = etDrivingLicense2.text.toString().trim()
                    saveLocal()
                }
            }).showDialog()
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            loadingStatus.observe(this@DrivingLicenseDismissActivity, Observer { show ->
                if (show) {
                    this@DrivingLicenseDismissActivity.showProgressDialog(R.string.loading)
                } else {
                    this@DrivingLicenseDismissActivity.dismissProgressDialog()
                }
            })

            // OCR results arrive after ocrImg finishes and are merged into the form.
            driverOcrBean.observe(this@DrivingLicenseDismissActivity, Observer { bean ->
                showOrcData(bean)
            })
            // Only a true value moves on, passing along the phone and the current status.
            addCarSuccess.observe(this@DrivingLicenseDismissActivity, Observer {
                if (it) {
                    QualificationCertificateDismissActivity.startActivity(phone, auditStatus)
                }
            })

            getCar.observe(this@DrivingLicenseDismissActivity, Observer {
                LogUtils.i2(" getCar.observe  === $it")
                // A null server result falls back to the locally saved draft, so an unfinished
                // form comes back.
                if (it == null) {
                    drivingLicenceBean = LocalAuthInfoStore.localAuthInfo.drivingLicenceBean
                    setLocalData()
                } else {
                    drivingLicenceBean = it
                    setLocalData()
                }
            })

        }
    }

    /**
     * Runs only when the bean has a car number; an empty draft leaves the form as it is. The
     * values are also written into authInfo so that changeUI, which reads from authInfo, shows
     * them.
     */
    private fun setLocalData() {
        if (drivingLicenceBean.car_number.isNotEmpty()) {
            carNo = drivingLicenceBean.car_number
            registerDate = drivingLicenceBean.car_register_time
            carOwner = drivingLicenceBean.car_owner
            imgUrl = drivingLicenceBean.driving_licenses_img_url

            authInfo?.let {
                it.base_driver_situation.driving_licenses_img_url = imgUrl
                it.base_driver_situation.car_number = carNo
                it.base_driver_situation.car_register_time = registerDate
                it.base_driver_situation.car_owner = carOwner
            }
            changeUI()
        }
    }

    /**
     * A null bean is ignored. A blank OCR field keeps what the user already typed, then the
     * mirrors are read back from the views. For example, if OCR gives only an owner, a typed car
     * number stays in place.
     */
    private fun showOrcData(bean: AuthOcrBean?) {
        if (bean != null) {
            imgUrl = bean.img_url
            Glide.with(this)
                .load(bean.img_url)
                .centerCrop()
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(8)
                    )
                )
                .into(ivDrivingLicense)

            // Reveals the image group after any OCR result, even if the image URL is empty.
            groupDrivingLicense1.visibility = View.GONE
            groupDrivingLicense2.visibility = View.VISIBLE
            if (!bean.car_number.isNullOrBlank()) {
                etDrivingLicense1.setText(bean.car_number)
            }
            if (!bean.car_register_time.isNullOrBlank()) {
                etDrivingLicense2.setText(bean.car_register_time.dateAddGang())
            }
            if (!bean.car_owner.isNullOrBlank()) {
                etDrivingLicense3.setText(bean.car_owner)
            }
            carNo = etDrivingLicense1.text.toString().trim()
            registerDate = etDrivingLicense2.text.toString().trim()
            carOwner = etDrivingLicense3.text.toString().trim()
            saveLocal()
        }
    }

    /**
     * Shows the upload confirmation and hands the chosen action and this activity to
     * DrivingLicenseDismissActivityShowConfirmDialogClosure.
     */
    internal fun showConfirmDialog(action: Int) {

        ConfirmUploadPictureDialog.Builder(this, "行驶证(蓝本)", 2, action)
            .setOnTakeClick(DrivingLicenseDismissActivityShowConfirmDialogClosure(action, this))
            .showDialog()

    }

    private fun showChoiseDialog(type: Boolean) {
        BottomChoisePictureDialog.Builder(this)
            .setOnTakeChoisedLisenter(object :
                BottomChoisePictureDialog.Builder.OnTakeClick {
                override fun onChoise(action: Int) {
                    if (!type) {
                        showConfirmDialog(action)
                        return
                    }
                    // Actions other than album or camera are ignored.
                    when (action) {
                        BottomChoisePictureDialog.TYPE_SELECT_ALBUM -> {
                            goChoisePicture()
                        }
                        BottomChoisePictureDialog.TYPE_SELECT_CAMERA -> {
                            goTakePicture()
                        }
                    }
                }
            }).showDialog()

    }

    internal fun goChoisePicture() {

        // Picks from the shared image collection; the result returns under
        // REQUEST_CODE_PICK_IMAGE.
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
    }

    internal fun goTakePicture() {
        // The camera writes to FileUtils.getSaveFile(this, true), the same path onActivityResult
        // later hands to OCR.
        val intent = Intent(this@DrivingLicenseDismissActivity, CameraActivity::class.java)
        intent.putExtra(
            CameraActivity.KEY_OUTPUT_FILE_PATH,
            FileUtils.getSaveFile(this, true).absolutePath
        )
        intent.putExtra(
            CameraActivity.KEY_CONTENT_TYPE,
            "general"
        );
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTRUE)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A direct camera shot and a picked image that was passed back through CameraActivity both
        // end here. The intent only has to be non-null, because the image is read from the shared
        // save path, not from the intent.
        if ((requestCode == REQUEST_CODE_TAKE_PICTRUE)
            || (requestCode == REQUEST_CODE_PICK_BACK && resultCode == RESULT_OK)
        ) {
            if (data == null) {
                return
            }
            val filePath: String = FileUtils.getSaveFile(this, true).absolutePath
            imgFile = File(filePath)
            if (imgFile != null) {
                // The file is sent to OCR, and its result comes back through driverOcrBean.
                mViewModel.ocrImg(2, imgFile!!)
            }

        }

        // A picked image is not sent to OCR straight away. It goes back through CameraActivity
        // with its URI and a pick flag, writes to the same save path, and then returns as
        // REQUEST_CODE_PICK_BACK above.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            val uri: Uri? = data?.getData()
            val intent = Intent(this@DrivingLicenseDismissActivity, CameraActivity::class.java)
            intent.putExtra(
                CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getSaveFile(this, true).absolutePath
            )
            intent.putExtra(
                CameraActivity.KEY_CONTENT_TYPE,
                "general"
            );
            intent.putExtra("imageUri", uri.toString())
            intent.putExtra("pick", "pick_id")
            startActivityForResult(intent, REQUEST_CODE_PICK_BACK)
        }
    }

    /**
     * Only the car number and owner fields are watched; the date is saved from the date dialog
     * instead.
     */
    private fun edittextWatcher() {
        etDrivingLicense1.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each keystroke updates the mirror and saves the draft.
                carNo = s.toString()
                saveLocal()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        etDrivingLicense3.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                carOwner = s.toString()
                saveLocal()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


    }

    /**
     * Runs on every change, even a cleared field, and re-enables the submit button each time.
     */
    private fun saveLocal() {
        btnDrivingLicense.isEnabled = true
        with(drivingLicenceBean) {
            car_number = if (carNo.isNotEmpty()) carNo else ""
            car_register_time = if (registerDate.isNotEmpty()) registerDate else ""
            car_owner = if (carOwner.isNotEmpty()) carOwner else ""
            driving_licenses_img_url = imgUrl
        }

        // Keeps the view model's bean and the persisted draft the same object so that later reads
        // match.
        mViewModel.localAuthBean.drivingLicenceBean = drivingLicenceBean
        LocalAuthInfoStore.setDrivingInfo(mViewModel.localAuthBean.drivingLicenceBean)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches the helper from the views it was given in initWidgets.
        inputHelper?.removeViews()
    }

    companion object {

        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_AUDIT_STATUS = "extra_audit_status"

        /**
         * These codes must stay distinct, because onActivityResult dispatches on them alone.
         */
        private const val REQUEST_CODE_TAKE_PICTRUE = 1

        private const val REQUEST_CODE_PICK_IMAGE = 2

        private const val REQUEST_CODE_PICK_BACK = 3

        /**
         * Launches through ActivityHelper with an extras map whose keys match those read in
         * saveData.
         */
        fun startActivity(phone: String, auditStatus: Int) {
            val extras = HashMap<String, Any>()
            extras[EXTRA_PHONE] = phone
            extras[EXTRA_AUDIT_STATUS] = auditStatus

            ActivityHelper.start(
                DrivingLicenseDismissActivity::class.java,
                extras
            )
        }
    }

}
