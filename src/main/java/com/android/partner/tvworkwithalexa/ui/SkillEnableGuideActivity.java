/*
 * Guide page shown while waiting for a device discovery, moving on to SetupDoneActivity when a
 * discovery broadcast arrives or when onNext or onDoSkip is called. While the page is started, a
 * 300 ms ticker sets the progress bar's secondary progress to a random value and a receiver
 * listens for AWSIotMqttClientManager.ACTION_DISCOVERY_DEVICES. onStart creates both and onStop
 * disposes the ticker and unregisters the receiver, so they exist only while the page is started.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.awsiot.AWSIotMqttClientManager;
import com.android.partner.tvworkwithalexa.persenter.SettingsPresent;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.view.SettingsView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unused", "deprecation", "ConstantConditions"})
public class SkillEnableGuideActivity extends MvpBaseActivity<SettingsView, SettingsPresent>
        implements SettingsView {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.next)
    Button btnNext;

    @BindView(R.id.skip)
    Button skip;

    // Subscription of the current ticker, replaced on each onStart and disposed in onStop.
    private Disposable mDisposable;


    @Override
    protected void gotoNextPage() {

    }

    @Override
    protected int getLayoutContent() {
        return R.layout.activity_skill_enable_guide;
    }

    @Override
    protected void initView() {
        // Only focus highlighting is set up in code; no click listeners are attached here.
        btnNext.setOnFocusChangeListener(this);
        skip.setOnFocusChangeListener(this);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The ticker and receiver start on every start and stop in onStop, so each visible period
        // gets its own pair.
        interval();

        registerReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void interval() {
        // Observable.interval emits on RxJava's computation scheduler by default; observeOn moves
        // each tick to the main thread, where the progress bar may be changed.
        Observable.interval(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // nextInt(100) gives 0 to 99, so the secondary bar jumps to a random point
                        // on each tick, for example 57 then 12, instead of growing steadily.
                        Random random = new Random();
                        progressBar.setSecondaryProgress(random.nextInt(100));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // Opens the setup-done page when the discovery action arrives; an empty or different action is
    // ignored.
    private BroadcastReceiver mDeviceDiscoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DebugLog.d(" receive discovery device broadcast： " + intent.getAction());
            if (!TextUtils.isEmpty(intent.getAction())
                    && AWSIotMqttClientManager.ACTION_DISCOVERY_DEVICES.equals(intent.getAction())) {
                gotoActivity(SetupDoneActivity.class, null);
            }
        }
    };

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AWSIotMqttClientManager.ACTION_DISCOVERY_DEVICES);
        // Registered in onStart and unregistered in onStop, so the two calls must stay paired.
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        registerReceiver(mDeviceDiscoveryReceiver, intentFilter);
        DebugLog.d(" registerReceiver DeviceDiscoveryReceiver ==>> ");
    }

    @Override
    protected SettingsPresent createPresenter() {
        return new SettingsPresent();
    }

    // Leads to the same page as a discovery broadcast, without waiting for a discovery.
    public void onNext(View view) {
        gotoActivity(SetupDoneActivity.class, null);
    }


    public void onDoSkip(View v) {
        gotoActivity(SetupDoneActivity.class, null);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.next:
                if (hasFocus) {
                    btnNext.setBackgroundResource(R.drawable.btn_selected_bg);
                    btnNext.setTextSize(18);
                } else {
                    btnNext.setBackground(null);
                    btnNext.setTextSize(16);
                }
                break;
            case R.id.skip:
                if (hasFocus) {
                    skip.setBackgroundResource(R.drawable.btn_selected_bg);
                    skip.setTextSize(18);
                } else {
                    skip.setBackground(null);
                    skip.setTextSize(16);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing stops the ticker, so no tick reaches the progress bar while the page is
        // stopped.
        if (null != mDisposable) mDisposable.dispose();
        // The receiver field is set when the activity is constructed, so this branch runs on every
        // stop.
        if (null != mDeviceDiscoveryReceiver) {
            unregisterReceiver(mDeviceDiscoveryReceiver);
            DebugLog.d(" registerReceiver DeviceDiscoveryReceiver ==>> ");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
