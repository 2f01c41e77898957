/*
 * Each test clears stored privacy consent, opens StartPageActivity and asserts that the
 * PersonalPrivacyDialog is showing. Agreeing stores consent; after three seconds of looper time,
 * or at once when the countdown view is tapped, the launcher finishes and MainActivity starts.
 * Declining finishes it with consent still false.
 */
package com.mimefen.wmj.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.mimefen.wmj.R;
import com.mimefen.wmj.host.Host;
import com.mimefen.wmj.ui.activity.startpage.StartPageActivity;
import com.mimefen.wmj.ui.widget.dialog.PersonalPrivacyDialog;
import com.mimefen.wmj.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {
    private StartPageActivity activity;

    @Before
    public void openLauncher() {
        Host.backend();
        // Cleared first so that every test starts from the dialog the setup asserts.
        SharedPreferenceUtils.getInstance().setIsAgreePersonalPrivacy(false);
        activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(privacyDialog().isShowing());
    }

    /**
     * Null when no PersonalPrivacyDialog fragment is attached, which would make the isShowing
     * check throw.
     */
    private Dialog privacyDialog() {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalPrivacyDialog) return ((DialogFragment) f).getDialog();
        }
        return null;
    }

    @Test
    public void agreeingStoresConsentAndOpensTheMainPage() {
        privacyDialog().findViewById(R.id.personal_privacy_dialog_agree_btn).performClick();
        // Moves the looper clock so the launcher's delayed step to the main page runs; the skip
        // test avoids this wait by tapping tvCountDown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(SharedPreferenceUtils.getInstance().isAgreePersonalPrivacy());
        assertTrue(activity.isFinishing());
        Host.next(MainActivity.class);
    }

    @Test
    public void skipOnTheSplashOpensTheMainPageAtOnce() {
        privacyDialog().findViewById(R.id.personal_privacy_dialog_agree_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Host.click(Host.view(R.id.tvCountDown));
        assertTrue(activity.isFinishing());
        Host.next(MainActivity.class);
    }

    @Test
    public void decliningFinishesWithoutConsent() {
        privacyDialog().findViewById(R.id.personal_privacy_dialog_no_agree_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(SharedPreferenceUtils.getInstance().isAgreePersonalPrivacy());
    }
}
