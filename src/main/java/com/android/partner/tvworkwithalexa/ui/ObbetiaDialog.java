/*
 * Bottom-anchored confirmation dialog with a title and two buttons, all built and wired in the
 * constructor. The continue button reports to an optional callback and then closes the dialog,
 * while the cancel button only closes it. Both buttons share one focus handler that enlarges the
 * focused button's text and gives it a highlight background. The button-text setters and the
 * callback setter depend on init having found the buttons, so they can be called at any time after
 * construction.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.android.partner.tvworkwithalexa.R;

public class ObbetiaDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {
    private Context mContext;
    private String title;
    private TextView tv_dialog_title;
    private Button btn_continue;
    private Button btn_cancel;

    public ObbetiaDialog(@NonNull Context context, String title) {
        super(context);
        this.mContext = context;
        this.title = title;
        init();
    }

    /**
     * requestWindowFeature must come before setContentView, or the platform throws. The window
     * attributes make the dialog span the full width, size to its content and sit at the bottom.
     * The transparent window background leaves only the layout's own drawing visible.
     */
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        window.getDecorView();
        window.setGravity(Gravity.BOTTOM);
        setContentView(R.layout.sky_dialog);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(title);
        btn_continue = findViewById(R.id.btn_continue);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_continue.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_continue.setOnFocusChangeListener(this);
        btn_cancel.setOnFocusChangeListener(this);

    }

    /**
     * Right-side text goes to btn_cancel and left-side text goes to btn_continue.
     */
    public void setRightButtonText(String msg){
        btn_cancel.setText(msg);
    }
    public void setLeftButtonText(String msg){
        btn_continue.setText(msg);
    }

    /**
     * Both wrappers check isShowing first, so a repeated show or dismiss call does nothing.
     */
    public void onShow() {
        if (!isShowing()) {
            this.show();
        }
    }
    public void onDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                onDismiss();
                break;
            case R.id.btn_continue:
                // The callback runs before the dialog closes. With no callback set, continue
                // behaves like cancel.
                if (null != onSkydialogClickLisener) {
                    onSkydialogClickLisener.onContinue();
                }
                onDismiss();
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // setTextSize(float) uses sp, so the focused button grows from 16 sp to 18 sp.
                // Clearing the background removes the highlight entirely rather than restoring a
                // layout default.
                if (hasFocus) {
                    btn_cancel.setBackgroundResource(R.drawable.btn_selected_bg);
                    btn_cancel.setTextSize(18);
                } else {
                    btn_cancel.setBackground(null);
                    btn_cancel.setTextSize(16);
                }
                break;
            case R.id.btn_continue:
                if (hasFocus) {
                    btn_continue.setBackgroundResource(R.drawable.btn_selected_bg);
                    btn_continue.setTextSize(18);
                } else {
                    btn_continue.setBackground(null);
                    btn_continue.setTextSize(16);
                }
                break;

        }
    }

    /**
     * Stays null until setOnSkydialogClickLisener is called.
     */
    private onSkydialogClickLisener onSkydialogClickLisener;
    public interface onSkydialogClickLisener {
        void onContinue();
    }
    public void setOnSkydialogClickLisener(ObbetiaDialog.onSkydialogClickLisener onSkydialogClickLisener) {
        this.onSkydialogClickLisener = onSkydialogClickLisener;
    }
}
