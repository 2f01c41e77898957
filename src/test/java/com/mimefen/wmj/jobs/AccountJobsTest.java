/*
 * Drives the account screens under Robolectric against the backend from Host.backend. Tests build
 * activities, type into fields, tap through Host.click and wait with Host.idleUntil for answers.
 * They then check toasts, tips, started intents, the stored session and what the server recorded,
 * such as sent codes and feedbacks. Each test starts logged out. Tests that change or end an
 * account's state use freshLogin, which registers a new phone number, so the seeded accounts stay
 * as the other tests expect. pick and Gallery feed a picture made on the host through
 * PictureSelector.
 */
package com.mimefen.wmj.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.mimefen.wmj.R;
import com.mimefen.wmj.bean.tm.V2ImageBean;
import com.mimefen.wmj.host.Host;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.activity.common.AboutUsActivity;
import com.mimefen.wmj.ui.activity.common.AllWebViewActivity;
import com.mimefen.wmj.ui.activity.tm.AddAndEditSubAccountActivity;
import com.mimefen.wmj.ui.activity.tm.ChangeNickNameActivity;
import com.mimefen.wmj.ui.activity.tm.EditInfoActivity;
import com.mimefen.wmj.ui.activity.tm.FeedbackLastActivity;
import com.mimefen.wmj.ui.activity.tm.LoginActivity;
import com.mimefen.wmj.ui.activity.tm.RegisterActivity;
import com.mimefen.wmj.ui.activity.tm.SettingActivity;
import com.mimefen.wmj.ui.activity.tm.SubAccountManageActivity;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.ShopServer;

