/*
 * Shows the privacy statement and asks the user to accept it. initView fills the title, button
 * labels and statement text from string resources, sets focus highlighting, and prepares the
 * disagree dialog with this activity as its listener. The boolean extra
 * KEY_IS_SETTINGPAGE_JUMP_PRIVACYPAGE_FLAG, read as false when missing, hides both buttons when
 * true; LoginActivity passes false. Agree opens TurnOnWOWActivity, and disagree shows the dialog,
 * whose continue action finishes this page.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.persenter.PrivacyPolicyPresent;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.view.PrivacyPolicyView;

public class PrivacyPolicyActivity extends MvpBaseActivity<PrivacyPolicyView, PrivacyPolicyPresent> implements PrivacyPolicyView, ObbetiaDialog.onSkydialogClickLisener {

    @BindString(R.string.privacy_statement)
    String statementTitle;

    @BindString(R.string.i_agree)
    String i_agree;
    @BindString(R.string.i_disagree)
    String i_disagree;
    @BindString(R.string.privacy_statement_disagree)
    String privacy_statement_disagree;

    /**
     * The text of the header in the app.
     */
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;

    /**
     * Display the Privacy content on the page
     */
    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.btn_agree)
    Button agree;
    @BindView(R.id.btn_disagree)
    Button disagree;

    /**
     * Created once in initView and reused on every Disagree press.
     */
    private ObbetiaDialog mObbetiaDialog;

    /**
     * Read from the intent in initView; true hides the Agree and Disagree buttons.
     */
    private boolean pageFlag;


    @Override
    protected int getLayoutContent() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initView() {
        tv_subtitle.setVisibility(View.VISIBLE);
        tv_subtitle.setText(statementTitle);
        agree.setText(i_agree);
        disagree.setText(i_disagree);
        agree.setOnFocusChangeListener(this);
        disagree.setOnFocusChangeListener(this);
        mObbetiaDialog = new ObbetiaDialog(this, privacy_statement_disagree);
        mObbetiaDialog.setOnSkydialogClickLisener(this);

        pageFlag = this.getIntent().getBooleanExtra(Constans.KEY_IS_SETTINGPAGE_JUMP_PRIVACYPAGE_FLAG, false);

        //是隐私页面不显示Agree & Disagree
        if (pageFlag) {
            agree.setVisibility(View.GONE);
            disagree.setVisibility(View.GONE);
        } else {
            agree.setVisibility(View.VISIBLE);
            disagree.setVisibility(View.VISIBLE);
        }

        initStatement();
    }

    /* 显示隐私申明 */
    private void initStatement() {

        String statement = getResources().getString(R.string.statement);//Long String Privacy Statement
        tv_content.setText(statement);
    }

    @Override
    protected void gotoNextPage() {
    }

    @Override
    protected PrivacyPolicyPresent createPresenter() {
        return new PrivacyPolicyPresent();
    }

    public void onAgree(View v) {
        gotoActivity(TurnOnWOWActivity.class, null);
    }

    /**
     * The dialog's left button is relabelled each time before the dialog is shown.
     */
    public void onDisAgree(View v) {
        //弹出不同意隐私声明的提示窗口
        mObbetiaDialog.setLeftButtonText(getResources().getString(R.string.settings_tv_logout_dialog_sure));
        mObbetiaDialog.onShow();  //显示取消提示框
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focused button gets the selected background and text size 18; losing focus clears
        // the background and returns the size to 16.
        switch (v.getId()) {
            case R.id.btn_agree:
                if (hasFocus) {
                    agree.setBackgroundResource(R.drawable.btn_selected_bg);
                    agree.setTextSize(18);
                } else {
                    agree.setBackground(null);
                    agree.setTextSize(16);
                }
                break;
            case R.id.btn_disagree:
                if (hasFocus) {
                    disagree.setBackgroundResource(R.drawable.btn_selected_bg);
                    disagree.setTextSize(18);
                } else {
                    disagree.setBackground(null);
                    disagree.setTextSize(16);
                }
                break;
        }
    }

    /**
     * 点击提示窗确定
     */
    @Override
    public void onContinue() {
        // Called from the disagree dialog; it closes only this page, with the slide animation from
        // MvpBaseActivity.finish.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mObbetiaDialog != null) {
            mObbetiaDialog = null;
        }
    }


}
