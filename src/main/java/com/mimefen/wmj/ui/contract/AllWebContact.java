/*
 * MVP contract whose view adds nothing to BaseView and whose presenter, bound to an
 * AppCompatActivity, declares no operations of its own.
 */
package com.mimefen.wmj.ui.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.common.mvp.BasePresenter;
import com.mimefen.common.mvp.BaseView;

public interface AllWebContact {

    public interface AllWebView extends BaseView{

    }

    public abstract class AbstractAllWebPresenter extends BasePresenter<AllWebView> {

        public AbstractAllWebPresenter(AppCompatActivity context) {
            super(context);
        }
    }
}
