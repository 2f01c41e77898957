/*
 * Maps bracketed emoticon text such as "[哈哈]" to mipmap resource ids, so text can be matched to an
 * image by exact key lookup. The map is filled once in a static block. getImgByName looks up a
 * single tag, and getEmojiMap hands out the whole map for a type flag.
 */
package com.mimefen.wmj.utils;

import com.mimefen.wmj.R;

import java.util.HashMap;

/**
 * 表情工具类
 **/

public class EmotionUtils {

    //表情类型标志
    public static final int EMOTION_CLASSIC_TYPE = 0x0001;

    //key-表情文字;value-表情图片资源
    public static HashMap<String, Long> EMPTY_MAP = new HashMap<>();
    /**
     * Keys include the square brackets and must match the text exactly. "[狗]" and "[doge]" point
     * to the same image, so looking up text by resource id does not give a single answer.
     */
    public static HashMap<String, Integer> EMOTION_CLASSIC_MAP;
    static
    {
        EMOTION_CLASSIC_MAP = new HashMap<String, Integer>();
        EMOTION_CLASSIC_MAP.put("[to_content_top]", R.mipmap.y_to_top);
        EMOTION_CLASSIC_MAP.put("[拜拜]", R.mipmap.emoji_baibai);
        EMOTION_CLASSIC_MAP.put("[悲伤]", R.mipmap.emoji_beishang);
        EMOTION_CLASSIC_MAP.put("[并不简单]", R.mipmap.emoji_bingbujiandan);
        EMOTION_CLASSIC_MAP.put("[鄙视]", R.mipmap.emoji_bishi);
        EMOTION_CLASSIC_MAP.put("[闭嘴]", R.mipmap.emoji_bizui);
        EMOTION_CLASSIC_MAP.put("[馋嘴]", R.mipmap.emoji_chanzui);
        EMOTION_CLASSIC_MAP.put("[吃瓜]", R.mipmap.emoji_chigua);
        EMOTION_CLASSIC_MAP.put("[吃惊]", R.mipmap.emoji_chijing);
        EMOTION_CLASSIC_MAP.put("[打哈欠]", R.mipmap.emoji_dahaqian);
        EMOTION_CLASSIC_MAP.put("[打脸]", R.mipmap.emoji_dalian);
        EMOTION_CLASSIC_MAP.put("[叮]", R.mipmap.emoji_ding);
        EMOTION_CLASSIC_MAP.put("[狗]", R.mipmap.emoji_doge);
        EMOTION_CLASSIC_MAP.put("[doge]", R.mipmap.emoji_doge);
        EMOTION_CLASSIC_MAP.put("[二哈]", R.mipmap.emoji_erha);
        EMOTION_CLASSIC_MAP.put("[费解]", R.mipmap.emoji_feijie);
        EMOTION_CLASSIC_MAP.put("[跪了]", R.mipmap.emoji_guile);
        EMOTION_CLASSIC_MAP.put("[鼓掌]", R.mipmap.emoji_guzhang);
        EMOTION_CLASSIC_MAP.put("[哈哈]", R.mipmap.emoji_haha);
        EMOTION_CLASSIC_MAP.put("[害羞]", R.mipmap.emoji_haixiu);
        EMOTION_CLASSIC_MAP.put("[汗]", R.mipmap.emoji_han);
        EMOTION_CLASSIC_MAP.put("[好爱哦]", R.mipmap.emoji_haoaio);
        EMOTION_CLASSIC_MAP.put("[好喜欢]", R.mipmap.emoji_haoxihuan);
        EMOTION_CLASSIC_MAP.put("[嘿嘿嘿]", R.mipmap.emoji_heiheihei);
        EMOTION_CLASSIC_MAP.put("[黑线]", R.mipmap.emoji_heixian);
        EMOTION_CLASSIC_MAP.put("[哼]", R.mipmap.emoji_heng);
        EMOTION_CLASSIC_MAP.put("[坏笑]", R.mipmap.emoji_huaixiao);
        EMOTION_CLASSIC_MAP.put("[挤眼]", R.mipmap.emoji_jiyan);
        EMOTION_CLASSIC_MAP.put("[可爱]", R.mipmap.emoji_keai);
        EMOTION_CLASSIC_MAP.put("[可怜]", R.mipmap.emoji_kelian);
        EMOTION_CLASSIC_MAP.put("[酷]", R.mipmap.emoji_ku);
        EMOTION_CLASSIC_MAP.put("[喵]", R.mipmap.emoji_miao);
        EMOTION_CLASSIC_MAP.put("[求关注]", R.mipmap.emoji_qiuguanzhu);
        EMOTION_CLASSIC_MAP.put("[偷乐]", R.mipmap.emoji_toule);
        EMOTION_CLASSIC_MAP.put("[笑哈哈]", R.mipmap.emoji_haixiu);
        EMOTION_CLASSIC_MAP.put("[羞答答]", R.mipmap.emoji_xiudada);

    }

    public static int getImgByName(String imgName) {
        Integer integer = EMOTION_CLASSIC_MAP.get(imgName);
        // Returns -1 for an unknown tag, including null, since HashMap.get yields null for a key
        // it does not hold.
        return integer == null ? -1 : integer;
    }

    public static HashMap<String, Integer> getEmojiMap(int type) {
        switch (type) {
            case EMOTION_CLASSIC_TYPE:
                // Returns the shared static map itself, so a caller that changes it changes it for
                // every other user.
                return EMOTION_CLASSIC_MAP;
        }
        // Any other type falls back to the empty map. That map is declared with Long values, so
        // the raw-type double cast is needed to return it under the Integer signature; this works
        // because the map holds no entries.
        return (HashMap<String, Integer>) (HashMap) EMPTY_MAP;
    }
}
