/*
 * Runs the qualification step of driver authentication, where the driver gives a company, a
 * service card number and its expiry date, and uploads three photos: the card, a photo with the
 * car and a face photo. Each photo goes through a picture dialog, the camera or gallery, then
 * onActivityResult, then mViewModel.ocrImg, and the returned image URL lands in showOrcData. The
 * shared pictureType field picks which of the three slots a result fills, so it must be set before
 * any dialog opens. Every edit is saved as a local draft by saveLocal, and the Next button sends
 * everything through addWorkInfo, whose success opens the commit screen.
 */
package com.quavotia.taxidriver.mvp.authentication.qualificationcertificate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView

import androidx.core.view.isVisible

import com.baidu.ocr.ui.camera.CameraActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.quavotia.common.base.BaseVmActivity
import com.quavotia.common.common.core.ActivityHelper
import com.quavotia.common.ext.dateAddGang
import com.quavotia.common.model.bean.AuthInfoBean
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.DeptNameBean
import com.quavotia.common.model.bean.WorkInfoBean
import com.quavotia.common.model.store.AuthInfoStore
import com.quavotia.common.model.store.LocalAuthInfoStore
import com.quavotia.common.utils.LogCcUtils
import com.quavotia.common.utils.TextInputHelper
import com.quavotia.common.ext.showToast
import com.quavotia.lib_common.app.utils.FileUtils
import com.quavotia.taxidriver.R
import com.quavotia.taxidriver.common.widgets.BottomChoiseDateDialog
import com.quavotia.taxidriver.common.widgets.BottomChoiseDialog
import com.quavotia.taxidriver.common.widgets.BottomChoisePictureDialog
import com.quavotia.taxidriver.common.widgets.ConfirmUploadPictureDialog
import com.quavotia.taxidriver.mvp.authentication.AuthenticationCommitActivity
import com.quavotia.taxidriver.mvp.authentication.driverlicense.DriverLicenseActivity
import com.quavotia.taxidriver.mvp.authentication.driverlicense.NoCacheImageLoader
import com.quavotia.taxidriver.mvp.authentication.drivinglicense.DrivingLicenseActivity
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_qualification_certificate.*

import java.io.File
import java.util.HashMap

/**
 * Reads its inputs from intent extras in saveData and fills the form in initView, either from the
 * local draft (audit status 4) or from the server record in AuthInfoStore.
 */
class QualificationCertificateActivity : BaseVmActivity<QualificationCertificateViewModel>() {
    companion object {
        private const val EXTRA_PHONE = "extra_phone"
        private const val REQUEST_CODE_TAKE_PICTRUE = 1
        private const val REQUEST_CODE_PICK_IMAGE = 2
        private const val REQUEST_CODE_PICK_BACK = 3
        private const val EXTRA_AUDIT_STATUS = "extra_audit_status"

        /**
         * 上传资格证图片
         */
        private const val PICTURE_TYPE_QUA = 3

        /**
         * 上传人车合影图片
         */
        private const val PICTURE_TYPE_WITH_CAR = 4

        /**
         * 上传人脸照片
         */
        private const val PICTURE_TYPE_FACE = 5

        /**
         * Puts both values into a map under the extra keys, and saveData reads them back under the
         * same keys.
         */
        fun startActivity(phone: String, auditStatus: Int) {
            val params = HashMap<String, Any>()
            params[EXTRA_PHONE] = phone
            params[EXTRA_AUDIT_STATUS] = auditStatus
            ActivityHelper.start(
                QualificationCertificateActivity::class.java,
                params
            )
        }
    }

    private lateinit var phone: String
    private var authInfo: AuthInfoBean? = null
    private var imgFileQua: File? = null
    private var imgFileWithCar: File? = null
    private var imgFileWithFace: File? = null
    /**
     * Starts at 0, meaning no slot has been chosen; showOrcData, goTakePicture, onActivityResult
     * and showConfirmDialog all branch on it.
     */
    private var pictureType = 0

