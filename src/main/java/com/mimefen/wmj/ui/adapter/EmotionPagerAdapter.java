/*
 * Shows a list of emoji icons from a list of emoji keys and reports taps through EventBus. Each
 * key is looked up in EmotionUtils.EMOTION_CLASSIC_MAP to find its drawable resource. A tap posts
 * a BaseEvent carrying that key to the default bus, so any subscriber can act on the chosen emoji.
 */
package com.mimefen.wmj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.wmj.R;
import com.mimefen.wmj.base.BaseEvent;
import com.mimefen.wmj.utils.EmotionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmotionPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> stringList;

    public EmotionPagerAdapter(Context context, List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emoji, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
        // Every key in stringList needs an entry in the map, because the Integer found is unboxed
        // for setImageResource.
        Integer resId = EmotionUtils.EMOTION_CLASSIC_MAP.get(stringList.get(position));
        emojiViewHolder.emojiIv.setImageResource(resId);
        emojiViewHolder.emojiIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries code 16, the tag "SELECT_EMOJI" and the key at the position
                // captured when the row was bound.
                EventBus.getDefault().post(new BaseEvent<>(16, "SELECT_EMOJI", stringList.get(position), null));
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    /**
     * Holds the item_emoji ImageView so onBindViewHolder does not have to look it up again.
     */
    private class EmojiViewHolder extends RecyclerView.ViewHolder {
        private ImageView emojiIv;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            emojiIv = itemView.findViewById(R.id.item_emoji_iv);
        }
    }
}
