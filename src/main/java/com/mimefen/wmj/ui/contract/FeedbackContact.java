/*
 * MVP contract for sending feedback. The presenter posts a parameter map through postFeedback, and
 * the view receives a boolean success result through feedbackResult.
 */
package com.mimefen.wmj.ui.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

import java.util.Map;

public interface FeedbackContact {

    public interface FeedbackView extends BaseView {
        void feedbackResult(boolean result);
    }

    public abstract class AbstractFeedbackPresenter extends BasePresenter<FeedbackView> {

        public AbstractFeedbackPresenter(AppCompatActivity context) {
            super(context);
        }

        public abstract void postFeedback(Map<String, Object> parms);
    }
}
