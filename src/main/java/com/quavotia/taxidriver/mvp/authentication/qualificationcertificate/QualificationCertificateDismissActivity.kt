/*
 * Drives a driver-qualification step: it collects the service supervision card photo, a photo of
 * driver with car, a face photo, the company, the card number and its expiry date, then submits
 * them through the view model. Values start from a saved local draft when the audit status is 4,
 * or from the stored auth info when it is 3. Each photo slot is chosen by setting pictureType
 * before any dialog, camera or gallery call, so every later callback reads that field to know
 * which URL to fill. Most edits call saveLocal, so the draft survives leaving the screen.
 */
package com.quavotia.taxidriver.mvp.authentication.qualificationcertificate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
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
import com.quavotia.common.ext.dateAddGang
import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.DeptNameBean
import com.quavotia.common.model.bean.WorkInfoBean
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.common.model.store.LocalAuthInfoStore
import com.quavotia.common.utils.TextInputHelper
import com.quavotia.common.ext.showToast
import com.quavotia.lib_common.app.utils.FileUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.common.widgets.BottomChoiseDateDialog
import com.quavotia.taxidriver.common.widgets.BottomChoiseDialog
import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog
import com.quavotia.taxidriver.mvp.authentication.AuthenticationCommitActivity
import com.quavotia.taxidriver.mvp.authentication.driverlicense.NoCacheImageLoader
import com.quavotia.taxidriver.mvp.authentication.drivinglicense.DrivingLicenseDismissActivity
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_qualification_certificate_dismiss.*

import java.io.File

// 从业资格证
class QualificationCertificateDismissActivity : BaseVmActivity<QualificationCertificateViewModel>() {

    companion object {

        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_AUDIT_STATUS = "extra_audit_status"

        /**
         * Both extras travel in a map handed to ActivityHelper.start, and saveData reads them back
         * with the same keys.
         */
        fun startActivity(phone: String, auditStatus: Int) {
            val map = hashMapOf<String, Any>()
            map[EXTRA_PHONE] = phone
            map[EXTRA_AUDIT_STATUS] = auditStatus
            ActivityHelper.start(QualificationCertificateDismissActivity::class.java, map)
        }
    }

    /**
     * Request codes. PICK_BACK is the crop or camera screen opened after a gallery pick; its
     * result goes down the same path as a direct photo.
     */
    private val REQUEST_CODE_TAKE_PICTRUE = 1
    private val REQUEST_CODE_PICK_IMAGE = 2
    private val REQUEST_CODE_PICK_BACK = 3

    private lateinit var phone: String
    /**
     * Holds the PICTURE_TYPE_* value of the slot being edited; it is set by the click handlers and
     * read by goTakePicture, showConfirmDialog, onActivityResult and showOrcData.
     */
    private var pictureType = 0
    /**
     * -1 means the extra was missing; initView may replace it with the audit status from the
     * stored auth info.
     */
    private var auditStatus = -1
    private var authInfo: AuthInfoBean? = null

    /**
     * Assigned in onActivityResult but not read anywhere else here.
     */
    private var imgFileQua: File? = null
    private var imgFileWithCar: File? = null
    /**
     * These values also go to mViewModel.ocrImg as the image type, so they must keep matching what
     * the view model expects.
     */
    private val PICTURE_TYPE_QUA = 3        // 服务监督卡
    private val PICTURE_TYPE_WITH_CAR = 4    // 人车合影
    private val PICTURE_TYPE_FACE = 5    // 人脸照片
    private var inputHelper: TextInputHelper? = null

    /**
     * Empty string means no photo yet; the submit handler rejects a blank value for any of the
     * three.
     */
    private var urlQua = ""
    private var urlWithCar = ""
    private var urlFace = ""

    /**
     * Holds only the level of the company tree now on screen, so a dialog position indexes this
     * list.
     */
    private val companyList = arrayListOf<DeptNameBean>()
    private var deptDescription = ""
    private var workInfoBean = WorkInfoBean()

    private var deptName = ""
    private var validCard = ""
    private var validCardDate = ""

