package com.mimefen.wmj.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.mimefen.common.constants.HttpConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** The visible texts of every window on the screen, the top one last. */
    public static List<String> screen() {
        List<String> texts = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            collect(wm.getRootView(name), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || !view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
