/*
 * Robolectric tests that drive the login screen, the code timer button, the request observer and
 * the main screen's bottom tabs, and check toasts, view state and fragment state. Every test
 * begins from Host.backend and a logged-out preference, so login state from one test never reaches
 * the next.
 */
package com.mimefen.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.mimefen.wmj.RequestsTest.str;
import static com.mimefen.wmj.RequestsTest.type;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.mimefen.common.api.base.BaseMvpObserver;
import com.mimefen.common.api.request.YangRequest;
import com.mimefen.common.mvp.BaseView;
import com.mimefen.common.view.TimerButton;
import com.mimefen.wmj.R;
import com.mimefen.wmj.RequestsTest;
import com.mimefen.wmj.host.Host;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.activity.tm.LoginActivity;
import com.mimefen.wmj.ui.fragment.tm.BandListFragment;
import com.mimefen.wmj.ui.fragment.tm.HomeFragment;
import com.mimefen.wmj.ui.presenter.tm.LoginPresenter;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The common library's rules as the app's screens and presenters use them. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Before
    public void loggedOut() {
        Host.backend();
        SharedPreferenceUtils.getInstance().setLoginStatus(false);
    }

    @Test
    public void loginRefusesMalformedMobileAndPasswordBeforeAnyRequest() {
        Host.pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The test expects an 11-digit number starting with 2 to be refused with the phone-format
        // toast.
        type(login, R.id.tm_activity_phone_edit, "23800000000");
        type(login, R.id.tm_activity_login_validate_or_pwd_edit, "123456");
        Host.click(login.findViewById(R.id.tm_activity_login_check_box));
        Host.click(login.findViewById(R.id.tm_activity_login_btn));
        assertEquals(str(R.string.phone_number_format_is_not_correct), ShadowToast.getTextOfLatestToast());
        // The presenter is driven directly with a fixed mobile and code, so only the password
        // changes between attempts: one is five characters long, the other contains an underscore.
        LoginPresenter presenter = new LoginPresenter(login);
        for (String pwd : new String[]{"12345", "abc_123"}) {
            Host.pause();
            presenter.clickRegister("13800000009", pwd, "1234");
            // Runs whatever the presenter posted to the main thread before the latest toast is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(str(R.string.the_password_format_is_incorrect), ShadowToast.getTextOfLatestToast());
        }
        // No attempt may leave the user logged in.
        assertFalse(SharedPreferenceUtils.getInstance().isLogin());
    }

    @Test
    public void codeButtonChecksTheMobileCountsDownAndEndsEnabled() {
        // The extra pageType 1 opens the variant of the screen that has the timer button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("pageType", 1);
        LoginActivity sms = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        TimerButton timer = sms.findViewById(R.id.tm_activity_get_validate_code_text);
        // With ten digits the button must show a toast and stay enabled, so no countdown starts.
        type(sms, R.id.tm_activity_phone_edit, "1380000000");
        Host.click(timer);
        assertEquals(str(R.string.please_input_true_phone), ShadowToast.getTextOfLatestToast());
        assertTrue(timer.isEnabled());
        type(sms, R.id.tm_activity_phone_edit, "13800000000");
        Host.click(timer);
        // The countdown starts asynchronously, so the test waits for the button to disable before
        // measuring time.
        assertTrue(Host.idleUntil(() -> !timer.isEnabled()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After 30 s the label must show 30 or 31 seconds left, which allows for the step in which
        // the countdown began. After 61 s in total the retry label returns and the button is
        // enabled again.
        assertTrue(timer.getText().toString().matches("(30|31)秒后重新获取"));
        assertFalse(timer.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(str(R.string.common_timer_retry), timer.getText().toString());
        assertTrue(timer.isEnabled());
    }

    @Test
    public void responseReachesTheObserverAsTextAndHttpErrorsEndTheLoadingToo() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for the view and records, in order, the name of every method
        // called on it.
        BaseView view = (BaseView) Proxy.newProxyInstance(BaseView.class.getClassLoader(), new Class<?>[]{BaseView.class},
                (p, m, a) -> calls.add(m.getName()));
        String[] body = new String[2];
        for (int i = 0; i < 2; i++) {
            int index = i;
            // The observer gets the view, the index i and a callback that records "response" plus
            // its argument, which marks where that callback falls among the view calls; onNext
            // stores the body in the slot for i.
            BaseMvpObserver<String> observer = new BaseMvpObserver<String>(view, i, n -> calls.add("response" + n)) {
                @Override
                public void onNext(String s) {
                    body[index] = s;
                }
            };
            if (i == 0) new YangRequest().getAppVersionInfo(observer);
            else new YangRequest().postGetHomeList(new HashMap<>(), observer);
            // The wait also requires the toast count to equal the index: no toast after the first
            // request, and exactly one after the second.
            assertTrue(Host.idleUntil(() -> calls.contains("response" + index) && ShadowToast.shownToastCount() == index));
        }
        assertTrue(JSON.parseObject(body[0]).getJSONObject("data").getJSONObject("android").getIntValue("version_id") > 0);
        // The second request ends in an HTTP error, so onNext never runs, its slot stays null, and
        // the service-error toast is the latest one.
        assertNull(body[1]);
        assertEquals(str(R.string.http_error_service), ShadowToast.getTextOfLatestToast());
        // Both requests show and then hide the loading view before the response callback,
        // including the request that fails.
        assertEquals(List.of("showLoadingViewCallback", "hideLoadingViewCallback", "response0",
                "showLoadingViewCallback", "hideLoadingViewCallback", "response1"), calls);
    }

    private static List<Fragment> shown(MainActivity main) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in frameLayoutMain that are not hidden count as shown.
            if (f.getId() == R.id.frameLayoutMain && !f.isHidden()) shown.add(f);
        }
        return shown;
    }

    @Test
    public void bottomTabsKeepOneFragmentShownAndReuseIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Host.click(main.findViewById(R.id.layoutBrand));
        Fragment brand = shown(main).get(0);
        assertTrue(brand instanceof BandListFragment);
        Host.click(main.findViewById(R.id.layoutMain));
        Host.click(main.findViewById(R.id.layoutBrand));
        // Going back to the brand tab must show the same instance again, and no other fragment.
        assertEquals(List.of(brand), shown(main));
        // After the activity is recreated, the restored fragments must still leave exactly one
        // shown, and the main tab must then show only a HomeFragment.
        main = controller.recreate().get();
        assertEquals(1, shown(main).size());
        Host.click(main.findViewById(R.id.layoutMain));
        List<Fragment> after = shown(main);
        assertEquals(1, after.size());
        assertTrue(after.get(0) instanceof HomeFragment);
    }
}
