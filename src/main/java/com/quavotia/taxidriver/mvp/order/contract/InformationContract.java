/*
 * Declares the presenter and view for driver account work: logout, ID image OCR, loading and
 * editing registration data, photo upload, phone rebinding and quit-work requests. Presenter
 * methods return void, so results come back through View callbacks.
 */
package com.quavotia.taxidriver.mvp.order.contract;

import com.quavotia.common.model.bean.AuthInfoBean;
import com.quavotia.common.model.bean.AuthOcrBean;
import com.quavotia.lib_common.app.base.IPresenter;
import com.quavotia.lib_common.app.base.IView;
import com.quavotia.taxidriver.mvp.information.entity.AdminInfoBean;
import com.quavotia.taxidriver.mvp.information.entity.CheckQuitBean;
import com.quavotia.taxidriver.mvp.information.entity.LogoutBean;

import java.io.File;
import java.util.Map;

public interface InformationContract {
    /**
     * Every call except ocrImg and uploadPic takes its request fields as an untyped map. The
     * compiler does not check key names or value types, so they must match what the implementing
     * presenter reads.
     */
    interface Presenter extends IPresenter {
        //退出接口
        void logout(Map<String, Object> params);

        //ocr识别
        void ocrImg(int idcard, File imgData);

        //获取注册信息
        void getAllInfo(Map<String, Object> params);

        //注册信息提交
        void driverBasicModify(Map<String, Object> params);

        //头像信息提交
        void driverFacePhotoModify(Map<String, Object> params);

        //检测退出接口
        void checkQuitWork(Map<String, Object> params);

        //检测更改注册信息
        void checkModifyStatus(Map<String, Object> params);

        //申请退出
        void applyQuitWork(Map<String, Object> params);

        //上传照片附件
        void uploadPic(int type, File picFile);

        //提交更改的手机号码
        void phoneChangeBinding(Map<String, Object> params);

        //退出验证
        void basicCheckLogout(Map<String, Object> params);

        // 从配置中查询网约车登记手机号
        void queryDeptManage(Map<String, Object> params);
    }

    /**
     * Every callback here is a default method with an empty body, so an implementing screen
     * overrides only the ones it needs. A result whose callback is not overridden is dropped
     * without any error.
     */
    interface View extends IView {
        //获取二维码
        default void qrcodeSuccess(String url) {
        }

        //推送接口开关
        default void swichPush(Boolean isOpen) {
        }

        //ocr识别成功
        default void ocrImgSuccess(AuthOcrBean data) {
        }
        //退出成功回调
        default void logoutSuccess(LogoutBean data) {
        }

        /**
         * Delivers registration data as an AuthInfoBean. Along with ocrImgSuccess, it is one of
         * two callbacks typed with beans from the shared common model package.
         */
        default void simple_register_info(AuthInfoBean data) {
        }

        //修改基本信息提交成功
        default void modifyInfoSucesss(String msg) {
        }
        //手机号修改提交成功
        default void modifyPhoneSucesss(String msg) {
        }
        //检测退情况的接口回调
        default void checkQuiteWorkSuccess(CheckQuitBean data) {
        }

        //检测更改注册信息的回调
        default void checkModifySuccess(String type) {
        }

        //申请离职的回调
        default void applyQuitWorkSuccess(Boolean bbo) {
        }

        /**
         * 警员账号状态查询
         */
        default void admin_Info(AdminInfoBean data) {
        }


        /**
         * 检查密码
         */
        default void basicCheckLogoutSuccess(LogoutBean data) {
        }
    }
}
