/*
 * A bottom-sheet numeric keypad that types into a given EditText in place of the system keyboard.
 * getInstance hands out one shared instance and builds a new one whenever the activity or the
 * target field differs from the cached one. onCreateDialog inflates the keypad, sends every key to
 * onClick and makes taps or focus changes on the field reopen the sheet; onStart then expands it.
 * Typed text is held in a StringBuilder that is written into the field after each key, and release
 * drops the shared instance and closes the sheet.
 */
package com.quavotia.lib_common.wigets.keybord;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavotia.lib_common.R;

public class KeybordDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Shared instance kept by getInstance for as long as callers pass the same activity and the
     * same EditText.
     */
    private static KeybordDialog mInstance;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv0;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv2;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv9;
    /**
     * 键盘的按钮
     */
    TextView   keybordTvback;
    /**
     * 键盘的按钮
     */
    TextView   keybordTvdelete;
    /**
     * 键盘的按钮
     */
    TextView   keybordTvconfirm;
    /**
     * 键盘的按钮
     */
    TextView   keybordTvdian;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv1;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv8;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv3;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv7;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv5;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv6;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv4;
    /**
     * 键盘的按钮
     */
    TextView   keybordTv00;
    private   Activity    mActivity;  // 上下文
    private EditText    mEt;        // 软键盘的回显地址
    /**
     * Buffer behind the field's text: digit keys append to it, while the delete key rebuilds it
     * from the field's current text.
     */
    private StringBuilder sbText;     // 动态输入 拼接内容
    private BottomSheetBehavior mBehavior;
    BottomSheetDialog dialog;
    public static KeybordDialog getInstance(Activity activity, EditText et){
        // Both checks compare references, so the same activity with a different EditText still
        // gets a fresh instance.
        if(mInstance==null || mInstance.mActivity!=activity || mInstance.mEt!=et){
            mInstance=new KeybordDialog(activity,et);
        }
        return mInstance;
    }

    /**
     * Both arguments are needed, because initViews dereferences mEt as soon as the dialog is
     * built.
     */
    public KeybordDialog(Activity activity, EditText et) {
        this.mActivity = activity;
        this.mEt = et;
    }

    /**
     * 系统恢复页面时使用，回显地址不随之恢复
     */
    public KeybordDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
        // After a system restore the no-arg constructor leaves mEt null, so the fragment stops
        // acting as a dialog and dismisses itself rather than driving a field it does not have.
        if (mEt == null) { // 恢复后没有回显地址，不再显示
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.common_layout_dialog_keybord, null);
        initViews(view);
        dialog.setContentView(view);
        // The behavior comes from the content view's parent, the sheet container, which exists
        // only after setContentView, so this line must stay below it.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }


    private void initViews(View view) {
        // The buffer is created only once per instance, so a rebuilt dialog on the same instance
        // keeps the earlier input.
        if (sbText == null) {
            sbText = new StringBuilder();
        }
        // The focus flag is not checked, so both gaining and losing focus reopen the sheet,
        // provided the dialog exists and is hidden.
        mEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (dialog != null)
                if(!dialog.isShowing()){
                    dialog.show();
                }
            }
        });
        mEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null)
                    if(!dialog.isShowing()){
                        dialog.show();
                    }
            }
        });
        keybordTv1 = (TextView) view.findViewById(R.id.keybord_tv1);
        keybordTv2 = (TextView) view.findViewById(R.id.keybord_tv2);
        keybordTv3 = (TextView) view.findViewById(R.id.keybord_tv3);
        keybordTv4 = (TextView) view.findViewById(R.id.keybord_tv4);
        keybordTv5 = (TextView) view.findViewById(R.id.keybord_tv5);
        keybordTv6 = (TextView) view.findViewById(R.id.keybord_tv6);
        keybordTv7 = (TextView) view.findViewById(R.id.keybord_tv7);
        keybordTv8 = (TextView) view.findViewById(R.id.keybord_tv8);
        keybordTv9 = (TextView) view.findViewById(R.id.keybord_tv9);
        keybordTv0 = (TextView) view.findViewById(R.id.keybord_tv0);
        keybordTv00 = (TextView) view.findViewById(R.id.keybord_tv00);
        keybordTvdelete = (TextView) view.findViewById(R.id.keybord_tvdelete);
        keybordTvback = (TextView) view.findViewById(R.id.keybord_tvback);
        keybordTvconfirm = (TextView) view.findViewById(R.id.keybord_tvconfirm);
        keybordTvdian = (TextView) view.findViewById(R.id.keybord_tvdian);
        keybordTv1.setOnClickListener(this);
        keybordTv2.setOnClickListener(this);
        keybordTv3.setOnClickListener(this);
        keybordTv4.setOnClickListener(this);
        keybordTv5.setOnClickListener(this);
        keybordTv6.setOnClickListener(this);
        keybordTv7.setOnClickListener(this);
        keybordTv8.setOnClickListener(this);
        keybordTv9.setOnClickListener(this);
        keybordTv0.setOnClickListener(this);
        keybordTv00.setOnClickListener(this);
        keybordTvdian.setOnClickListener(this);
        keybordTvdelete.setOnClickListener(this);
        keybordTvback.setOnClickListener(this);
        keybordTvconfirm.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Digit keys append and then push the whole buffer into the field. For example, with "12"
        // in the buffer, tapping 00 shows "1200".
        int id = view.getId();

// 1 2 3 4 5 6 7 8 9 0 00 退格 删除 完成
        if (id==R.id.keybord_tv1) {
            sbText.append("1");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tv2) {
            sbText.append("2");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tv3) {
            sbText.append("3");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tv4) {
            sbText.append("4");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tv5) {
            sbText.append("5");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tv6) {
            sbText.append("6");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tv7) {
            sbText.append("7");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tv8) {
            sbText.append("8");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tv9) {
            sbText.append("9");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tv0) {
            sbText.append("0");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tv00) {
            sbText.append("00");
            mEt.setText(sbText.toString());

        } else if (id==R.id.keybord_tvdelete) {
            // Nothing happens on a blank field. Otherwise the buffer is rebuilt from the field's
            // trimmed text, so text set elsewhere is respected; for example, " 45 " becomes "45"
            // and then "4".
            if (mEt.getText().toString().trim().length() > 0) {
                sbText = new StringBuilder(mEt.getText().toString().trim());
                sbText.deleteCharAt(sbText.length() - 1);
                mEt.setText(sbText.toString());

            }
        } else if (id==R.id.keybord_tvback) {
            // The back and confirm keys only close the sheet and leave the typed value in the
            // field.
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        }else if (id==R.id.keybord_tvconfirm) {
            if(dialog.isShowing()){
                dialog.dismiss();
            }
            // 确认按钮
         } else if (id==R.id.keybord_tvdian) {
            // The keybord_tvdian key empties both the field and the buffer so that the two stay in
            // step.
            mEt.setText("");
            sbText.setLength(0);

        }


    }

    /**
     * Clears the shared instance, then closes and nulls the dialog, which also stops the field's
     * focus and click listeners from reopening it.
     */
    public void  release(){
        if(mInstance!=null){
            mInstance=null;
        }
        if(dialog!=null){
            if(dialog.isShowing()){
                dialog.dismiss();
            }
            dialog=null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully expanded so every key is visible; this relies on mBehavior having
        // been set in onCreateDialog.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
