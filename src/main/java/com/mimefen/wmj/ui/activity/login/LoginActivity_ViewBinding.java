/*
 * Links LoginActivity's five view fields to views found by id, and sends clicks on the submit view
 * and the timer button to onViewClicked. unbind clears both the fields and the listeners.
 */
package com.mimefen.wmj.ui.activity.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimefen.common.view.CustomEditText;
import com.mimefen.common.view.TimerButton;
import com.mimefen.wmj.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View submitView;

    private View timerButtonView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the decor view as the lookup root, so this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", CustomEditText.class);
        target.mLayoutVerificationCode = Utils.findRequiredViewAsType(source, R.id.layoutVerificationCode, "field 'mLayoutVerificationCode'", RelativeLayout.class);
        // findRequiredView keeps the plain View for the listener, and castView checks it against
        // TextView before assigning mSubmit.
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener drops clicks that follow within the same main-thread turn,
        // across all debounced views, so one tap sends one login request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.timerButton, "field 'timerButton' and method 'onViewClicked'");
        target.timerButton = Utils.castView(view, R.id.timerButton, "field 'timerButton'", TimerButton.class);
        timerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Lookup order does not matter here, since each id is resolved on its own against the same
        // source view.
        target.verificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'verificationCode'", CustomEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mLayoutVerificationCode = null;
        target.mSubmit = null;
        target.timerButton = null;
        target.verificationCode = null;

        // Clearing the listeners removes the views' references to the anonymous classes that
        // capture the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        timerButtonView.setOnClickListener(null);
        timerButtonView = null;
    }
}
