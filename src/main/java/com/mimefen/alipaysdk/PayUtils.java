/*
 * Starts Alipay payment and authorization and turns WeChat and UnionPay results into callbacks on
 * one PayCompleteListener. Each Alipay SDK call runs on a new thread. Its result map comes back to
 * the main thread and is sent as a Message to mHandler, which reads the status codes. WeChat error
 * codes and UnionPay activity-result intents are mapped directly. Success and failure reach the
 * listener after a one-second delay through a second Handler, while UnionPay validation data and
 * the Alipay auth code are delivered straight away.
 */
package com.mimefen.alipaysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.mimefen.alipaysdk.PayConstants.PayType;
import com.mimefen.common.utils.common.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class PayUtils {
    /**
     * Built from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();
    private PayUtils payUtils = null;
    /**
     * Message.what codes that tell mHandler whether a result map came from payment or
     * authorization.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * The SDK's AuthTask and PayTask are built from this Activity, and it is held for as long as
     * this object lives.
     */
    private Activity mContext;
    private PayCompleteListener mPayCompleteListener;


    /**
     * The listener may be null, because every callback checks for null before it is used.
     */
    public PayUtils(Activity context, PayCompleteListener payCompleteListener) {
        this.mContext = context;
        this.mPayCompleteListener = payCompleteListener;
    }


    /**
     * 支付宝授权
     *
     * @param authInfo 支付宝授权信息
     */
    public void alipayAuthorization(String authInfo) {
        // Each call builds and subscribes a new Observable, so calls made at the same time run on
        // separate threads and each posts its own message.
        Observable
                .create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                        AuthTask authTask = new AuthTask(mContext);
                        Map<String, String> result = authTask.authV2(authInfo, /*提交到支付宝进行验证*/true);
                        // Only onNext is emitted and onComplete is never called, so the consumer
                        // receives exactly one map for each authorization.
                        emitter.onNext(result);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Exception {
                        // The map is passed on through mHandler even though this already runs on
                        // the main thread, so payment and authorization results share one dispatch
                        // point.
                        Message msg = new Message();
                        msg.what = SDK_AUTH_FLAG;
                        msg.obj = stringStringMap;
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * 支付宝支付
     *
     * @param orderinfo 支付宝支付订单信息
     */
    public void alipay(String orderinfo) {
        // Same thread hand-off as alipayAuthorization, but the result is tagged SDK_PAY_FLAG so
        // mHandler reads it as a payment result.
        Observable
                .create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                        PayTask alipay = new PayTask(mContext);
                        Map<String, String> result = alipay.payV2(orderinfo, true);
                        emitter.onNext(result);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Exception {
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = stringStringMap;
                        mHandler.sendMessage(msg);
                    }
                });
    }

    /**
     * A Handler created with no Looper argument binds to the Looper of the thread that builds this
     * object, so PayUtils must be constructed on a thread that has one, normally the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // TextUtils.equals accepts null, so a missing status ends in the failure
                    // branch instead of throwing. For example, "6001" or null both call
                    // failure(ALIPAY).
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    Log.e(TAG, "memo:" + memo + "   resultInfo:" + resultInfo + "   resultStatus" + resultStatus);
                    /**
                     * 状态码为9000时视为支付成功，其余均视为失败
                     * 这个状态码不能作为最终数据结果，只能作为支付成功的标识，订单的最终处理结果要查询商家后台提供的服务端
                     */
                    if (TextUtils.equals(resultStatus, "9000")) {
                        success(PayType.ALIPAY);
                    } else {
                        failure(PayType.ALIPAY);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);

                    // 判断resultStatus 为9000且result_code为200则代表授权成功
                    if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.shortToast("授权成功");
                        // The auth code is delivered only when both codes match. On any other
                        // result the user sees a toast and the listener gets no callback.
                        if (null != mPayCompleteListener) {
                            mPayCompleteListener.getAlipayOpenId(authResult.getAuthCode());
                        }
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.shortToast("授权失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * 微信回调
     * <p>
     * 根据错误码进行处理
     *
     * @param errCode 错误码
     */
    public void wxCode(String errCode) {
        // Codes other than "0", "-1" and "-2" match no case and produce no callback. Cancel ("-2")
        // is reported the same way as an error.
        switch (errCode) {
            case "0":
                //成功
                success(PayType.WECHAT);
                break;
            case "-1":
                //错误
                Log.e(TAG, "微信支付异常：" + errCode);
                failure(PayType.WECHAT);
                break;
            case "-2":
                //取消
                Log.e(TAG, "微信取消支付" + errCode);
                failure(PayType.WECHAT);
                break;
        }
    }

    /**
     * 银联回调
     *
     * @param data 携带pay_result及result_data的返回数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent ends the flow with no listener callback.
        if (data == null) {
            return;
        }
        /**
         * pay_result是支付结果,success - 成功，fail - 失败,cancel - 取消
         * 如果是success, result_data是支付渠道返回的支付结果信息
         */
        String payResult = data.getExtras().getString("pay_result");
        // A "success" result that has no result_data extra, or any pay_result value not listed
        // here, produces no callback.
        if (payResult.equalsIgnoreCase("success")) {
            // 处理返回的支付结果数据
            if (data.hasExtra("result_data")) {
                // Unlike success and failure, validation is delivered at once rather than after
                // the one-second delay.
                validate(PayType.UNIONPAY, data.getExtras().getString("result_data"));
            }
        } else if (payResult.equalsIgnoreCase("fail")) {
            failure(PayType.UNIONPAY);
        } else if (payResult.equalsIgnoreCase("cancel")) {
            failure(PayType.UNIONPAY);
        }
    }

    /**
     * 处理支付成功结果
     *
     * @param type 支付类型
     */
    private void success(@PayType int type) {
        // The callback runs 1000 ms later on handler's Looper thread. It is not cancelled if the
        // Activity finishes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != mPayCompleteListener) {
                    mPayCompleteListener.PaySuccess(type);
                }
            }
        }, 1000);
    }

    /**
     * Although it is declared after the methods, this field is set during construction before the
     * constructor body runs, so it binds to the same thread as mHandler.
     */
    private Handler handler = new Handler();

    /**
     * 处理支付失败结果
     *
     * @param type 支付类型
     */
    private void failure(@PayType int type) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != mPayCompleteListener) {
                    // The PayResult argument is always null from this path, so listeners cannot
                    // rely on it for details.
                    mPayCompleteListener.PayFailure(type, null);
                }
            }
        }, 1000);
    }

    /**
     * Runs synchronously on the caller's thread, which for onActivityResult is normally the main
     * thread.
     */
    private void validate(@PayType int type, String data) {
        if (null != mPayCompleteListener) {
            mPayCompleteListener.PayValidate(type, data);
        }
    }

    /**
     * Receives every outcome from PayUtils. The type argument is one of the PayType codes, and
     * getAlipayOpenId receives the Alipay auth code after a successful authorization.
     */
    public interface PayCompleteListener {
        /**
         * 回调方法--支付成功
         */
        void PaySuccess(@PayType int type);

        /**
         * 回调方法--支付失败
         */
        void PayFailure(@PayType int type, PayResult result);

        /**
         * 银联回调验证
         */
        void PayValidate(@PayType int type, String resultMsg);

        /**
         * 支付宝授权
         *
         * @param authCode 返回authCode
         */
        void getAlipayOpenId(String authCode);
    }

}
