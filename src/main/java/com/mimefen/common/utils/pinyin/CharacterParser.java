package com.mimefen.common.utils.pinyin;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母 (按 GB2312 一级汉字的区位范围), 其他字符原样保留
 */
public class CharacterParser {

    private static final int[] CODES = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062,
            49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chinese) {
        StringBuilder builder = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            builder.append(getLetter(c));
        }
        return builder.toString();
    }

    private char getLetter(char c) {
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (c < 128 || bytes.length < 2) {
            return c;
        }
        int code = (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
        for (int i = 0; i < LETTERS.length(); i++) {
            if (code >= CODES[i] && code < CODES[i + 1]) {
                return LETTERS.charAt(i);
            }
        }
        return c;
    }
}
