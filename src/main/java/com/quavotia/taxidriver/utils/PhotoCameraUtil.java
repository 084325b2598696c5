/*
 * Wraps the image picker library for picking photos and turning the picked media into file paths.
 * One shared instance keeps its settings and listeners between uses, and each getInstance call
 * replaces the static activity it works with. pickPhoto first asks for camera or photo permission.
 * On grant, contentExecute opens the gallery according to maxNum and openGallery and sends the
 * results to mOnResultCallbackListener. The disposeData methods then pick the best path from each
 * result.
 */
package com.quavotia.taxidriver.utils;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.common.widgets.permission.Consumer;
import com.quavotia.taxidriver.common.widgets.permission.privacy.PermissionStrategy;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PhotoCameraUtil {

    /**
     * Static and shared by every caller. It is null after onDestroy() until the next getInstance
     * call, and the picker methods use it directly.
     */
    static FragmentActivity mActivity;

    private PhotoCameraUtil() {
        // These defaults apply only once, when the instance is made. Later setters stay in effect
        // for every later picker call.
        maxNum = 0;
        openGallery = true;
    }

    public static final PhotoCameraUtil getInstance(FragmentActivity activity) {
        mActivity = activity;
        return SingletonHolder.INSTANCE;
    }

    public void onDestroy() {
        mActivity = null;
    }

    private IListener mIListener;
    /**
     * The callback must be set before a picker opens, because forResult receives whatever is
     * stored at that moment.
     */
    private OnResultCallbackListener<LocalMedia> mOnResultCallbackListener;

    public PhotoCameraUtil setIListener(IListener mIListener) {
        this.mIListener = mIListener;
        return this;
    }


    public PhotoCameraUtil setOnResultCallbackListener(OnResultCallbackListener<LocalMedia> mOnResultCallbackListener) {
        this.mOnResultCallbackListener = mOnResultCallbackListener;
        return this;
    }

    private static class SingletonHolder {
        private final static PhotoCameraUtil INSTANCE = new PhotoCameraUtil();
    }

    //最大数量
    private int maxNum;
    private boolean openGallery;

    public PhotoCameraUtil setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public PhotoCameraUtil setOpenGallery(boolean openGallery) {
        this.openGallery = openGallery;
        return this;
    }


    /**
     * 申请权限
     */
    public void pickPhoto() {
        // Denial or cancel goes only to the onPermissionsCancel hook. Granting opens the gallery
        // without any further check.
        PermissionStrategy.with(mActivity)
                .request(mActivity.getString(R.string.privacy_camera_photo), 1, new Consumer() {
                    @Override
                    public void accept(List<String> permissions, boolean b) {
                        super.accept(permissions, b);
                        contentExecute();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        if (mIListener != null) {
                            mIListener.onPermissionsCancel();
                        }
                    }
                });
    }

    private void contentExecute() {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true);
        // maxNum of 1 means single selection that returns at once. Values above 1 cap a
        // multi-selection. 0 or less leaves the library's own selection mode.
        if (maxNum > 0) {
            if (maxNum == 1) {
                pictureSelectionModel.selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true);
            } else {
                pictureSelectionModel.maxSelectNum(maxNum);
            }
        }
        // Despite its name, the flag turns on cropping with a grid. The gallery opens in every
        // case.
        if (openGallery) {
            pictureSelectionModel.enableCrop(true).showCropGrid(true);
        }

        // The value 100 is passed as the minimum compress size, with the same value as in
        // startCamera.
        pictureSelectionModel.minimumCompressSize(100).forResult(mOnResultCallbackListener);
    }

    /**
     * 开启相机
     */
    private void startCamera() {
        // This opens the camera instead of the gallery, with the same compression settings. It
        // sets no crop or count limits.
        PictureSelector.create(mActivity).openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .minimumCompressSize(100)
                .forResult(mOnResultCallbackListener);
    }

    /**
     * 处理返回数据 只加载单张图片
     *
     * @param fileSelectedFiles
     * @return
     */
    public String disposeData(List<LocalMedia> fileSelectedFiles, ImageView imgContent) {
        String path = "";
        LocalMedia media;
        // An empty list gives "" and loads nothing into the image view. Only the first item is
        // used.
        if (fileSelectedFiles.size() > 0) {
            media = fileSelectedFiles.get(0);
            // A cropped but uncompressed image uses the crop path. Any compressed image uses the
            // compression output. Anything else uses the original path. For example, isCut=true
            // and isCompressed=true gives getCompressPath().
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            GlideLoad.loadImage(imgContent, path);
        }
        return path;
    }

    /**
     * 处理返回数据
     *
     * @param fileSelectedFiles
     * @return
     */
    public List<String> disposeMoreData(List<LocalMedia> fileSelectedFiles) {
        List<String> list = new ArrayList<>();
        String path = "";
        LocalMedia media;
        // The order and count of the results match the input, one path per item.
        for (int i = 0; i < fileSelectedFiles.size(); i++) {
            media = fileSelectedFiles.get(i);
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            list.add(path);
        }
        return list;
    }

    /**
     * 返回图片地址和加载图片
     *
     * @param fileSelectedFiles
     * @param imgContent
     * @param listener
     */
    public void disposeData(List<LocalMedia> fileSelectedFiles, ImageView imgContent, IListener<String> listener) {
        // The listener gets "" when nothing was picked, so callers must check for an empty path.
        String path = disposeData(fileSelectedFiles, imgContent);
        if (listener != null) {
            listener.onSuccess(path);
        }
    }


    public void disposeMoreData(List<LocalMedia> fileSelectedFiles, ImageView imgContent, IListener<List<String>> listener) {
        // The image view argument is not used. Only the path list is passed to the listener.
        List<String> path = disposeMoreData(fileSelectedFiles);
        if (listener != null) {
            listener.onSuccess(path);
        }
    }

    public interface IListener<T> {
        void onSuccess(T path);

        /**
         * It has a default body, so callers that ignore a refused permission only need to
         * implement onSuccess.
         */
        default void onPermissionsCancel() {
        }
    }

}
