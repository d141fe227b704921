/*
 * Screen that lets the user turn the WoW setting on or off and then moves on to TVNamingActivity.
 * When either button gains focus it grows and gets a highlight, and it returns to normal when
 * focus leaves. A click reads the current platform from the application and picks the service to
 * call. Two platforms use the SupportAlexa service, one uses the QMenuManager service, and any
 * other platform value makes the click do nothing. If the service reference is null, no setting is
 * written but navigation still happens.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.awsiot.CommandServiceManager;
import com.android.partner.tvworkwithalexa.persenter.SettingsPresent;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.view.SettingsView;

import obbetia.skyworthlivetv.alexa.SupportAlexa;
import obbetia.skyworthlivetv.menu.QMenuManager;

public class TurnOnWOWActivity extends MvpBaseActivity<SettingsView, SettingsPresent> implements SettingsView,View.OnClickListener {
    /**
     * Bound through the annotation, and also reassigned by findViewById in initView. Both resolve
     * the same id.
     */
    @BindView(R.id.btn_enable_wow)
    TextView btn_enable_wow;

    @BindView(R.id.btn_disable_wow)
    TextView btn_disable_wow;

    /**
     * initView dereferences both button lookups without a null check, so this layout must contain
     * both ids.
     */
    @Override
    protected int getLayoutContent() {
        return R.layout.activity_turn_on_remote;
    }

    /**
     * Left empty because this screen advances only from onClick, through gotoActivity.
     */
    @Override
    protected void gotoNextPage() {

    }

    /**
     * Each button gets this activity as both its focus listener and its click listener, so
     * onFocusChange and onClick tell the buttons apart by view id.
     */
    @Override
    protected void initView() {
        btn_enable_wow = findViewById(R.id.btn_enable_wow);
        btn_enable_wow.setOnFocusChangeListener(this);
        btn_enable_wow.setOnClickListener(this);

        btn_disable_wow = findViewById(R.id.btn_disable_wow);
        btn_disable_wow.setOnFocusChangeListener(this);
        btn_disable_wow.setOnClickListener(this);
    }

    @Override
    protected SettingsPresent createPresenter() {
        return new SettingsPresent();
    }

    /**
     * The focused button gets the selected background and 18sp text. On losing focus it drops the
     * background and goes back to 16sp. Views with any other id are ignored.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.btn_enable_wow:
                if (hasFocus) {
                    btn_enable_wow.setBackgroundResource(R.drawable.btn_selected_bg);
                    btn_enable_wow.setTextSize(18);

                } else {
                    btn_enable_wow.setBackground(null);
                    btn_enable_wow.setTextSize(16);

                }
                break;
            case R.id.btn_disable_wow:
                if (hasFocus) {
                    btn_disable_wow.setBackgroundResource(R.drawable.btn_selected_bg);
                    btn_disable_wow.setTextSize(18);

                } else {
                    btn_disable_wow.setBackground(null);
                    btn_disable_wow.setTextSize(16);

                }
                break;

        }
    }

    @Override
    public void onClick(View view) {
        // The platform string picks the path. For example, PLATFORM_9602_Q goes to turnOnOpenWoW
        // and PLATFORM_5658_O goes to turnOnGlobeWoW. An unmatched value leaves the click with no
        // effect and no navigation.
        String platform = ObbetiaTVApplication.getApplication().getCurrentPlatform();

        if (platform.equals(Constans.PLATFORM_5660_P)||platform.equals(Constans.PLATFORM_9602_Q)){
            turnOnOpenWoW(view,platform);
        }
        else if (platform.equals(Constans.PLATFORM_5658_O)){
            turnOnGlobeWoW(view);
        }
    }

    /**
     * Both buttons follow the same steps. The flag value is true for enable and false for disable,
     * and afterwards the user goes to TVNamingActivity.
     */
    private void turnOnOpenWoW(View view,String platform) {
        // May be null. In that case no setting is written, but navigation below still runs.
        SupportAlexa tvService = CommandServiceManager.getInstance().get5660TvServiceInterface();
        switch (view.getId()) {
            case R.id.btn_enable_wow:
                try {
                    if (tvService != null) {
                        // PLATFORM_5660_P sets only the WoW flag. PLATFORM_9602_Q sets the WOL
                        // flag first and then the WoW flag, both to the same value.
                        if (platform.equals(Constans.PLATFORM_5660_P)) {
                            tvService.setEnableWow(true);
                            DebugLog.d("turn on wow execute ======>>");
                        }
                        if (platform.equals(Constans.PLATFORM_9602_Q)){
                            tvService.setEnableWOL(true);
                            tvService.setEnableWow(true);
                            DebugLog.d("turn on wow execute ======>>");
                        }

                    }
                    // Reached only when the remote calls did not throw. A RemoteException skips
                    // navigation and leaves the user on this screen, with the error only logged.
                    gotoActivity(TVNamingActivity.class,null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    DebugLog.d("exception: "+e.getMessage());
                }
                break;
            case R.id.btn_disable_wow:
                try {
                    if (tvService != null) {
                        if (platform.equals(Constans.PLATFORM_5660_P)) {
                            tvService.setEnableWow(false);
                            DebugLog.d("turn off wow execute =======>>");
                        }
                        if (platform.equals(Constans.PLATFORM_9602_Q)){
                            tvService.setEnableWOL(false);
                            tvService.setEnableWow(false);
                            DebugLog.d("turn off wow execute ======>>");
                        }
                    }
                    gotoActivity(TVNamingActivity.class,null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    DebugLog.i("exception: "+e.getMessage());
                }

                break;

        }
    }


    /**
     * Same shape as turnOnOpenWoW, but it uses the QMenuManager service and makes one setWowEnable
     * call per button.
     */
    private void turnOnGlobeWoW(View view) {
        QMenuManager qMenuManager = CommandServiceManager.getInstance().get5658TvServiceInterface();
        switch (view.getId()) {
            case R.id.btn_enable_wow:
                try {
                    if (qMenuManager != null) {
                        qMenuManager.setWowEnable(true);
                        DebugLog.d("turn on wow execute =============>>");
                    }
                    gotoActivity(TVNamingActivity.class,null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    DebugLog.d("exception: "+e.getMessage());
                }
                break;
            case R.id.btn_disable_wow:
                try {
                    if (qMenuManager != null) {
                        qMenuManager.setWowEnable(false);
                        DebugLog.d("turn off wow execute =============>>");
                    }
                    // As with enabling, a RemoteException from setWowEnable skips this navigation.
                    gotoActivity(TVNamingActivity.class,null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    DebugLog.i("exception: "+e.getMessage());
                }
                break;

        }
    }
}