    /**
     * 状态
     */
    private var auditStatus = -1
    /**
     * Created in initWidgets and released in onDestroy.
     */
    private var inputHelper: TextInputHelper? = null
    /**
     * An empty URL means that photo is not uploaded yet; the Next button refuses to submit while
     * any of the three is blank.
     */
    private var urlQua = ""
    private var urlWithCar = ""
    private var urlFace = ""
    /**
     * Holds the level of the company tree that is currently shown. It is cleared and refilled on
     * every showChoiseComp call, so a dialog position always indexes the latest level.
     */
    private val companyList = mutableListOf<DeptNameBean>()

    /**
     * 二级部门/三级部门
     */
    private var deptDescription = ""

    /**
     * 从业信息
     */
    private var workInfoBean: WorkInfoBean = WorkInfoBean()

    /**所属公司 */
    private var deptName = ""

    /**服务卡 */
    private var validCard = ""

    /**有效期至 */
    private var validCardDate = ""

    override fun layoutRes() = R.layout.activity_qualification_certificate

    /**
     * Missing extras fall back to an empty phone and an audit status of -1, which sends initView
     * down the server-record branch.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        phone = intent.getStringExtra(EXTRA_PHONE).orEmpty()
        auditStatus = intent.getIntExtra(EXTRA_AUDIT_STATUS, -1)
        authInfo = AuthInfoStore.getAuthInfo()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(toolQualificationCertificate)
            .keyboardEnable(true)
    }

    /**
     * Both branches fill the fields before initWidgets runs, so the text set in changeUI does not
     * fire the card-number watcher or save a draft.
     */
    override fun initView() {
        super.initView()
        if (auditStatus == 4) {
            workInfoBean = mViewModel.localAuthBean.workInfoBean
            LogCcUtils.i(TAG, workInfoBean.toString())
            deptDescription = workInfoBean.dept_description
            deptName = workInfoBean.dept_name
            validCard = workInfoBean.valid_card
            validCardDate = workInfoBean.valid_card_date
            urlQua = workInfoBean.url_qua
            urlWithCar = workInfoBean.url_with_car
            urlFace = workInfoBean.url_with_face
            // A department only counts when both name and description are set, and the face URL
            // alone does not count. For example, a draft with only urlFace set is not shown.
            if ((!TextUtils.isEmpty(deptName) && !TextUtils.isEmpty(deptDescription))
                || !TextUtils.isEmpty(validCard)
                || !TextUtils.isEmpty(validCardDate)
                || !TextUtils.isEmpty(urlQua)
                || !TextUtils.isEmpty(urlWithCar)
            ) {
                showLocalData()
            }
        } else {
            // auditStatus is replaced by the server value here, and that value is later passed on
            // to AuthenticationCommitActivity.
            authInfo?.also {
                auditStatus = it.base_driver_situation.audit_status
                deptDescription = it.driver_info.dept_description
                deptName = it.base_driver_situation.dept_name
                if (auditStatus == 3) {
                    changeUI()
                }
            }
        }
        // Listeners must be attached after the prefill above, for the reason given on initView.
        initWidgets()
    }

    /**
     * Shows whatever is in authInfo.base_driver_situation, whether it came from the server or was
     * copied there by showLocalData. For each non-empty URL it shows the change icon and hides the
     * upload group.
     */
    private fun changeUI() {
        authInfo?.also {
            urlQua = it.base_driver_situation.valid_card_img_url
            urlWithCar = it.base_driver_situation.group_photo_img_url
            urlFace = it.base_driver_situation.face_img_url
            etQualificationCertificate2.setText(it.base_driver_situation.dept_name)
            etQualificationCertificate3.setText(it.base_driver_situation.valid_card)
            etQualificationCertificate4.setText(it.base_driver_situation.valid_card_date)
            if (urlQua.isNotEmpty()) {
                ivQualificationCertificateChange1.isVisible = true
                groupQualificationCertificate1.isVisible = false
            }
            // Glide is called even when the URL is empty, so the image view is always given a load
            // request.
            Glide.with(this).load(urlQua).centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(ivQualificationCertificate11)
            if (urlWithCar.isNotEmpty()) {
                ivQualificationCertificateChange2.isVisible = true
                groupQualificationCertificate2.isVisible = false
            }
            Glide.with(this).load(urlWithCar).centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(ivQualificationCertificate12)
            // The button is enabled no matter what the text fields hold; the URL checks in the
            // click handler still apply.
            btnQualificationCertificate.isEnabled = true

            //人脸
            if (urlFace.isNotEmpty()) {
                ivUploadFaceCertificateChange1.isVisible = true
                groupUploadFaceCertificate1.isVisible = false
            }
            Glide.with(this).load(urlFace).centerCrop()
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .into(ivUploadFaceCertificate11)
            btnQualificationCertificate.isEnabled = true
        }

    }

