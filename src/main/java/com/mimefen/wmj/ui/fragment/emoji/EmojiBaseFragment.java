/*
 * Base for emoji fragments. newInstance builds a subclass reflectively through its no-argument
 * constructor and attaches the given Bundle, and onCreate copies those arguments into args for
 * subclasses.
 */
package com.mimefen.wmj.ui.fragment.emoji;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class EmojiBaseFragment extends Fragment {
    protected Bundle args;

    public static <T extends Fragment> T newInstance(Class clzz, Bundle bundle) {
        T instance = null;
        try {
            instance = (T) clzz.newInstance();
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }

        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // args stays null until onCreate has run, so subclasses should read it only from then on.
        this.args = getArguments();
    }
}
