/*
 * Groups contacts by the first letter of their names' pinyin and sorts them, for two contact bean
 * types and for phone-book rows read from a Cursor. Each element gets a sort letter A to Z, or '#'
 * when the pinyin does not start with a Latin letter, and the list is then sorted with a
 * comparator for that bean type. getModels keeps rows that have both a name and a number, passes
 * them through filledData and closes the cursor.
 */
package com.mimefen.wmj.utils;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.mimefen.common.bean.ContactListBean;
import com.mimefen.common.bean.MobileContactBean;
import com.mimefen.common.utils.pinyin.CharacterParser;
import com.mimefen.common.utils.pinyin.PinyinComparator;
import com.mimefen.common.utils.pinyin.PinyinContactDetailsBeanComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PinYinUtils {

    /**
     * The returned list is new, but it holds the caller's own beans, whose sort letters are
     * overwritten in place.
     */
    public static List<MobileContactBean.DataBean> filledData(List<MobileContactBean.DataBean> date) {
        CharacterParser characterParser = CharacterParser.getInstance();
        PinyinComparator pinyinComparator = new PinyinComparator();

        List<MobileContactBean.DataBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            MobileContactBean.DataBean sortModel = date.get(i);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getName());
            // Only the first pinyin character counts: a name whose pinyin starts with zh goes to
            // 'Z', and one starting with a digit goes to '#'.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    public static List<ContactListBean.DataBean> OrderData(List<ContactListBean.DataBean> date) {
        CharacterParser characterParser = CharacterParser.getInstance();
        PinyinContactDetailsBeanComparator pinyinContactDetailsBeanComparator = new PinyinContactDetailsBeanComparator();

        List<ContactListBean.DataBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            ContactListBean.DataBean sortModel = date.get(i);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getBeName());
            String sortString = "";
            // Unlike filledData, an empty pinyin is tolerated here and falls into the '#' group.
            if (!TextUtils.isEmpty(pinyin)) {
                sortString = pinyin.substring(0, 1).toUpperCase();
            }
            // 正则表达式，判断首字母是否是英文字母
            if (!TextUtils.isEmpty(sortString) && sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        Collections.sort(mSortList, pinyinContactDetailsBeanComparator);
        return mSortList;
    }

    public static List<MobileContactBean.DataBean> getModels(Cursor cursor) {
        // A null cursor yields null rather than an empty list.
        if (cursor == null) return null;
        List<MobileContactBean.DataBean> modelList = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Rows missing either the display name or the number are skipped.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                    MobileContactBean.DataBean sortModel = new MobileContactBean.DataBean();
                    sortModel.setName(name);
                    sortModel.setPhoneNum(phone);
                    modelList.add(sortModel);
                }
            }
            // Sorting is skipped for an empty list, which is returned as is.
            if (modelList.size() > 0) {
                modelList = PinYinUtils.filledData(modelList);
            }
        } catch (Exception e) {
            // Any failure while reading or sorting is printed, and the rows gathered so far are
            // returned unsorted.
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, so the caller must not use it afterwards.
            if (cursor != null) cursor.close();
        }
        return modelList;
    }
}
