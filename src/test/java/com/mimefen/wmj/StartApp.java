/*
 * Walks the app from its launcher. It answers the privacy dialog, lets the splash time pass, then
 * opens the main screen. After each step it prints every visible text from Host.screen under a
 * heading. It only prints and asserts nothing, apart from the check in Host.next that the splash
 * started MainActivity.
 */
package com.mimefen.wmj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mimefen.wmj.host.Host;
import com.mimefen.wmj.ui.activity.MainActivity;
import com.mimefen.wmj.ui.activity.startpage.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start (README): the backend stand-in, then the app from its launcher under Robolectric, printing
 * what each screen shows. Left out of the test run; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // The backend has to be up before the first screen sends any request.
        Host.backend();
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        Host.settle(500);
        print("隐私政策 (privacy dialog)");
        // Taps agree on any dialog fragment the start page is showing.
        start.getSupportFragmentManager().getFragments().forEach(f -> {
            if (f instanceof androidx.fragment.app.DialogFragment) {
                ((androidx.fragment.app.DialogFragment) f).getDialog()
                        .findViewById(R.id.personal_privacy_dialog_agree_btn).performClick();
            }
        });
        Host.settle(200);
        print("闪屏 (splash)");
        // Moves the looper clock three seconds, so the splash's delayed start of MainActivity
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = Host.next(MainActivity.class);
        Host.settle(1500);
        print("首页 (main page, home tab)");
    }

    private static void print(String title) {
        System.out.println("=== " + title + " ===");
        // Texts come out window by window, with the top window last.
        for (String text : Host.screen()) System.out.println("  " + text);
    }
}
