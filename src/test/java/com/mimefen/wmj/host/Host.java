package com.mimefen.wmj.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.mimefen.common.constants.HttpConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.ShopServer;

/** The host's part of the tests and of the start: the backend stand-in, the looper and the screen. */
public final class Host {
    private static ShopServer server;

    private Host() {
    }

    /** Starts the backend stand-in once on a free port and points the app's setting at it. */
    public static ShopServer backend() {
        if (server == null) {
            server = ShopServer.start(0);
            HttpConstants.BASE_HOST = "http://127.0.0.1:" + server.port() + "/";
            HttpConstants.PRODUCT_NAME = "";
            HttpConstants.BASE_URL = HttpConstants.BASE_HOST;
        }
        // ARouter keeps the application of its first init; each test runs in a new one.
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Lets pending requests answer and the main looper run them for the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() >= end);
    }

    /** The activity that the last startActivity asked for, created and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in by password through the app's own login screen, as a user would. */
    public static void login(String mobile, String password) {
        login(new Intent(RuntimeEnvironment.getApplication(), com.mimefen.wmj.ui.activity.tm.LoginActivity.class), mobile, password);
    }

    /** Logs in through the login screen opened with this intent (e.g. the one a tab sent). */
    public static void login(Intent intent, String mobile, String password) {
        backend();
        com.mimefen.wmj.utils.SharedPreferenceUtils.getInstance().setLoginStatus(false);
        Activity login = Robolectric.buildActivity(com.mimefen.wmj.ui.activity.tm.LoginActivity.class, intent).setup().get();
        ((TextView) login.findViewById(com.mimefen.wmj.R.id.tm_activity_phone_edit)).setText(mobile);
        ((TextView) login.findViewById(com.mimefen.wmj.R.id.tm_activity_login_validate_or_pwd_edit)).setText(password);
        click(login.findViewById(com.mimefen.wmj.R.id.tm_activity_login_check_box));
        try { // the login presenter drops a tap within a second of the last one, in any test
            java.lang.reflect.Field last = com.mimefen.common.utils.StringUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        click(login.findViewById(com.mimefen.wmj.R.id.tm_activity_login_btn));
        if (!idleUntil(() -> com.mimefen.wmj.utils.SharedPreferenceUtils.getInstance().isLogin())) {
            throw new AssertionError("login failed: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** A tap: ButterKnife's listeners take one click per turn of the main looper. */
    public static void click(View view) {
        if (!view.performClick()) throw new AssertionError("not clickable: " + view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the seeded main account. */
    public static void login() {
        login("13800000000", "123456");
    }

    /** Waits past the app's one-second fast-click guard (StringUtils.isFastClick). */
    public static void pause() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view with this id in the top-most window that has it (dialogs included). */
    public static View view(int id) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = wm.getRootView(names[i]).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        throw new AssertionError("no view " + id);
    }

    /** The visible texts of every window on the screen, the top one last. */
    public static List<String> screen() {
        List<String> texts = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            collect(wm.getRootView(name), texts, true);
        }
        return texts;
    }

    /**
     * Waits until the last dialog shown holds this text, shown or closed since: a tip closes itself
     * after 1500 ms of the looper's clock, which can pass while a request is out.
     */
    public static boolean tipShown(String text) {
        return idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            List<String> texts = new ArrayList<>();
            if (dialog != null) collect(dialog.getWindow().getDecorView(), texts, false);
            return texts.contains(text);
        });
    }

    private static void collect(View view, List<String> texts, boolean shownOnly) {
        if (view == null || shownOnly && !view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, shownOnly);
        }
    }
}