    /**
     * Runs before initView, so phone, auditStatus and authInfo are set by the time the UI is
     * built.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
        auditStatus = intent.getIntExtra(EXTRA_AUDIT_STATUS, -1)
        authInfo = AuthInfoStore.getAuthInfo()
    }

    override fun initView() {
        super.initView()

        // Status 4 restores the local draft. Because && binds tighter than ||, the test passes
        // when both dept fields are non-empty or when any one of the other five fields is
        // non-empty. Example: only urlFace set → the draft is shown.
        if (auditStatus == 4) {
            workInfoBean = mViewModel.localAuthBean.workInfoBean
            deptDescription = workInfoBean.dept_description
            deptName = workInfoBean.dept_name
            validCard = workInfoBean.valid_card
            validCardDate = workInfoBean.valid_card_date
            urlQua = workInfoBean.url_qua
            urlFace = workInfoBean.url_with_face
            urlWithCar = workInfoBean.url_with_car

            if (!TextUtils.isEmpty(deptName)
                && !TextUtils.isEmpty(deptDescription)
                || !TextUtils.isEmpty(validCard)
                || !TextUtils.isEmpty(validCardDate)
                || !TextUtils.isEmpty(urlQua)
                || !TextUtils.isEmpty(urlWithCar)
                || !TextUtils.isEmpty(urlFace)
            ) {
                // The draft only appears if authInfo is non-null, since showLocalData works
                // through it.
                showLocalData()
            }
        } else {
            authInfo?.let {
                // auditStatus is overwritten here, and this value is what later goes to
                // AuthenticationCommitActivity.
                auditStatus = it.base_driver_situation.audit_status
                deptDescription = it.driver_info.dept_description
                deptName = it.base_driver_situation.dept_name
                // Status 3 prefills the form from the server-side data.
                if (auditStatus == 3) {
                    changeUI()
                }
            }
        }



        // Runs after changeUI, so the card-number watcher is not yet attached when changeUI calls
        // setText; validCard is therefore not updated by that prefill.
        initWidgets()
    }

    override fun layoutRes(): Int = R.layout.activity_qualification_certificate_dismiss

    override fun viewModelClass(): Class<QualificationCertificateViewModel> = QualificationCertificateViewModel::class.java

    /**
     * Reads the three URLs and the text values from authInfo.base_driver_situation. Each slot with
     * a non-empty URL switches from the upload group to its change icon. Glide is called even for
     * an empty URL. The submit button is enabled without checking the fields.
     */
    private fun changeUI() {
        authInfo?.let {
            urlQua = it.base_driver_situation.valid_card_img_url
            urlWithCar = it.base_driver_situation.group_photo_img_url
            urlFace = it.base_driver_situation.face_img_url

            etQualificationCertificate2.setText(it.base_driver_situation.dept_name)
            etQualificationCertificate3.setText(it.base_driver_situation.valid_card)
            etQualificationCertificate4.setText(it.base_driver_situation.valid_card_date)

            if (!urlQua.isNullOrEmpty()) {
                ivQualificationCertificateChange1.visibility = View.VISIBLE
                groupQualificationCertificate1.visibility = View.GONE
            }
            Glide.with(this)
                .load(urlQua)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(ivQualificationCertificate11)

            if (!urlWithCar.isNullOrEmpty()) {
                ivQualificationCertificateChange2.visibility = View.VISIBLE
                groupQualificationCertificate2.visibility = View.GONE
            }
            Glide.with(this)
                .load(urlWithCar)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(ivQualificationCertificate12)
            if (!urlFace.isNullOrEmpty()) {
                ivUploadFaceCertificateChange1.visibility = View.VISIBLE
                groupUploadFaceCertificate1.visibility = View.GONE
            }
            Glide.with(this)
                .load(urlFace)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(ivUploadFaceCertificate11)

            // Forces the button on, whatever state the inputHelper has for it.
            btnQualificationCertificate.isEnabled = true

        }
    }