    /**
     * Binds the button helper, the card-number watcher, the photo actions, the previews and the
     * company and date pickers.
     */
    private fun initWidgets() {
        edittextWatcher()
        inputHelper = TextInputHelper(btnQualificationCertificate).apply {
            addViews(
                etQualificationCertificate1,
                etQualificationCertificate2,
                etQualificationCertificate3,
                etQualificationCertificate4
            )
        }
        toolQualificationCertificate.apply {
            setLeftIconClickListener { ActivityHelper.finish(QualificationCertificateActivity::class.java) }
        }
        /**下一步 */
        btnQualificationCertificate.setOnClickListener {
            // The checks run in order card, car photo, face; the first blank URL shows a toast and
            // stops the submit.
            if (urlQua.isBlank()) {
                showToast("请上传服务卡照片")
                return@setOnClickListener
            }
            if (urlWithCar.isBlank()) {
                showToast("请上传人车合影照片")
                return@setOnClickListener
            }
            if (urlFace.isBlank()) {
                showToast("请上传人脸照片")
                return@setOnClickListener
            }
            // The company is sent from deptDescription and deptName, set by the company dialog or
            // a draft, not from the text in field 2.
            val dept_manager = etQualificationCertificate1.text.toString().trim()
            val dept_description = deptDescription
            val dept_name = deptName
            val group_photo = urlWithCar
            val valid_card = etQualificationCertificate3.text.toString().trim()
            val valid_card_date = etQualificationCertificate4.text.toString().trim()
            // The result comes back through addWorkSuccess in observe.
            mViewModel.addWorkInfo(
                dept_manager,
                dept_description,
                dept_name,
                group_photo,
                valid_card,
                valid_card_date.dateAddGang(),
                urlQua,
                urlFace
            )
        }



        /**照片资格证更换 */
        ivQualificationCertificateChange1.setOnClickListener {
            // Change icons pass true and upload labels pass false; the flag is handed to
            // QualificationCertificateActivityShowChoiseDialogClosure together with this activity.
            pictureType = PICTURE_TYPE_QUA
            showChoiseDialog(true)
        }
        /**资格证上传 */
        tvQualificationCertificate41.setOnClickListener {
            pictureType = PICTURE_TYPE_QUA
            showChoiseDialog(false)
        }

        /**照片人脸更换 */
        ivUploadFaceCertificateChange1.setOnClickListener {
            pictureType = PICTURE_TYPE_FACE
            showChoiseDialog(true)
        }
        /**人脸上传 */
        tvUploadFaceCertificate41.setOnClickListener {
            pictureType = PICTURE_TYPE_FACE
            showChoiseDialog(false)
        }


        /**照片人车合影更换 */
        ivQualificationCertificateChange2.setOnClickListener {
            pictureType = PICTURE_TYPE_WITH_CAR
            showChoiseDialog(true)
        }
        /**人车合影上传 */
        tvQualificationCertificate4.setOnClickListener {
            pictureType = PICTURE_TYPE_WITH_CAR
            showChoiseDialog(false)
        }

        /**资格证照片预览 */
        ivQualificationCertificate11.setOnClickListener {
            // Previews open only once a URL is known, so tapping an empty slot does nothing.
            if (urlQua.isNotEmpty()) {
                XPopup.Builder(this)
                    .asImageViewer(findViewById<ImageView>(R.id.ivDriverlicense), urlQua, NoCacheImageLoader())
                    .show()
            }
        }
        /**人车合影照片预览 */
        ivQualificationCertificate12.setOnClickListener {
            if (urlWithCar.isNotEmpty()) {
                XPopup.Builder(this)
                    .asImageViewer(findViewById<ImageView>(R.id.ivDriverlicense), urlWithCar, NoCacheImageLoader())
                    .show()
            }
        }

        /**所属公司 */
        tvQualificationCertificate7.setOnClickListener { mViewModel.deptNameInfo() }
        // The label and the field both request the department list; the reply arrives through
        // depNames.
        etQualificationCertificate2.setOnClickListener { mViewModel.deptNameInfo() }

        /**服务卡有效期 */
        tvQualificationCertificate9.setOnClickListener { showChoiseDate() }
        etQualificationCertificate4.setOnClickListener { showChoiseDate() }
    }

