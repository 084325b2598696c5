/*
 * Adapts a list of strings supplied by the caller to RecyclerView rows, each a padded TextView
 * built in code. Binding sets the row's text and a click listener that posts an EventQuickWords
 * carrying that string on the default EventBus. The adapter keeps the caller's list reference
 * rather than copying it, so the caller's edits appear once the caller notifies.
 */
package com.quavotia.lib_jmessage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavotia.lib_jmessage.bean.EventQuickWords;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The quick-reply phrases, one row each; tapping a row posts {@link EventQuickWords} with it.
 * The list is shared with the caller, which adds / removes phrases and notifies.
 */
public class QuickWordsAdapter extends RecyclerView.Adapter<QuickWordsAdapter.Holder> {

    private final Context mContext;
    private final List<String> mWords;

    public QuickWordsAdapter(Context context, List<String> words) {
        this.mContext = context;
        this.mWords = words;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(mContext);
        // Padding is converted from dp by density and truncated: 16dp at density 2.0 gives 32 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        int padH = (int) (16 * density);
        int padV = (int) (12 * density);
        text.setPadding(padH, padV, padH, padV);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setTextColor(Color.parseColor("#2C364E"));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final String word = mWords.get(position);
        holder.text.setText(word);
        // The listener captures the string bound at this position, and rebinding replaces it, so a
        // recycled row posts its current phrase.
        holder.text.setOnClickListener(v -> EventBus.getDefault().post(new EventQuickWords(word)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return mWords == null ? 0 : mWords.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