/** Login and register, the Mine tab, profile, settings and sub-accounts. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Added to the clock in freshPhone, so two numbers made within the same 10 ms still differ. It
     * is static, so it keeps counting across tests.
     */
    private static int seq;
    private ShopServer server;

    @Before
    public void start() {
        // Returns the one running server and points ARouter at this test's application.
        server = Host.backend();
        // Clears any session a previous test left, so screens that check login start from a
        // logged-out state.
        SharedPreferenceUtils.getInstance().setLoginStatus(false);
    }

    // ------------------------------------------------------------ login / register

    @Test
    public void passwordLoginStoresTheSession() {
        Host.pause();
        Host.login();
        com.mimefen.common.utils.BaseSharedPreferenceUtils sp = SharedPreferenceUtils.getInstance();
        // The seeded main account is stored with custom id "1". The session cookie is kept for
        // later requests.
        assertEquals("1", sp.getCustomId());
        assertEquals("演示门店", sp.getUserInfo().getAlias());
        assertTrue(sp.getUserInfo().getCookie().contains("PHPSESSID="));
    }

    @Test
    public void smsLoginAfterSwitchingMode() {
        LoginActivity pwd = open(LoginActivity.class);
        Host.click(pwd.findViewById(R.id.tm_activity_the_other_one_login_btn));
        // Switching the mode finishes this screen and starts a new login screen in the other mode.
        // The visible code container below confirms it is the code mode.
        assertTrue(pwd.isFinishing());
        LoginActivity sms = Host.next(LoginActivity.class);
        assertEquals(View.VISIBLE, sms.findViewById(R.id.tm_activity_get_validate_container).getVisibility());
        type(sms, R.id.tm_activity_phone_edit, "13800000001");
        Host.click(sms.findViewById(R.id.tm_activity_get_validate_code_text));
        // Waits until the server has recorded a code for the number, because the send answers on
        // another thread.
        assertTrue(Host.idleUntil(() -> server.lastCode("13800000001") != null));
        type(sms, R.id.tm_activity_login_validate_or_pwd_edit, server.lastCode("13800000001"));
        Host.click(sms.findViewById(R.id.tm_activity_login_check_box));
        // The login tap comes within a second of the get-code tap, so the wait lets it pass the
        // fast-click guard.
        Host.pause();
        Host.click(sms.findViewById(R.id.tm_activity_login_btn));
        assertTrue(Host.idleUntil(() -> SharedPreferenceUtils.getInstance().isLogin()));
        assertEquals("2", SharedPreferenceUtils.getInstance().getCustomId());
    }

    @Test
    public void passwordEyeAndAgreements() {
        LoginActivity login = open(LoginActivity.class);
        TextView pwd = login.findViewById(R.id.tm_activity_login_validate_or_pwd_edit);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        Host.click(login.findViewById(R.id.tm_activity_look_pwd_img));
        // The eye toggles the field out of password masking.
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        Host.click(login.findViewById(R.id.tm_activity_login_user_service_agreement_view));
        // Each agreement link opens the web screen, whose toolbar title names the agreement.
        assertEquals(str(R.string.service_agreement_text), title(Host.next(AllWebViewActivity.class)));
        Host.click(login.findViewById(R.id.tm_activity_login_private_agreement_view));
        assertEquals(str(R.string.private_agreement), title(Host.next(AllWebViewActivity.class)));
    }

    @Test
    public void registeredAccountLogsIn() {
        String phone = register();
        Host.pause();
        Host.login(phone, "abc123");
        assertEquals(phone, SharedPreferenceUtils.getInstance().getUserInfo().getUser_name());
    }

    @Test
    public void loginChecksPhoneAgreementAndCode() {
        // Built with pageType 1, the screen that has the get-code link. The checks run in order:
        // empty phone, bad phone, unchecked agreement, bad phone at login, then a wrong code
        // refused by the server.
        LoginActivity sms = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("pageType", 1)).setup().get();
        View getCode = sms.findViewById(R.id.tm_activity_get_validate_code_text), login = sms.findViewById(R.id.tm_activity_login_btn);
        Host.click(getCode);
        assertEquals(str(R.string.please_input_phone_code), toast());
        type(sms, R.id.tm_activity_phone_edit, "12345");
        Host.click(getCode);
        assertEquals(str(R.string.please_input_true_phone), toast());
        type(sms, R.id.tm_activity_login_validate_or_pwd_edit, "000000");
        Host.click(login);
        assertEquals(str(R.string.please_read_user_agreement), toast());
        Host.click(sms.findViewById(R.id.tm_activity_login_check_box));
        // This second login tap comes within a second of the first and would otherwise be dropped.
        Host.pause();
        Host.click(login);
        assertEquals(str(R.string.phone_number_format_is_not_correct), toast());
        type(sms, R.id.tm_activity_phone_edit, "13800000000");
        Host.click(getCode);
        assertTrue(Host.idleUntil(() -> server.lastCode("13800000000") != null));
        type(sms, R.id.tm_activity_login_validate_or_pwd_edit, server.lastCode("13800000000").equals("000000") ? "111111" : "000000");
        Host.pause();
        Host.click(login);
        assertTrue(Host.idleUntil(() -> "验证码错误".equals(toast())));
        // A refused code must leave the app logged out.
        assertFalse(SharedPreferenceUtils.getInstance().isLogin());
    }

    // ------------------------------------------------------------ Mine tab

    @Test
    public void mineHeaderAndRows() {
        Host.pause();
        Host.login();
        MainActivity main = open(MainActivity.class);
        Host.click(main.findViewById(R.id.layoutMine));
        // The header's user name arrives from the server, so the test waits for it.
        assertTrue(Host.idleUntil(() -> "演示门店".equals(text(main, R.id.tm_fragment_mine_user_name))));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tm_purchase_order_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tm_fragment_mine_sub_account_layout).getVisibility());
        // Clears the intents started so far, so the next read takes the intent from the store tap.
        drain();
        Host.click(main.findViewById(R.id.tm_fragment_mine_store));
        assertEquals("demo.127.0.0.1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().getHost());
        Host.click(main.findViewById(R.id.tm_purchase_order_layout));
        // The purchase-order row opens its list with pageType 1.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("pageType", -1));
        Host.click(main.findViewById(R.id.tm_fragment_mine_user_name));
        Host.next(EditInfoActivity.class);
        Host.click(main.findViewById(R.id.tm_fragment_mine_setting));
        Host.next(SettingActivity.class);
        Host.click(main.findViewById(R.id.tm_fragment_mine_sub_account_layout));
        Host.next(SubAccountManageActivity.class);
        // The sub-account list shows the seeded clerk with the phone number masked.
        assertTrue(Host.idleUntil(() -> Host.screen().contains("店员小王") && Host.screen().contains("138****0001")));
    }

    @Test
    public void subAccountSeesNoOwnerRowsAndNoStore() {
        Host.pause();
        Host.login("13800000001", "123456");
        MainActivity main = open(MainActivity.class);
        Host.click(main.findViewById(R.id.layoutMine));
        assertTrue(Host.idleUntil(() -> "店员小王".equals(text(main, R.id.tm_fragment_mine_user_name))));
        // A sub-account sees neither the owner's purchase-order row nor the sub-account row. The
        // store tap only toasts a failure.
        assertEquals(View.GONE, main.findViewById(R.id.tm_purchase_order_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tm_fragment_mine_sub_account_layout).getVisibility());
        Host.click(main.findViewById(R.id.tm_fragment_mine_store));
        assertEquals(str(R.string.open_we_store_fail), toast());
    }

    // ------------------------------------------------------------ profile

    @Test
    public void avatarFromTheHostGallery() throws Exception {
        // A fresh account is used, so changing the avatar leaves the seeded accounts as they were.
        freshLogin();
        EditInfoActivity info = open(EditInfoActivity.class);
        Host.click(info.findViewById(R.id.tm_activity_edit_info_upload_header));
        pick(info);
        // The stored avatar changes to the server's upload path once the upload answers.
        assertTrue(Host.idleUntil(() -> SharedPreferenceUtils.getInstance().getUserInfo().getAvatar().startsWith("/upload/avatar_")));
    }

    @Test
    public void nickNameWithItsEmptyCheck() {
        freshLogin();
        // Keeps the controller so the screen can be paused and resumed after the name changes.
        ActivityController<EditInfoActivity> info = Robolectric.buildActivity(EditInfoActivity.class).setup();
        Host.click(info.get().findViewById(R.id.tm_activity_user_nick_name_layout));
        ChangeNickNameActivity nick = Host.next(ChangeNickNameActivity.class);
        // The nick name screen opens filled with the current name.
        assertEquals(text(info.get(), R.id.tm_activity_user_nick_name), text(nick, R.id.tm_activity_nick_name_edit));
        Host.click(nick.findViewById(R.id.tm_activity_clear_btn));
        // Saving with the field cleared is refused with a toast and sends no request.
        Host.click(nick.findViewById(R.id.mToolbarRightText));
        assertEquals(str(R.string.please_input_nick_name), toast());
        type(nick, R.id.tm_activity_nick_name_edit, "新名字");
        Host.click(nick.findViewById(R.id.mToolbarRightText));
        assertTrue(Host.tipShown(str(R.string.save_success)));
        // The tip closes itself after 1500 ms of looper time, and the screen finishes only after
        // that.
        later(1600);
        assertTrue(nick.isFinishing());
        info.pause().resume();
        // After pause and resume, the info screen shows the name that was saved.
        assertEquals("新名字", text(info.get(), R.id.tm_activity_user_nick_name));
    }

    // ------------------------------------------------------------ settings

    @Test
    public void settingsThenLogout() throws Exception {
        // A fresh account is used because this test logs out.
        String phone = freshLogin();
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        // A 4096-byte file in the cache dir gives the clear-cache action something to delete.
        java.nio.file.Files.write(junk.toPath(), new byte[4096]);
        SettingActivity set = open(SettingActivity.class);
        // The account label is the last four digits of the eleven-digit phone. For example,
        // 13956789012 gives "用户9012".
        assertEquals("用户" + phone.substring(7), text(set, R.id.tm_activity_user_account));
        assertEquals("用户名：" + phone, text(set, R.id.tm_activity_user_name));
        // The version row is filled from the server's version record, which other tests leave at
        // 1.0.0.
        assertTrue(Host.idleUntil(() -> text(set, R.id.tvNewVersionUpdate).equals("已经是最新版本V1.0.0")));
        Host.click(set.findViewById(R.id.tvNewVersionUpdate));
        assertEquals("版本号：1.0.0", text(Host.next(AboutUsActivity.class), R.id.activity_about_us_version_view));
        Host.click(set.findViewById(R.id.private_argeement_btn));
        assertEquals(str(R.string.private_agreement), title(Host.next(AllWebViewActivity.class)));
        Host.click(set.findViewById(R.id.tm_activity_clear_cache_btn));
        Host.click(Host.view(R.id.dialogConfirm));
        // Moves the looper clock past the delayed steps of the cache clearing before the size and
        // the file are checked.
        later(2100);
        assertEquals("0.0M", text(set, R.id.tm_activity_cache_size_text));
        assertFalse(junk.exists());
        Host.click(set.findViewById(R.id.tm_activity_setting_feedback_btn));
        Host.next(FeedbackLastActivity.class);
        Host.click(set.findViewById(R.id.tm_activity_setting_exit_login));
        Host.click(Host.view(R.id.dialogConfirm));
        assertTrue(Host.idleUntil(() -> !SharedPreferenceUtils.getInstance().isLogin()));
        assertEquals("", SharedPreferenceUtils.getInstance().getCustomId());
        // Logging out restarts MainActivity with action_intent 0.
        assertEquals(0, Host.next(MainActivity.class).getIntent().getIntExtra("action_intent", -1));
    }

    @Test
    public void logoutIsKeptWhenTheServerRefuses() {
        Host.pause();
        Host.login();
        // Makes the server fail the next logout call with this message. The session and custom id
        // must then stay as they were.
        server.refuseNext("api/logout", "退出失败");
        SettingActivity set = open(SettingActivity.class);
        Host.click(set.findViewById(R.id.tm_activity_setting_exit_login));
        Host.click(Host.view(R.id.dialogConfirm));
        assertTrue(Host.idleUntil(() -> "退出失败".equals(toast())));
        assertTrue(SharedPreferenceUtils.getInstance().isLogin());
        assertEquals("1", SharedPreferenceUtils.getInstance().getCustomId());
    }

    @Test
    public void newVersionIsOffered() {
        // The server's version record is changed in place. The finally block puts back 1.0.0 so
        // later tests see the usual version.
        JSONObject v = server.version();
        v.put("version_id", 101);
        v.put("version", "1.0.1");
        try {
            SettingActivity set = open(SettingActivity.class);
            assertTrue(Host.idleUntil(() -> text(set, R.id.tvNewVersionUpdate).equals("发现新版本1.0.1")));
            // Clears earlier intents, so the null check below shows that the update tap only
            // opened a dialog.
            drain();
            Host.click(set.findViewById(R.id.tvNewVersionUpdate));
            assertTrue(Host.idleUntil(() -> Host.screen().contains(str(R.string.immediately_update_label))));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            v.put("version_id", 100);
            v.put("version", "1.0.0");
        }
    }

    @Test
    public void feedbackIsSentWithItsUploadedPictures() throws Exception {
        Host.pause();
        Host.login();
        FeedbackLastActivity fb = open(FeedbackLastActivity.class);
        Host.click(fb.findViewById(R.id.tm_v2_fragment_submit_btn));
        // An empty suggestion is refused before anything is sent.
        assertEquals(str(R.string.please_input_suggest_idea), toast());
        RecyclerView rates = fb.findViewById(R.id.tm_v2_fragment_feedback_attitude_recycler_view);
        // The rating at adapter position 3 is sent as evaluate 4, one more than the zero-based
        // position, as checked below.
        Host.click(rates.findViewHolderForAdapterPosition(3).itemView);
        type(fb, R.id.tm_v2_fragment_feedback_sugges_edit, "希望多上新品");
        type(fb, R.id.tm_v2_fragment_input_concat_edit, "13800000000");
        RecyclerView images = fb.findViewById(R.id.tm_v2_fragment_feedback_upload_image_recycler_view);
        List<V2ImageBean> strip = ((BaseQuickAdapter<V2ImageBean, ?>) images.getAdapter()).getData();
        // The first upload is refused. It must toast a failure and leave the strip with only its
        // add tile.
        server.refuseNext("yuanjiu/upload/uploadImgList", "上传受限");
        Host.click(images.findViewHolderForAdapterPosition(0).itemView);
        pick(fb);
        assertTrue(Host.idleUntil(() -> str(R.string.upload_fail).equals(toast())));
        assertEquals(1, strip.size());
        // Each pass taps the current add tile at position i. After two picks the strip holds two
        // pictures and a trailing add tile.
        for (int i = 0; i < 2; i++) {
            images.scrollToPosition(i);
            // Scrolling and advancing the clock lets the view holder at position i be laid out
            // before it is looked up.
            later(100);
            Host.click(images.findViewHolderForAdapterPosition(i).itemView);
            pick(fb);
            // A final copy of the expected tile count for the lambda.
            int tiles = i + 2;
            assertTrue(Host.idleUntil(() -> strip.size() == tiles));
        }
        assertTrue(strip.get(2).isAdd());
        String[] urls = {strip.get(0).getUploadImageUrl(), strip.get(1).getUploadImageUrl()};
        // Reads the picked local files. Their bytes differ because Gallery makes an image of a new
        // width for each pick.
        byte[][] picked = {Files.readAllBytes(Paths.get(strip.get(0).getImageUrl())), Files.readAllBytes(Paths.get(strip.get(1).getImageUrl()))};
        assertFalse(Arrays.equals(picked[0], picked[1]));
        Host.click(fb.findViewById(R.id.tm_v2_fragment_submit_btn));
        assertTrue(Host.tipShown(str(R.string.submit_success)));
        JSONObject sent = server.feedbacks().get(server.feedbacks().size() - 1);
        assertEquals("1", sent.getString("user_id"));
        assertEquals(4, sent.getIntValue("evaluate"));
        assertEquals("希望多上新品", sent.getString("content"));
        assertEquals("13800000000", sent.getString("contact"));
        // The pictures are sent as their uploaded URLs, comma-joined in tile order.
        assertEquals(urls[0] + "," + urls[1], sent.getString("img"));
        for (int i = 0; i < 2; i++) {
            // Downloads each uploaded URL and compares it byte for byte with the picked file.
            try (java.io.InputStream in = new java.net.URL(urls[i]).openStream()) {
                assertArrayEquals(picked[i], in.readAllBytes());
            }
        }
        assertEquals("", text(fb, R.id.tm_v2_fragment_feedback_sugges_edit));
        // After a successful submit, the form is reset to an empty suggestion and a lone add tile.
        assertEquals(1, strip.size());
    }

    // ------------------------------------------------------------ sub-accounts

    @Test
    public void addEditDeleteSubAccount() {
        // A fresh owner starts with no sub-accounts, so the list first shows its empty-state text.
        freshLogin();
        SubAccountManageActivity list = open(SubAccountManageActivity.class);
        RecyclerView rv = list.findViewById(R.id.tm_activity_sub_account_manage_recycler_view);
        assertTrue(Host.idleUntil(() -> Host.screen().contains("暂无数据")));
        Host.click(list.findViewById(R.id.tm_activity_sub_account_manage_add_sub_account_btn));
        AddAndEditSubAccountActivity add = Host.next(AddAndEditSubAccountActivity.class);
        RecyclerView privs = add.findViewById(R.id.tm_fragment_add_sub_account_priv_list_recycler_view);
        // The privilege list comes from the server and holds two entries.
        assertTrue(Host.idleUntil(() -> privs.getAdapter().getItemCount() == 2));
        String sub = freshPhone();
        type(add, R.id.tm_activity_add_sub_account_phone_edit, sub);
        Host.click(add.findViewById(R.id.tm_activity_add_account_get_validate_code_btn));
        assertTrue(Host.idleUntil(() -> str(R.string.send_validate_code_success).equals(toast())));
        type(add, R.id.tm_activity_add_sub_account_name_edit, "小李");
        type(add, R.id.tm_activity_add_account_validate_code_edit, server.lastCode(sub));
        Host.click(add.findViewById(R.id.tm_activity_add_sub_account_submit_btn));
        // Submitting asks for confirmation in a dialog, and Host.view finds its button in the top
        // window.
        Host.click(Host.view(R.id.dialogConfirm));
        assertTrue(Host.tipShown(str(R.string.add_sub_account_success)));
        assertTrue(Host.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && Host.screen().contains("小李")));
        // Past the tip's 1500 ms auto-close, the add screen finishes.
        later(1600);
        assertTrue(add.isFinishing());
        Host.click(editButton(rv));
        AddAndEditSubAccountActivity edit = Host.next(AddAndEditSubAccountActivity.class);
        assertEquals(sub, text(edit, R.id.tm_activity_add_sub_account_phone_edit));
        // In edit mode the phone number cannot be changed.
        assertFalse(edit.findViewById(R.id.tm_activity_add_sub_account_phone_edit).isEnabled());
        type(edit, R.id.tm_activity_add_sub_account_name_edit, "小赵");
        Host.click(edit.findViewById(R.id.tm_activity_add_sub_account_submit_btn));
        Host.click(Host.view(R.id.dialogConfirm));
        assertTrue(Host.tipShown(str(R.string.edit_sub_account_success)));
        assertTrue(Host.idleUntil(() -> Host.screen().contains("小赵")));
        later(1600);
        Host.click(editButton(rv));
        AddAndEditSubAccountActivity del = Host.next(AddAndEditSubAccountActivity.class);
        Host.click(del.findViewById(R.id.tm_activity_add_sub_account_delete_btn));
        Host.click(Host.view(R.id.dialogConfirm));
        assertTrue(Host.tipShown(str(R.string.delete_sub_account_success)));
        // With no rows left, the one item the adapter counts is its empty view, so the empty text
        // is checked as well.
        assertTrue(Host.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && Host.screen().contains("暂无数据")));
    }

    @Test
    public void subAccountFormChecks() {
        Host.pause();
        Host.login();
        AddAndEditSubAccountActivity add = open(AddAndEditSubAccountActivity.class);
        View submit = add.findViewById(R.id.tm_activity_add_sub_account_submit_btn);
        // A seven-digit number is refused by both the get-code tap and the submit.
        type(add, R.id.tm_activity_add_sub_account_phone_edit, "1380000");
        Host.click(add.findViewById(R.id.tm_activity_add_account_get_validate_code_btn));
        assertEquals(str(R.string.please_input_true_phone_number), toast());
        Host.click(submit);
        assertEquals(str(R.string.please_input_true_phone_number), toast());
        String sub = freshPhone();
        type(add, R.id.tm_activity_add_sub_account_phone_edit, sub);
        // An eleven-character name is refused, while a two-character name gets through to the code
        // check.
        type(add, R.id.tm_activity_add_sub_account_name_edit, "一二三四五六七八九十一");
        Host.click(submit);
        assertEquals(str(R.string.please_input_sub_account_name), toast());
        type(add, R.id.tm_activity_add_sub_account_name_edit, "小钱");
        Host.click(submit);
        assertEquals(str(R.string.please_input_validate_code), toast());
        Host.click(add.findViewById(R.id.tm_activity_add_account_get_validate_code_btn));
        assertTrue(Host.idleUntil(() -> server.lastCode(sub) != null));
        // A code sure to differ from the one sent, so the server refuses it.
        type(add, R.id.tm_activity_add_account_validate_code_edit, server.lastCode(sub).equals("000000") ? "111111" : "000000");
        Host.click(submit);
        Host.click(Host.view(R.id.dialogConfirm));
        assertTrue(Host.idleUntil(() -> "验证码错误".equals(toast())));
        // Edit mode with an empty account_user_id. The code container is hidden, and saving and
        // deleting both fail.
        Intent noId = new Intent().putExtra("isEditOpe", true).putExtra("account_user_id", "").putExtra("nameValue", "店员小王")
                .putExtra("phoneValue", "13800000001");
        AddAndEditSubAccountActivity edit = Robolectric.buildActivity(AddAndEditSubAccountActivity.class, noId).setup().get();
        assertEquals(View.GONE, edit.findViewById(R.id.tm_activity_add_sub_account_validate_code_container).getVisibility());
        Host.click(edit.findViewById(R.id.tm_activity_add_sub_account_submit_btn));
        Host.click(Host.view(R.id.dialogConfirm));
        assertEquals(str(R.string.save_fail), toast());
        Host.click(edit.findViewById(R.id.tm_activity_add_sub_account_delete_btn));
        Host.click(Host.view(R.id.dialogConfirm));
        assertEquals(str(R.string.delete_sub_account_fail), toast());
        type(edit, R.id.tm_activity_add_sub_account_name_edit, "");
        Host.click(edit.findViewById(R.id.tm_activity_add_sub_account_submit_btn));
        Host.click(Host.view(R.id.dialogConfirm));
        // An empty name is refused before any request is sent.
        assertEquals(str(R.string.please_input_sub_account_name), toast());
    }

    // ------------------------------------------------------------ helpers

    /** Registers through the login screen's register link: a new account with password abc123; returns its phone. */
    private String register() {
        Host.click(open(LoginActivity.class).findViewById(R.id.tm_activity_register_btn));
        RegisterActivity reg = Host.next(RegisterActivity.class);
        String phone = freshPhone();
        type(reg, R.id.tm_register_activity_phone_edit, phone);
        Host.click(reg.findViewById(R.id.tm_activity_get_validate_code_text));
        assertTrue(Host.idleUntil(() -> server.lastCode(phone) != null));
        type(reg, R.id.tm_activity_register_validate_edit, server.lastCode(phone));
        type(reg, R.id.tm_activity_password_edit, "abc123");
        Host.click(reg.findViewById(R.id.tm_activity_register_check_box));
        Host.click(reg.findViewById(R.id.tm_activity_register_btn));
        // Registration shows a success tip, and the screen finishes only after the tip closes.
        assertTrue(Host.tipShown(str(R.string.register_successful)));
        later(1600);
        assertTrue(reg.isFinishing());
        // After registering, the login screen is started again with pageType 0.
        assertEquals(0, Host.next(LoginActivity.class).getIntent().getIntExtra("pageType", -1));
        return phone;
    }

    /** A freshly registered account, logged in (for jobs that change or end the account's state). */
    private String freshLogin() {
        // Uses its own phone number, so the job cannot touch the seeded accounts or another test's
        // account.
        String phone = register();
        Host.pause();
        Host.login(phone, "abc123");
        // Drops the intents started during registration and login, so the caller's Host.next sees
        // only its own.
        drain();
        return phone;
    }

    /**
     * Taps "album" in the open picture dialog and chooses the host's picture in the system gallery
     * that PictureSelector opens. Its static double-tap guard outlives a test (and the test clock), so
     * it is set back first.
     */
    private static void pick(Activity screen) throws Exception {
        java.lang.reflect.Field guard = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        // Puts the guard's last tap one second before the looper clock's now, so the album tap
        // below is taken.
        guard.setLong(null, android.os.SystemClock.elapsedRealtime() - 1000);
        Host.click(Host.view(R.id.albumSelection));
        // Granting the media permission ahead of time lets the picker go straight to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // The album tap starts PictureSelector's transparent activity for a result. It is built
        // here from that same intent.
        ShadowActivity.IntentForResult supporter = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorTransparentActivity.class, supporter.intent).setup().get();
        // Lets the picker run until it asks for the system gallery.
        Host.settle(300);
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        // Registers a new Gallery under the media authority for each pick, so each pick serves a
        // new picture.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Answers the picker's gallery request with a media URI. Gallery's query and openFile
        // ignore the URI, so the id does not matter.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    /**
     * Builds the activity without extras and runs it through create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static View editButton(RecyclerView rv) {
        // Needs the first row to be laid out, otherwise the view holder is null.
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tm_adapter_sub_account_manage_list_item_edit_btn);
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String toast() {
        // Returns null when no toast has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String title(Activity a) {
        return text(a, R.id.common_toolbar_title);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void later(long millis) {
        // Moves only the looper clock and runs the tasks that fall due, such as a tip's
        // auto-close. Answers from other threads are not waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void drain() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static String freshPhone() {
        // A "139" prefix plus eight digits taken from the clock. For example, a clock of
        // 1234567890123 ms with seq 0 gives 123456789012 % 100000000 = 56789012, so the number is
        // "13956789012".
        return "139" + String.format("%08d", (System.currentTimeMillis() / 10 + seq++) % 100000000);
    }

    /** The host's picture gallery: a new JPEG made on the host for each pick, served under a media content URI. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * Static, so it keeps counting across providers and tests. It sets each new picture's name
         * and width.
         */
        private static int picks;
        private File pic;

        @Override
        public boolean onCreate() {
            // The first provider writes host0.jpg at 32 by 32 and the next writes host1.jpg at 33
            // by 32, so no two picks share their bytes.
            pic = new File(RuntimeEnvironment.getApplication().getFilesDir(), "host" + picks + ".jpg");
            try {
                javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(32 + picks++, 32, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", pic);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            // With no projection asked for, the cursor uses the columns _data, bucket_id and _id.
            android.database.MatrixCursor c = new android.database.MatrixCursor(cols != null ? cols : new String[]{"_data", "bucket_id", "_id"});
            Object[] row = new Object[c.getColumnCount()];
            // The single row puts the picture's path in _data and "1" in every other column.
            for (int i = 0; i < row.length; i++) row[i] = c.getColumnName(i).equals("_data") ? pic.getAbsolutePath() : "1";
            c.addRow(row);
            return c;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Serves the same file for any URI, read-only.
            return android.os.ParcelFileDescriptor.open(pic, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String sel, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String sel, String[] args) {
            return 0;
        }
    }
}