    /**
     * validCardDate is read back from the field after the reformatted date is set, so the draft
     * stores exactly what is shown.
     */
    private fun showChoiseDate() {
        BottomChoiseDateDialog.Builder(this)
            .setOnDateChoiseLisenter(object :
                BottomChoiseDateDialog.Builder.OnChoiseDateLisenter {
                override fun onChoiseData(data: String) {
                    etQualificationCertificate4.setText(data.dateAddGang())
                    validCardDate = etQualificationCertificate4.text.toString().trim()
                    saveLocal()
                }
            })
            .showDialog()
    }

    /**
     * 数据监听
     */
    override fun observe() {
        // Each LiveData is bound to this activity as lifecycle owner.
        super.observe()
        mViewModel.apply {
            /**加载时状态变化监听 */
            loadingStatus.observe(this@QualificationCertificateActivity) { loading ->
                if (loading) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
            /**ocr获取到的数据监听 */
            qualificationOcrBean.observe(this@QualificationCertificateActivity) { data ->
                showOrcData(data)
            }
            /**提交认证信息成功 */
            addWorkSuccess.observe(this@QualificationCertificateActivity) { isSuccess ->
                if (isSuccess) {
                    // Closes the earlier license screens before opening the commit screen, then
                    // closes this one, so Back does not return to any of these steps.
                    ActivityHelper.finish(
                        DriverLicenseActivity::class.java,
                        DrivingLicenseActivity::class.java
                    )
                    AuthenticationCommitActivity.startActivity(phone, auditStatus)
                    finish()
                }
            }
            /**部门接口数据监听 */
            depNames.observe(this@QualificationCertificateActivity) { data ->
                if (data.size > 0) {
                    showChoiseComp(data)
                } else {

                    this@QualificationCertificateActivity.showToast("暂无公司信息")
                }
            }
        }
    }

    /**
     * 选择公司
     *
     * @param datas 公司列表
     */
    private fun showChoiseComp(datas: List<DeptNameBean>?) {
        // A null list only clears companyList and shows nothing. Confirming an entry picks it;
        // otherwise the dialog is reopened on that entry's subset, one level deeper.
        companyList.clear()
        datas?.also {
            companyList.addAll(conversion(it))
            BottomChoiseDialog.Builder(this)
                .setOnChoisedLisenter(object : BottomChoiseDialog.Builder.OnClick {
                    override fun onChoise(position: Int, isConfirm: Boolean) {
                        if (isConfirm) {
                            // Both name and description come from the same entry, keeping the pair
                            // that addWorkInfo sends consistent.
                            deptDescription = companyList[position].dept_description
                            deptName = companyList[position].dept_name
                            etQualificationCertificate2.setText(deptName)
                            saveLocal()
                        } else {
                            // The subset is read from the old list before the recursive call
                            // clears companyList.
                            showChoiseComp(companyList[position].subset)
                        }
                    }
                })
                .setDatas(companyList)
                .showDialog()
        }
    }

    /**
     * 部门转化
     * @param datas List<DeptNameBean>
     * @return MutableList<DeptNameBean>
     */
    fun conversion(datas: List<DeptNameBean>): MutableList<DeptNameBean> {
        // Needs a non-empty list, since datas[0] is read. Only the first entry's parent_id is
        // checked: when it is 0, each entry is swapped for its subset unless the subset is empty.
        // For example [A{A1,A2}, B{}] becomes [A1, A2, B]. Any other parent_id returns a plain
        // copy.
        val result = mutableListOf<DeptNameBean>()
        val deptNameBean = datas[0]
        when (deptNameBean?.parent_id) {
            0 -> {
                datas.forEach { dataBean ->
                    if (dataBean.subset.size > 0) {
                        result.addAll(dataBean.subset)
                    } else {
                        result.add(dataBean)
                    }
                }
            }
            else -> {
                result.addAll(datas)
            }
        }
        return result
    }

    /**
     * 展示获取到的数据
     * @param data AuthOcrBean
     */
    private fun showOrcData(data: AuthOcrBean?) {
        // The slot comes from pictureType at the time the OCR result arrives, not from the request
        // itself.
        when (pictureType) {
            PICTURE_TYPE_QUA -> {
                // A null result leaves the URL and the draft unchanged, but the slot still
                // switches to its change icon and Glide loads null.
                data?.also {
                    urlQua = it.img_url
                    saveLocal()
                }
                ivQualificationCertificateChange1.isVisible = true
                groupQualificationCertificate1.isVisible = false
                Glide.with(this).load(data?.img_url).centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .into(ivQualificationCertificate11)
            }
            PICTURE_TYPE_WITH_CAR -> {
                data?.also {
                    urlWithCar = it.img_url
                    saveLocal()
                }
                ivQualificationCertificateChange2.isVisible = true
                groupQualificationCertificate2.isVisible = false
                Glide.with(this).load(data?.img_url).centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .into(ivQualificationCertificate12)
            }

            PICTURE_TYPE_FACE -> {
                data?.also {
                    urlFace = it.img_url
                    saveLocal()
                }
                ivUploadFaceCertificateChange1.isVisible = true
                groupUploadFaceCertificate1.isVisible = false
                Glide.with(this).load(data?.img_url).centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .into(ivUploadFaceCertificate11)
            }
        }
    }

    /**
     * 显示提交确认框
     * @param action Int
     */
    internal fun showConfirmDialog(action: Int) {
        // Any pictureType other than card or car, including 0, falls through to the face label.
        val message = when (pictureType) {
            PICTURE_TYPE_QUA -> {
                "服务监督卡图片"
            }
            PICTURE_TYPE_WITH_CAR -> {
                "人车合影图片"
            }
            else -> "人脸照片"
        }
        // The type values match the PICTURE_TYPE constants, 3, 4 and 5, with the face value as the
        // default.
        val type = when (pictureType) {
            PICTURE_TYPE_QUA -> {
                3
            }
            PICTURE_TYPE_WITH_CAR -> {
                4
            }
            else -> 5
        }
        // action is passed both to the dialog and to
        // QualificationCertificateActivityShowConfirmDialogClosure.
        ConfirmUploadPictureDialog.Builder(this, message, type, action)
            .setOnTakeClick(QualificationCertificateActivityShowConfirmDialogClosure(action, this))
            .showDialog()
    }

    /**
     * 显示拍照或上传方式
     * @param isTake Boolean
     */
    private fun showChoiseDialog(isTake: Boolean) {
        // The closure receives isTake and this activity, and from there the gallery or camera path
        // is taken.
        BottomChoisePictureDialog.Builder(this)
            .setOnTakeChoisedLisenter(QualificationCertificateActivityShowChoiseDialogClosure(isTake, this))
            .showDialog()
    }

    /**
     * 前往相册获取图片
     */
    internal fun goChoisePicture() {
        // The picked image comes back in onActivityResult as REQUEST_CODE_PICK_IMAGE and is then
        // sent through CameraActivity.
        Intent(Intent.ACTION_PICK).run {
            setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(this, REQUEST_CODE_PICK_IMAGE)
        }
    }

    /**
     * 前往拍照获取图片
     */
    internal fun goTakePicture() {
        // Every slot tells CameraActivity to write to the same FileUtils.getSaveFile path that
        // onActivityResult later reads. With pictureType 0 no camera is started.
        when (pictureType) {
            PICTURE_TYPE_QUA -> {
                Intent(
                    this@QualificationCertificateActivity,
                    CameraActivity::class.java
                ).apply {
                    putExtra(
                        "outputFilePath", FileUtils.getSaveFile(
                            this@QualificationCertificateActivity,
                            true
                        ).absolutePath
                    )
                    putExtra("contentType", "general")
                    startActivityForResult(this, REQUEST_CODE_TAKE_PICTRUE)
                }
            }
            PICTURE_TYPE_WITH_CAR -> {
                Intent(
                    this@QualificationCertificateActivity,
                    CameraActivity::class.java
                ).apply {
                    putExtra(
                        "outputFilePath", FileUtils.getSaveFile(
                            this@QualificationCertificateActivity,
                            true
                        ).absolutePath
                    )
                    putExtra("contentType", "general")
                    startActivityForResult(this, REQUEST_CODE_TAKE_PICTRUE)
                }
            }
            PICTURE_TYPE_FACE -> {
                Intent(
                    this@QualificationCertificateActivity,
                    CameraActivity::class.java
                ).apply {
                    putExtra(
                        "outputFilePath", FileUtils.getSaveFile(
                            this@QualificationCertificateActivity,
                            true
                        ).absolutePath
                    )
                    putExtra("contentType", "general")
                    startActivityForResult(this, REQUEST_CODE_TAKE_PICTRUE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent ends handling at once, before either branch runs.
        data ?: return
        // The photo is not taken from the intent; it is read from the save-file path given to
        // CameraActivity, and it is sent for OCR under the current pictureType.
        if (requestCode == REQUEST_CODE_TAKE_PICTRUE || requestCode == REQUEST_CODE_PICK_BACK && resultCode == Activity.RESULT_OK) {
            when (pictureType) {
                PICTURE_TYPE_QUA -> {
                    imgFileQua =
                        File(FileUtils.getSaveFile(this@QualificationCertificateActivity, true).absolutePath)
                    imgFileQua?.also {
                        mViewModel.ocrImg(pictureType, it)
                    }
                }
                PICTURE_TYPE_WITH_CAR -> {
                    imgFileWithCar =
                        File(FileUtils.getSaveFile(this@QualificationCertificateActivity, true).absolutePath)
                    imgFileWithCar?.also {
                        mViewModel.ocrImg(pictureType, it)
                    }
                }
                PICTURE_TYPE_FACE -> {
                    imgFileWithFace =
                        File(FileUtils.getSaveFile(this@QualificationCertificateActivity, true).absolutePath)
                    imgFileWithFace?.also {
                        mViewModel.ocrImg(pictureType, it)
                    }
                }
                else -> {
                }
            }

        }
        // The gallery URI goes back into CameraActivity with the imageUri and pick extras, writing
        // to the same save file. Its result returns as REQUEST_CODE_PICK_BACK and is handled by
        // the branch above.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            val result = data.data
            Intent(this@QualificationCertificateActivity, CameraActivity::class.java).apply {
                putExtra(
                    "outputFilePath",
                    FileUtils.getSaveFile(this@QualificationCertificateActivity, true)
                        .absolutePath
                )
                putExtra("contentType", "general")
                putExtra("imageUri", result.toString())
                putExtra("pick", "pick_id")
                startActivityForResult(this, REQUEST_CODE_PICK_BACK)
            }
        }
    }

    /**
     * Only the card-number field is watched; the date and company are saved by their own pickers.
     */
    private fun edittextWatcher() {
        etQualificationCertificate3.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Each text change updates validCard and writes the whole draft again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validCard = s.toString().trim()
                    saveLocal()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }

    }

    /**
     * Copies the draft into authInfo's base_driver_situation so that changeUI can show it the same
     * way it shows server data. When authInfo is null the draft is not shown. deptDescription has
     * no slot there and stays only in the field.
     */
    private fun showLocalData() {
        authInfo?.also {
            it.base_driver_situation.apply {
                dept_name = deptName
                valid_card = validCard
                valid_card_date = validCardDate
                valid_card_img_url = urlQua
                group_photo_img_url = urlWithCar
                face_img_url = urlFace
            }
            changeUI()
        }

    }

    /**
     * Copies all seven values into workInfoBean, puts it on the view model and stores it with
     * LocalAuthInfoStore. initView reads this draft back from mViewModel.localAuthBean when the
     * audit status is 4.
     */
    private fun saveLocal() {
        workInfoBean.apply {
            dept_description = deptDescription
            dept_name = deptName
            valid_card = validCard
            valid_card_date = validCardDate
            url_qua = urlQua
            url_with_car = urlWithCar
            url_with_face = urlFace
        }
        mViewModel.localAuthBean.workInfoBean = workInfoBean
        LocalAuthInfoStore.setWorkInfo(mViewModel.localAuthBean.workInfoBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the addViews call made in initWidgets.
        inputHelper?.removeViews()
    }

    override fun viewModelClass() = QualificationCertificateViewModel::class.java
}
