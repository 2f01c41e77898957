package com.mimefen.alipaysdk;

import java.util.Map;

/**
 * 支付宝 authV2 返回的结果：resultStatus，以及 result 中 key=value&… 里的 result_code、auth_code。
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            }
            String key = pair.substring(0, index);
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
