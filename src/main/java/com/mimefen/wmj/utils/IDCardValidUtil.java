/*
 * Checks 18-character identity numbers by length, by the digit form of the first 17 characters and
 * by a weighted mod-11 check character. It also reads the sex from the parity of the seventeenth
 * digit, and main runs both checks on a sample number.
 */
package com.mimefen.wmj.utils;

/**
 * 验证身份证算法
 */
public class IDCardValidUtil {

    // 前17位的加权因子
    private static int[] factor = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    // 规则2验证码对应值
    private static String[] parity = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};

    /**
     * 身份证验证
     *
     * @param code 18位身份证号
     */
    public static boolean isValidIDCard(String code) {
        if (code == null || "".equals(code)) {
            return false;
        }

        if (code.length() != 18) // 不是18位
        {
            return false;
        }

        try {
            // parseLong also accepts a leading + or -, which is why the first character is tested
            // separately; together the two checks require all 17 leading characters to be digits.
            Long.parseLong(code.substring(0, 17));
            if (!Character.isDigit(code.charAt(0))) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }

        int weightSum = 0;
        for (int i = 0; i < 17; ++i) {
            // Parsing one character at a time is safe here because the checks above guarantee
            // digits.
            int num = Integer.parseInt(code.substring(i, i + 1));
            weightSum += (factor[i] * num);
        }
        // The remainder lies between 0 and 10, one value per entry of parity.
        int code_mod = weightSum % 11;
        String code_parity = code.substring(17, 18);
        // equalsIgnoreCase lets a lowercase x match the X check character.
        if (parity[code_mod].equalsIgnoreCase(code_parity)) {
            return true;
        }

        return false;
    }

    /**
     * Expects a number that already passed isValidIDCard; an odd seventeenth digit means male, and
     * a non-digit or a string that is too short throws.
     */
    public static boolean isMale(String code) {
        return Integer.parseInt(code.substring(16, 17)) % 2 == 1;
    }

    public static void main(String[] args) {
        String code = "110101199001011245";
        boolean isValid = IDCardValidUtil.isValidIDCard(code);
        System.out.println(isValid ? "身份证号合法" : "身份证号非法");
        if (isValid) {
            boolean ismale = IDCardValidUtil.isMale(code);
            System.out.println(ismale ? "男" : "女");
        }
    }
}
