/*
 * Backs the qualification certificate screen by exposing LiveData for a department tree, OCR
 * results, a head-modification result and submit success. Each action sets loadingStatus to true,
 * then runs a repository call through launch and stores the result in its LiveData. loadingStatus
 * is cleared in both lambdas passed to launch. Department rows arrive flat and are rebuilt into a
 * tree by deptNameInfoProcess and recursiveTree before they are published.
 */
package com.quavotia.taxidriver.mvp.authentication.qualificationcertificate

import androidx.lifecycle.MutableLiveData

import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.model.bean.AuthOcrBean
import com.quavotia.common.model.bean.DeptNameBean
import com.quavotia.common.model.bean.LocalAuthBean
import com.quavotia.common.model.store.LocalAuthInfoStore

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class QualificationCertificateViewModel : BaseViewModel(){

    /**
     * Created on first use, so the repository is only built once an action runs.
     */
    private val qualificationCertificateRepository by lazy { QualificationCertificateRepository() }


    val qualificationOcrBean = MutableLiveData<AuthOcrBean>()
    var midifyBean = MutableLiveData<String>()

    /**
     * Read from LocalAuthInfoStore on first access and then kept, so later changes to the store
     * are not seen here.
     */
    val localAuthBean: LocalAuthBean by lazy {
        LocalAuthInfoStore.getLocalAuthInfo()
    }


    /**
     * One busy flag shared by every action below; each sets it before launch and clears it in both
     * lambdas.
     */
    val loadingStatus = MutableLiveData<Boolean>()
    val addWorkSuccess = MutableLiveData<Boolean>()


    //部门名称
    val depNames = MutableLiveData<List<DeptNameBean>>()

    fun deptNameInfo() {
        loadingStatus.value = true
        launch({

            // The flat repository list is turned into a tree before it is assigned, so observers
            // only ever receive nested data.
            depNames.value = deptNameInfoProcess(qualificationCertificateRepository.deptNameInfo())

            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }


    /**
     * 资质提交
     */
    fun addWorkInfo(
        area_name: String?,
        dept_description: String?,
        dept_name: String?,
        group_photo_img_url: String?,
        valid_card: String?,
        valid_card_date: String?,
        valid_card_img_url: String?,
        face_img_url: String?
    ) {
        loadingStatus.value = true
        launch({
            qualificationCertificateRepository.addWorkInfo(
                area_name,
                dept_description,
                dept_name,
                group_photo_img_url,
                valid_card,
                valid_card_date,
                valid_card_img_url,
                face_img_url
            )
            loadingStatus.value = false
            // Set after loadingStatus is cleared, and only once the repository call has returned.
            addWorkSuccess.value = true
        }, {
            loadingStatus.value = false
            // The same LiveData carries false here, so one observer sees both outcomes.
            addWorkSuccess.value = false
        })
    }

    fun ocrImg(type: Int, file: File) {
        // The file becomes a multipart part named "file" with its own file name, sent with type.
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val partfile = MultipartBody.Part.createFormData("file", file.name, requestBody)
        loadingStatus.value = true
        launch({
            qualificationOcrBean.value = qualificationCertificateRepository.ocrImg(type, partfile)


            loadingStatus.value = false
        }, {
            loadingStatus.value = false

        })
    }


    fun modifyHead(type: Int, file: File) {
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val partfile = MultipartBody.Part.createFormData("file", file.name, requestBody)
        loadingStatus.value = true
        launch({
            midifyBean.value = qualificationCertificateRepository.midifyHead(type, partfile)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false

        })
    }

    /**
     * Overload with no upload: the repository gets only type, and the result goes to the same
     * midifyBean as the file version.
     */
    fun modifyHead(
        type: Int
    ) {
        loadingStatus.value = true
        launch({
            midifyBean.value =
                qualificationCertificateRepository.midifyHead(type)
            loadingStatus.value = false
        }, {
            loadingStatus.value = false

        })
    }


    /**
     * Roots are rows with parent_id 0, each filled by recursiveTree. With A(id 1, parent 0), B(id
     * 2, parent 1) and C(id 3, parent 1), the single root A is dropped and [B, C] is returned.
     * With several roots, the roots themselves are returned.
     */
    private fun deptNameInfoProcess(datas: List<DeptNameBean>): List<DeptNameBean> {
        var list_one: MutableList<DeptNameBean> = ArrayList()
        for (b in datas) {
            if (b.parent_id == 0) {
                list_one.add(b)
            }
        }
        for (b in list_one) {
            recursiveTree(b, datas)
        }
        if (list_one.size == 1) {
            return list_one[0].subset
        }
        return list_one
    }

    /**
     * Depth-first: each row whose parent_id matches is filled with its own children first and then
     * appended to parent.subset, changing the beans in place.
     */
    private fun recursiveTree(parent: DeptNameBean, list: List<DeptNameBean>): DeptNameBean {
        for (b in list) {
            if (parent.dept_id == b.parent_id) {
                var ret_parent: DeptNameBean
                ret_parent = recursiveTree(b, list)
                parent.subset.add(ret_parent)
            }

        }
        return parent
    }

}
