/*
 * Screen where the user picks or types a new name for the TV, shown in a header as the turn-on
 * phrase followed by the name. On each resume it rebuilds the name list from the LitePal table,
 * the stored current name and a built-in array of names. It then reverses the list and shows it
 * with a footer that switches to a text field. Choosing a name or submitting typed text shows a
 * loading view and calls the presenter's renameTv, which answers through onResponse or onFail.
 * State 200 stores the name and opens the skill guide screen; other results show a toast.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.entity.TvName;
import com.android.partner.tvworkwithalexa.net.HttpCommand;
import com.android.partner.tvworkwithalexa.persenter.TVNamingPresent;
import com.android.partner.tvworkwithalexa.ui.view.loading.CommonLoadingView;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.android.partner.tvworkwithalexa.view.TVNamingView;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class TVNamingActivity extends MvpBaseActivity<TVNamingView, TVNamingPresent> implements TVNamingView, TVNamingAadapter.OnItemClickListener, TVNamingAadapter.OnItemSelectedLisener, View.OnClickListener, TextView.OnEditorActionListener {
    @BindView(R.id.tv_tvname)
    TextView tv_tvname;
    @BindView(R.id.editText)
    EditText et_rename;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingView)
    CommonLoadingView loadingView;
    @BindArray(R.array.tv_names)
    String[] tvNames;
    /**
     * The turn-on command, used as the prefix of the header text.
     */
    @BindString(R.string.alexa_command_turn_on)
    String turnOnCommand;
    /**
     * Replaced with a new adapter on every resume.
     */
    private TVNamingAadapter obbetiaAadapter;
    /**
     * Shared with the adapter, so adapter positions index this list directly.
     */
    private List<TvName> tvNameList;
    /**
     * The footer's clickable view, compared by identity in onClick and onFocusChange.
     */
    private TextView rv_footer;
    private SharedPreferencesUtil sp;
    private HttpCommand mHttpCommand;
    @Override
    protected TVNamingPresent createPresenter() {
        return new TVNamingPresent();
    }

    @Override
    protected int getLayoutContent() {
        return R.layout.activity_tvnaming;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        sp = SharedPreferencesUtil.getInstance(ObbetiaTVApplication.getApplication());
        mHttpCommand = HttpCommand.getInstance();
        mHttpCommand.setContext(this);
        // When no current name is stored, the header falls back to the android_tv string; initData
        // uses its own working_tv fallback.
        tv_tvname.setText(turnOnCommand+" "+SharedPreferencesUtil.getInstance(this).get(Constans.KEY_CURRENT_TVNAME, getResources().getString(R.string.android_tv)) + ".");
        et_rename.setOnEditorActionListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so names saved while the screen was away appear on return.
        initData();
        TextView tvSubTitle = findViewById(R.id.tv_subtitle);
        tvSubTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setText(getResources().getString(R.string.tv_device_naming));
        // The list is reversed after initData. For example, an empty table, current name "Den" and
        // array [A, B] give [Den, A, B], which is shown as [B, A, Den].
        Collections.reverse(tvNameList);
        obbetiaAadapter = new TVNamingAadapter(this, tvNameList);
        obbetiaAadapter.setOnItemClickListener(this);
        obbetiaAadapter.setOnItemSelectedLisener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Each resume returns to list mode with the text field hidden.
        et_rename.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(obbetiaAadapter);
        initFooterView();
    }



    /**
     * contains relies on TvName's equals. A name not found is both added to the list and saved, so
     * later reads of the table include it.
     */
    private void initData() {
        tvNameList = DataSupport.findAll(TvName.class);
        TvName tvName = new TvName();
        tvName.setName((String) SharedPreferencesUtil.getInstance(TVNamingActivity.this).get(Constans.KEY_CURRENT_TVNAME, getResources().getString(R.string.working_tv)));
        if (!tvNameList.contains(tvName)) {
            // Inserted first so that, after the reversal in onResume, a newly added current name
            // ends up last.
            tvNameList.add(0,tvName);
            tvName.save();
        }
        initTvName();
    }
    private void initTvName() {
        for (int i = 0; i < tvNames.length; i++) {
            TvName tvName = new TvName();
            tvName.setName(tvNames[i]);
            if (!tvNameList.contains(tvName)) {
                tvName.save();
                tvNameList.add(tvName);
            }
        }
    }

    private void initFooterView() {
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_view, mRecyclerView, false);
        rv_footer = footerView.findViewById(R.id.et_footerview);
        rv_footer.setOnClickListener(this);
        obbetiaAadapter.setFooterView(footerView);
        rv_footer.setOnFocusChangeListener(this);
    }

    public void showSoftInputFromWindow() {
        // runOnUiThread runs the block at once when already on the UI thread and posts it there
        // otherwise, so onResponse can reopen the keyboard.
        TVNamingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Focus is turned back on because hideSoftInputFromWindow turns it off.
                et_rename.setFocusable(true);
                et_rename.setFocusableInTouchMode(true);
                et_rename.setCursorVisible(true);
                et_rename.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_rename, 0);
            }
        });
    }

    /**
     * Unlike the show method, this runs on the calling thread; its caller, onEditorAction, runs on
     * the UI thread.
     */
    public void hideSoftInputFromWindow() {
        et_rename.setFocusable(false);
        et_rename.setFocusableInTouchMode(false);
        et_rename.setCursorVisible(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @Override
    protected void gotoNextPage() {

    }

    @Override
    public void onBefore() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes tvNameList, the same list the adapter shows, so it never points at the
        // footer; footer clicks go to onClick instead.
        renameDevice(tvNameList.get(position).getName());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == rv_footer) {
            if (hasFocus) {
                rv_footer.setBackgroundResource(R.drawable.btn_selected_bg);
            } else {
                rv_footer.setBackground(null);
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onItemSelected(String name) {
        // Updates the header as focus moves, before any rename is sent.
        tv_tvname.setText(turnOnCommand+" "+name + ".");
    }

    @Override
    public void onClick(View v) {
        if (v == rv_footer) {
            // Swaps the list for the text field and opens the keyboard.
            mRecyclerView.setVisibility(View.GONE);
            et_rename.setVisibility(View.VISIBLE);
            showSoftInputFromWindow();
        }
    }
    @Override
    public boolean onEditorAction(final TextView v, final int actionId, KeyEvent event) {
        DebugLog.d("actionId: "+actionId);
        // Only Next and Go submit the name; any other action falls through to return false.
        switch (actionId){
            case EditorInfo.IME_ACTION_NEXT:
            case EditorInfo.IME_ACTION_GO:
                // Only an exact empty string is rejected, so text made of spaces is sent as is.
                if("".equals(v.getText().toString())){
                    showToast(getResources().getString(R.string.settings_tv_rename_invalid_name));
                    return false;
                }
                hideSoftInputFromWindow();
                renameDevice(v.getText().toString());
                et_rename.setHint("");
                break;

        }

        // Returning false lets the editor's default handling run as well.
        return false;
    }
    private void renameDevice(String newName) {
        // The loading view stays up until onResponse or onFail dismisses it.
        loadingView.show();
        getPresenter().renameTv(newName, Constans.URL_PARAM_RENAME);
    }

    private void saveTvName(String newName) {
        // Reads the table again instead of using the reversed field list, and saves the name only
        // if it is not already stored, then moves on.
        List<TvName> tvNameList = DataSupport.findAll(TvName.class);
        TvName tvName = new TvName();
        tvName.setName(newName);
        if (!tvNameList.contains(tvName)) {
            tvName.save();
        }
        DebugLog.d("TV reNaming: " + newName + ", successful =======>>");
        gotoActivity(SkillEnableGuideActivity.class, null);
    }

    @Override
    public void onResponse(Response response, final String newName) {
        dismissLoading();
        try {
            // A non-2xx HTTP status shows the failure toast without reopening the keyboard.
            if (!response.isSuccessful()) {
                showToast(getResources().getString(R.string.settings_tv_rename_failure));
                return;
            }
            // string() consumes the body, so it is read once here.
            String msg = response.body().string();
            if (msg != null) {
                DebugLog.i("renameDevice msg ===>>\n" + msg );
                // optInt yields 0 when "state" is absent, and 0 falls into the failure branch.
                // 30001 shows the repeated-name message.
                int state = new JSONObject(msg).optInt("state");
                if (200 == state) {
                    // The name is stored as current before saveTvName navigates away.
                    SharedPreferencesUtil.getInstance(this).put(Constans.KEY_CURRENT_TVNAME, newName);
                    saveTvName(newName);
                } else if(30001 == state) {
                    showToast(getResources().getString(R.string.settings_tv_rename_repeated));
                    showSoftInputFromWindow();
                } else{
                    showToast(getResources().getString(R.string.settings_tv_rename_failure));
                    showSoftInputFromWindow();
                }
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            showToast(getResources().getString(R.string.settings_tv_rename_failure));
            showSoftInputFromWindow();
        }
    }

    @Override
    public void onFail() {
        // A network failure only shows a toast; the keyboard is not reopened.
        dismissLoading();
        showToast(getResources().getString(R.string.settings_tv_rename_failure));
    }

    private void dismissLoading() {
        // Runs on the UI thread because it is called from the response callbacks.
        TVNamingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.dismiss();
            }
        });
    }
}
