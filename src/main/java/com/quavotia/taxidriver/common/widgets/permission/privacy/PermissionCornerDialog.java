/*
 * Shows a non-cancelable two-button permission explanation dialog whose view is inflated in the
 * constructor, so the chained setters can fill the title and text before show(). Each button first
 * dismisses the dialog, then, if a DialogClick was set, reports OK through clickOk or cancel
 * through onCancel.
 */
package com.quavotia.taxidriver.common.widgets.permission.privacy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quavotia.taxidriver.R;

public class PermissionCornerDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = PermissionCornerDialog.class.getSimpleName();
    private View mContentView;
    private TextView tvTitle, tvContent,tvCancel, tvOk;
    /**
     * Optional; when null, either button just dismisses the dialog.
     */
    private DialogClick mDialogClick;

    public interface DialogClick {
        void clickOk(Dialog dialog);
        /**
         * No-op by default, so callers only need to implement clickOk.
         */
        default void onCancel() {
        }
    }

    public PermissionCornerDialog setTitle(String title) {
        // Wraps the given name in a fixed sentence; for example "拍照" becomes "允许获取拍照权限".
        tvTitle.setText(String.format("允许获取%s权限", title));
        return this;
    }

    public PermissionCornerDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public PermissionCornerDialog setDialogClick(DialogClick dialogClick) {
        mDialogClick = dialogClick;
        return this;
    }


    public PermissionCornerDialog(Context context) {
        super(context, R.style.RoundCornerDialogStyle);
        // Inflating here rather than in onCreate makes the TextViews available to setTitle and
        // setContent before the dialog is first shown.
        mContentView = LayoutInflater.from(context).inflate(R.layout.permission_dialogsingle_title_with_two_btns, null);
        initView(mContentView);
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mContentView);
        // The back key and outside touches cannot close it; only the two buttons dismiss it.
        setCancelable(false);
    }
    public View getContentView() {
        return mContentView;
    }
    private void initView(View rootview) {
        // The title and cancel IDs come from the com.baidu.ocr.ui R class, while content and OK
        // come from the app's R; onClick compares against the same classes.
        tvTitle = rootview.findViewById(com.baidu.ocr.ui.R.id.tv_title);
        tvContent = rootview.findViewById(R.id.tv_content);
        tvCancel = rootview.findViewById(com.baidu.ocr.ui.R.id.tv_cancel);
        tvOk = rootview.findViewById(R.id.tv_ok);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void cancel() {
        // Drops the inflated view reference before the normal cancel; PermissionStrategy.release
        // reaches the dialog through this path.
        mContentView = null;
        super.cancel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.baidu.ocr.ui.R.id.tv_cancel) {
                dismiss();
                if(mDialogClick!=null){
                    mDialogClick.onCancel();
                }
        } else if (id == R.id.tv_ok) {
                dismiss();
               if(mDialogClick!=null){
                   mDialogClick.clickOk(PermissionCornerDialog.this);
               }
        }
    }
}
