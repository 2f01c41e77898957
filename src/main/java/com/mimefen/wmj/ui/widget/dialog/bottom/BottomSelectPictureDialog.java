/*
 * Shows a bottom sheet with up to two option rows and a cancel row, all wired to one click
 * listener that the caller supplies. showDialog stores the listener and the optional row texts
 * before show, and onCreateDialog applies them while building the view. onStart then expands the
 * sheet.
 */
package com.mimefen.wmj.ui.widget.dialog.bottom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mimefen.wmj.R;

public class BottomSelectPictureDialog extends BottomSheetDialogFragment {

    private final String TAG = getClass().getSimpleName();

    private View.OnClickListener mListener;
    private BottomSheetBehavior mBehavior;
    private String firstText;
    private String secondText;
    private AppCompatTextView albumSelection;
    private AppCompatTextView takeAPhoto;

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_select_picture, null);
        // All three rows share mListener, so the caller tells them apart by view id and must close
        // the sheet itself; the dialog adds no dismiss of its own.
        contentView.findViewById(R.id.albumSelection).setOnClickListener(mListener);
        contentView.findViewById(R.id.takeAPhoto).setOnClickListener(mListener);
        contentView.findViewById(R.id.cancel).setOnClickListener(mListener);
        albumSelection = contentView.findViewById(R.id.albumSelection);
        takeAPhoto = contentView.findViewById(R.id.takeAPhoto);
        // An empty or null text hides its row rather than keeping the layout's own text. With the
        // two-argument showDialog on a new instance, both texts are null, so both option rows are
        // hidden and only cancel remains.
        if (!TextUtils.isEmpty(firstText)){
            albumSelection.setText(firstText);
        }else {
            albumSelection.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(secondText)){
            takeAPhoto.setText(secondText);
        }else {
            takeAPhoto.setVisibility(View.GONE);
        }
        dialog.setContentView(contentView);
        // The behavior comes from the container that setContentView created, so this must follow
        // that call. onStart relies on it.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Leaves firstText and secondText unchanged; on a new instance they are null.
     */
    public void showDialog(FragmentManager manager, View.OnClickListener listener) {
        mListener = listener;
        show(manager, TAG);
    }

    public void showDialog(FragmentManager manager,String firstText,String secondText, View.OnClickListener listener) {
        mListener = listener;
        this.firstText = firstText;
        this.secondText = secondText;
        show(manager, TAG);
    }
}