    private fun initWidgets() {

        edittextWatcher()

        // The helper is tied to the button and the four edit texts; onDestroy releases them.
        inputHelper = TextInputHelper(btnQualificationCertificate)
        inputHelper?.addViews(
            etQualificationCertificate1,
            etQualificationCertificate2,
            etQualificationCertificate3,
            etQualificationCertificate4
        )

        // 返回
        toolQualificationCertificate.setLeftIconClickListener {
            ActivityHelper.finish(QualificationCertificateDismissActivity::class.java)
        }

        // 确定
        btnQualificationCertificate.setOnClickListener {
            // Photos are checked in a fixed order (card, car photo, face), and only the first
            // missing one is reported. Text fields are not checked here.
            if (urlQua.isNullOrBlank()) {
                showToast("请上传服务卡照片")
                return@setOnClickListener
            } else if (urlWithCar.isNullOrBlank()) {
                showToast("请上传人车合影照片")
                return@setOnClickListener
            } else if (urlFace.isNullOrBlank()) {
                showToast("请上传人脸照片")
                return@setOnClickListener
            } else {
                // Arguments follow the addWorkInfo parameter order, not the order on screen.
                // etQualificationCertificate1 is read only at this point and is not kept in the
                // local draft.
                mViewModel.addWorkInfo(
                    etQualificationCertificate1.text.toString().trim(),
                    deptDescription,
                    deptName,
                    urlWithCar,
                    etQualificationCertificate3.text.toString().trim(),
                    dateAddGang(etQualificationCertificate4.text.toString().trim()),
                    urlQua,
                    urlFace
                )
            }
        }

        // 服务监督卡图片修改
        ivQualificationCertificateChange1.setOnClickListener {
            // Icon clicks pass true and upload-text clicks pass false; the flag goes into the
            // choice dialog's closure.
            pictureType = PICTURE_TYPE_QUA
            showChoiseDialog(true)
        }
        // 服务监督卡 上传照片
        tvQualificationCertificate41.setOnClickListener {
            pictureType = PICTURE_TYPE_QUA
            showChoiseDialog(false)
        }

        // 人脸照片修改
        ivUploadFaceCertificateChange1.setOnClickListener {
            pictureType = PICTURE_TYPE_FACE
            showChoiseDialog(true)
        }
        // 人脸照片 上传照片
        tvUploadFaceCertificate41.setOnClickListener {
            pictureType = PICTURE_TYPE_FACE
            showChoiseDialog(false)
        }

        // 人车合影修改
        ivQualificationCertificateChange2.setOnClickListener {
            pictureType = PICTURE_TYPE_WITH_CAR
            showChoiseDialog(true)
        }

        // 人车合影上传照片
        tvQualificationCertificate4.setOnClickListener {
            pictureType = PICTURE_TYPE_WITH_CAR
            showChoiseDialog(false)
        }

        // 服务监督卡大图
        ivQualificationCertificate11.setOnClickListener {
            // The viewer is opened only once a URL exists; an empty slot does nothing on tap.
            if (urlQua.isNotEmpty()) {
                XPopup.Builder(this)
                    .asImageViewer(findViewById<ImageView>(R.id.ivDriverlicense), urlQua, NoCacheImageLoader())
                    .show()
            }
        }

        // 人车合影大图
        ivQualificationCertificate12.setOnClickListener {
            if (urlWithCar.isNotEmpty()) {
                XPopup.Builder(this)
                    .asImageViewer(findViewById<ImageView>(R.id.ivDriverlicense), urlWithCar, NoCacheImageLoader())
                    .show()
            }
        }

        ivUploadFaceCertificate11.setOnClickListener {
            if (urlFace.isNotEmpty()) {
                XPopup.Builder(this)
                    .asImageViewer(findViewById<ImageView>(R.id.ivDriverlicense), urlFace, NoCacheImageLoader())
                    .show()
            }
        }

        // 所属公司
        tvQualificationCertificate7.setOnClickListener {
            // Both company views only trigger the load; the dialog opens later, from the depNames
            // observer.
            mViewModel.deptNameInfo()
        }

        etQualificationCertificate2.setOnClickListener {
            mViewModel.deptNameInfo()
        }

        // 有效期
        tvQualificationCertificate9.setOnClickListener {
            showChoiseDate()
        }
        etQualificationCertificate4.setOnClickListener {
            showChoiseDate()
        }
    }

    /**
     * 显示有效期选择dialog
     */
    private fun showChoiseDate() {
        // The chosen date is reformatted with dateAddGang, stored in validCardDate as read back
        // from the field, and saved to the draft right away.
        BottomChoiseDateDialog.Builder(this)
            .setOnDateChoiseLisenter(object : BottomChoiseDateDialog.Builder.OnChoiseDateLisenter {
                override fun onChoiseData(data: String) {
                    etQualificationCertificate4.setText(dateAddGang(data))

                    validCardDate = etQualificationCertificate4.text.toString().trim()
                    saveLocal()
                }
            })
            .showDialog()
    }

