/*
 * Sorts contact list entries by their sort letter: "@" always leads, "#" always trails, and the
 * rest follow natural String order.
 */
package com.mimefen.common.utils.pinyin;

import com.mimefen.common.bean.ContactListBean;

import java.util.Comparator;

public class PinyinContactDetailsBeanComparator implements Comparator<ContactListBean.DataBean> {
    @Override
    public int compare(ContactListBean.DataBean o1, ContactListBean.DataBean o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            // For example "@" vs "K" or "K" vs "#" land here; a pair of equal letters has already
            // tied at 0.
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // Only plain letters remain, so "C" vs "D" gives a negative value from compareTo.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
