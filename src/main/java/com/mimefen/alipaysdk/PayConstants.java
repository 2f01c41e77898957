/*
 * Defines the integer payment-type codes that PayUtils passes to its listener, checked only in
 * source through the PayType annotation.
 */
package com.mimefen.alipaysdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PayConstants {

    //支付类型
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayType {
        int WECHAT = 1;
        int ALIPAY = 2;
        int UNIONPAY = 3;
        int OFFLINE = 4;
    }

}
