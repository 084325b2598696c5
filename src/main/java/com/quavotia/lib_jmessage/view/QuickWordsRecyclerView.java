/*
 * A panel listing saved quick messages, with a button to add new ones. The constructor inflates
 * the layout and sizes the list container to the default keyboard height from
 * EmoticonsKeyboardUtils. It then calls init, which wires a RecyclerView to a SlipReAdapter
 * wrapping QuickWordsAdapter. The quickWords list is the one reference shared by the adapter, the
 * remove callback and the add dialog, and each of them changes it in place. Adding a message
 * inserts it at the top and also posts it as an EventQuickWords event on the default EventBus.
 */
package com.quavotia.lib_jmessage.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.common.base.BaseApplication;
import com.quavotia.lib_common_dialog.CommonDialog;
import com.quavotia.lib_common_dialog.IDialog;
import com.quavotia.lib_jmessage.R;
import com.quavotia.lib_jmessage.adapter.QuickWordsAdapter;
import com.quavotia.lib_jmessage.adapter.SlipReAdapter;
import com.quavotia.lib_jmessage.bean.EventQuickWords;
import com.quavotia.lib_jmessage.view.keyboard.utils.EmoticonsKeyboardUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QuickWordsRecyclerView extends RelativeLayout implements
        View.OnClickListener{

    //1.设置Context对象
    private Context mContext;
    //2.引入View
    protected View view;
    //默认键盘高度
    int defKeyboardHeight = 0;
    /**
     * Assigned in init, so it is null until the constructor finishes.
     */
    private RecyclerView rvQuickWords;
    /**
     * The same list object is handed to QuickWordsAdapter, so removals and insertions here change
     * what the adapter shows.
     */
    private ArrayList<String> quickWords;
    private SlipReAdapter slipReAdapter;

    /*********************************1构造函数*********************************/
    public QuickWordsRecyclerView(Context context) {
        this(context, null);
    }

    public QuickWordsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //1.赋值context对象
        this.mContext = context;
        //2.初始化视图
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // view refers to this panel itself.
        view = layoutInflater.inflate(R.layout.lib_jmessage_view_quick_words, this);
        RelativeLayout rvLayout = view.findViewById(R.id.rv_lib_jmessage_quickwords);

        view.findViewById(R.id.ll_lib_jmessage_quickwords_add).setOnClickListener(this);

        // The same value becomes the list container's fixed height below, with width matching the
        // parent.
        defKeyboardHeight = EmoticonsKeyboardUtils.getDefKeyboardHeight(mContext);
        //设置高度
        rvLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,defKeyboardHeight));

        //3.初始化控件
        init();
    }

    /**
     * Runs at the end of the constructor, after view has been inflated, because it looks up the
     * RecyclerView through view.
     */
    protected void init() {
        rvQuickWords = view.findViewById(R.id.rv_quick_words);
        rvQuickWords.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast fails with ClassCastException unless the application returns an ArrayList at
        // runtime.
        quickWords = (ArrayList<String>) BaseApplication.instance.getQuickWords();
        QuickWordsAdapter quickWordsAdapter = new QuickWordsAdapter(getContext(), quickWords);
        slipReAdapter = new SlipReAdapter.Builder().setAdapter(quickWordsAdapter)
                .setISlipClickAction(new SlipReAdapter.ISlipClickAction() {
                    // The callback receives an index as code and removes that entry from the
                    // shared list.
                    @Override
                    public void onAction(int code) {
                        quickWords.remove(code);
                    }
                }).setMode(0).setSlipViewId(R.layout.lib_jmessage_item_remove).build();
        rvQuickWords.setAdapter(slipReAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the add button is registered with this listener in the constructor.
        if (v.getId() == R.id.ll_lib_jmessage_quickwords_add) {
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.common_dialog_layout_dialog_edittext, null);
            EditText etContent = dialogView.findViewById(R.id.et_text);
            new CommonDialog.Builder(mContext)
                    .setTitle("自定义快捷消息")
                    .setDialogView(dialogView)
                    .setAnimStyle(R.style.AnimUp)
                    .setNegativeButtonBg(mContext.getResources().getDrawable(R.drawable.common_bg_button_boder_blue))
                    .setPositiveButtonBg(mContext.getResources().getDrawable(R.drawable.common_bg_message_button))
                    .setPositiveButton("保存并发送", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            // Trimming turns whitespace-only input into an empty string, so it is
                            // not saved.
                            String text = etContent.getText().toString().trim();
                            if (!TextUtils.isEmpty(text)) {
                                // The new message goes to index 0 and the adapter is told of the
                                // insertion. The list then scrolls to position 0 so the new item
                                // is visible, and the text is posted on the event bus.
                                quickWords.add(0, text);
                                slipReAdapter.insert();
                                rvQuickWords.scrollToPosition(0);
                                EventBus.getDefault().post(new EventQuickWords(text));
                            }
                            // The dialog closes whether or not anything was added.
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }, Color.parseColor("#4F6DB8"))
                    .show();
        }
    }

}
