/*
 * Shows one page of emoji as a seven-column grid. onCreateView reads the string list stored under
 * "list" in the arguments, inflates the layout, binds recyclerView through Butter Knife and gives
 * the list to an EmotionPagerAdapter.
 */
package com.mimefen.wmj.ui.fragment.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimefen.wmj.R;
import com.mimefen.wmj.ui.adapter.EmotionPagerAdapter;

import java.util.ArrayList;

public class EmojiFragment extends EmojiBaseFragment {
    @BindView(R.id.fragment_emoji_recyclerview)
    RecyclerView recyclerView;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<String> strings = getArguments().getStringArrayList("list");
        // Inflated without a parent, so layout parameters that depend on a container are not
        // applied to the root.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_emoji, null);
        // Must run before the recyclerView calls below, which would otherwise find the field null.
        ButterKnife.bind(this,rootView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),7));
        EmotionPagerAdapter emotionPagerAdapter = new EmotionPagerAdapter(getActivity(), strings);
        recyclerView.setAdapter(emotionPagerAdapter);
        return rootView;
    }

}