    override fun observe() {
        super.observe()
        // Shows or hides the progress dialog to follow the view model's loading flag.
        mViewModel.loadingStatus.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        })

        // 从业资格ocr信息
        mViewModel.qualificationOcrBean.observe(this, Observer {
            showOrcData(it)
        })

        // 上传审核信息成功
        mViewModel.addWorkSuccess.observe(this, Observer {
            // On a successful submit this closes the earlier driving-licence screen, opens the
            // commit screen with phone and the current auditStatus, then closes itself.
            if (it) {
                ActivityHelper.finish(DrivingLicenseDismissActivity::class.java)
                AuthenticationCommitActivity.startActivity(phone, auditStatus)

                finish()
            }
        })

        // 所属公司
        mViewModel.depNames.observe(this, Observer {
            // An empty list gives a toast instead of an empty dialog.
            if (it.size > 0) {
                showChoiseComp(it)
            } else {
                showToast("暂无公司信息")
            }
        })
    }

    /**
     * Walks the company tree one level per dialog. Confirming stores that entry's description and
     * name and saves the draft. Choosing without confirming reopens the dialog with that entry's
     * subset. A null subset leaves companyList empty and shows no dialog.
     */
    private fun showChoiseComp(datas: List<DeptNameBean>?) {
        companyList.clear()
        datas?.let {
            companyList.addAll(it)
            BottomChoiseDialog.Builder(this)
                .setOnChoisedLisenter(object : BottomChoiseDialog.Builder.OnClick {
                    override fun onChoise(position: Int, isConfirm: Boolean) {
                        // 点击确认时保存所选公司，否则进入下一级
                        if (isConfirm) {
                            deptDescription = companyList[position].dept_description
                            deptName = companyList[position].dept_name
                            etQualificationCertificate2.setText(deptName)

                            saveLocal()
                        } else {
                            // The recursive call clears companyList first, so positions from the
                            // next dialog index the child level.
                            showChoiseComp(companyList[position].subset)
                        }
                    }
                })
                .setDatas(it)
                .showDialog()
        }
    }

    //展示ocr返回信息
    private fun showOrcData(data: AuthOcrBean?) {
        // A null result keeps the old URL and skips saving, but the slot still switches to the
        // change icon and Glide gets a null source. A pictureType outside the three constants
        // changes nothing.
        when (pictureType) {
            PICTURE_TYPE_QUA -> {
                // 服务监督卡
                if (data != null) {
                    urlQua = data.img_url
                    saveLocal()
                }

                ivQualificationCertificateChange1.visibility = View.VISIBLE
                groupQualificationCertificate1.visibility = View.GONE
                Glide.with(this)
                    .load(data?.img_url)
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .into(ivQualificationCertificate11)

            }
            PICTURE_TYPE_WITH_CAR -> {
                // 人车合影
                if (data != null) {
                    urlWithCar = data.img_url

                    saveLocal()
                }
                ivQualificationCertificateChange2.visibility = View.VISIBLE
                groupQualificationCertificate2.visibility = View.GONE

                Glide.with(this)
                    .load(data?.img_url)
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .into(ivQualificationCertificate12)
            }

            PICTURE_TYPE_FACE -> {
                // 人脸照片
                if (data != null) {
                    urlFace = data.img_url

                    saveLocal()
                }
                ivUploadFaceCertificateChange1.visibility = View.VISIBLE
                groupUploadFaceCertificate1.visibility = View.GONE

                Glide.with(this)
                    .load(data?.img_url)
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .into(ivUploadFaceCertificate11)
            }
        }
    }

    /**
     * name and type come from pictureType. type repeats the PICTURE_TYPE values: QUA → 3, WITH_CAR
     * → 4, anything else → 5.
     */
    fun showConfirmDialog(action: Int) {
        val name = when (pictureType) {
            PICTURE_TYPE_QUA -> "服务监督卡图片"
            PICTURE_TYPE_WITH_CAR -> "人车合影图片"
            else -> "人脸照片"
        }
        var type = when (pictureType) {
            PICTURE_TYPE_QUA -> 3
            PICTURE_TYPE_WITH_CAR -> 4
            else -> 5
        }

        // The closure receives action and this activity; its behaviour lives in that class.
        ConfirmUploadPictureDialog.Builder(this, name, type, action)
            .setOnTakeClick(
                QualificationCertificateDismissActivityShowConfirmDialogClosure(
                    action,
                    this
                )
            )
            .showDialog()
    }

    private fun showChoiseDialog(isTake: Boolean) {
        // The closure receives isTake and this activity; its behaviour lives in that class.
        BottomChoisePictureDialog.Builder(this)
            .setOnTakeChoisedLisenter(
                QualificationCertificateDismissActivityShowChoiseDialogClosure(
                    isTake,
                    this
                )
            )
            .showDialog()
    }

    /**
     * 打开相册
     */
    fun goChoisePicture() {
        // Asks for any image from the shared media store. The result comes back as
        // REQUEST_CODE_PICK_IMAGE and is then sent on to CameraActivity.
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
    }

    /**
     * 打开相机拍照
     */
    fun goTakePicture() {
        // Only the card and car-photo slots open the camera. For PICTURE_TYPE_FACE no branch
        // matches, so no camera starts from here.
        when (pictureType) {
            PICTURE_TYPE_QUA -> {
                // 显示拍摄窗口
                val intent = Intent(this, CameraActivity::class.java)
                // The output path comes from FileUtils.getSaveFile(this, true); onActivityResult
                // rebuilds the file from the same call and reads the image back from it.
                intent.putExtra(
                    CameraActivity.KEY_OUTPUT_FILE_PATH,
                    FileUtils.getSaveFile(this, true).absolutePath
                )
                intent.putExtra(
                    CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_GENERAL
                )
                startActivityForResult(intent, REQUEST_CODE_TAKE_PICTRUE)
            }
            PICTURE_TYPE_WITH_CAR -> {
                // 显示拍摄窗口
                val intent = Intent(this, CameraActivity::class.java)
                intent.putExtra(
                    CameraActivity.KEY_OUTPUT_FILE_PATH,
                    FileUtils.getSaveFile(this, true).absolutePath
                )
                intent.putExtra(
                    CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_GENERAL
                )
                startActivityForResult(intent, REQUEST_CODE_TAKE_PICTRUE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result without an Intent is ignored, whatever the request code.
        if (data == null) {
            return
        }

        // 拍照
        if (requestCode == REQUEST_CODE_TAKE_PICTRUE || requestCode == REQUEST_CODE_PICK_BACK && resultCode == Activity.RESULT_OK) {
            // The face slot has no branch, so a face image that comes back here is not sent for
            // OCR.
            when (pictureType) {
                PICTURE_TYPE_QUA -> {
                    // 服务监督卡
                    val imgFile = File(
                        FileUtils.getSaveFile(this, true).absolutePath
                    )
                    imgFileQua = imgFile
                    // The upload result comes back through qualificationOcrBean, which feeds
                    // showOrcData.
                    mViewModel.ocrImg(pictureType, imgFile)
                }
                PICTURE_TYPE_WITH_CAR -> {
                    // 人车合影
                    val imgFile =
                        File(FileUtils.getSaveFile(this, true).absolutePath)
                    imgFileWithCar = imgFile

                    mViewModel.ocrImg(pictureType, imgFile)
                }
            }
        }

        // 相册
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            // The gallery image is not uploaded directly. Its URI is passed to CameraActivity with
            // the same output path, and that screen's result comes back as PICK_BACK.
            val uri = data.data
            val intent = Intent(this, CameraActivity::class.java)
            intent.putExtra(
                CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getSaveFile(this, true).absolutePath
            )
            intent.putExtra(
                CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL
            )
            intent.putExtra("imageUri", uri.toString())
            intent.putExtra("pick", "pick_id")
            startActivityForResult(intent, REQUEST_CODE_PICK_BACK)
        }
    }

    /**
     * 输入框监听
     */
    private fun edittextWatcher() {
        // Only the card-number field is watched. The company and date fields update their values
        // in their own dialog callbacks.
        etQualificationCertificate3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change, so each keystroke rewrites and saves the whole draft.
                validCard = s.toString().trim()

                saveLocal()
            }
        })
    }

    /**
     * Copies the draft values into authInfo.base_driver_situation so that changeUI, which reads
     * only from authInfo, can render them.
     */
    private fun showLocalData() {
        authInfo?.let {
            it.base_driver_situation.dept_name = deptName
            it.base_driver_situation.valid_card = validCard
            it.base_driver_situation.valid_card_date = validCardDate
            it.base_driver_situation.valid_card_img_url = urlQua
            it.base_driver_situation.group_photo_img_url = urlWithCar
            it.base_driver_situation.face_img_url = urlFace

            changeUI()
        }
    }

    /**
     * Writes all seven draft fields at once, so any caller saves the current state of every field,
     * not just the one it changed. The bean is then set on the view model and stored through
     * LocalAuthInfoStore.
     */
    private fun saveLocal() {
        workInfoBean.dept_description = deptDescription
        workInfoBean.dept_name = deptName
        workInfoBean.valid_card = validCard
        workInfoBean.valid_card_date = validCardDate
        workInfoBean.url_qua = urlQua
        workInfoBean.url_with_car = urlWithCar
        workInfoBean.url_with_face = urlFace

        mViewModel.localAuthBean.workInfoBean = workInfoBean
        LocalAuthInfoStore.setWorkInfo(mViewModel.localAuthBean.workInfoBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the views that the input helper was given in initWidgets.
        inputHelper?.removeViews()
    }
}
