/*
 * Looks up the fragment's recycler view in the inflated layout when constructed, and clears that
 * field again in unbind. unbind may run only once, because it drops the target before clearing
 * anything.
 */
package com.mimefen.wmj.ui.fragment.emoji;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimefen.wmj.R;

/**
 * ButterKnife binding of EmojiFragment (butterknife-compiler output, written by hand).
 */
public class EmojiFragment_ViewBinding implements Unbinder {
  private EmojiFragment target;

  public EmojiFragment_ViewBinding(EmojiFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_emoji_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmojiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
