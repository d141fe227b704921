/*
 * Splash screen that waits two seconds, then checks the device's country against four supported
 * region codes. In an unsupported region it shows a message and goes no further. In a supported
 * region it shows a progress bar, then opens ThingsToSayActivity at once if the user is logged in;
 * otherwise it waits another two seconds on an RxJava timer and opens LoginActivity. onDestroy
 * removes the pending handler callback and disposes the timer, so neither one navigates after the
 * screen is gone.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AppSplashActivity extends Activity {

    private Disposable mDisposable;
    /**
     * The handler is static and shared by every instance; onDestroy removes all of its pending
     * callbacks by passing a null token.
     */
    private static Handler handler = new Handler();

    private TextView tv_unsupported_areas;
    private TextView loading_text;
    private ProgressBar progressBar;

    /**
     * Three-letter upper-case codes; isSupportRegion upper-cases its input first, so "usa" matches
     * "USA".
     */
    private static final String[] supportRegions = {"USA","IND","CAN","DEU"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_splash);

        tv_unsupported_areas = findViewById(R.id.tv_unsupported_areas);
        loading_text = findViewById(R.id.loading_text);
        progressBar = findViewById(R.id.progressBar);

        // The region check and the navigation run 2000 ms after the layout is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isShowTVWorkWithAlexaApp()){
                    tv_unsupported_areas.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    loading_text.setVisibility(View.VISIBLE);
                    DebugLog.i(" show TVWorkWithAlexa App ====>>");
                    init();
                }else {
                    tv_unsupported_areas.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    loading_text.setVisibility(View.GONE);
                    DebugLog.i("unsupported  ====>>");
                }
            }
        },2000);
    }

    private void init() {
        if(ObbetiaTVUtils.isLogined(this)){
            startActivity(ThingsToSayActivity.class);
            finish();
        }else {
            timer(2000);
        }
    }

    /**
     * Observable.timer emits a single value after the delay and then completes. Only onComplete
     * navigates, on the main thread. The Disposable saved in onSubscribe is what cancel disposes.
     */
    public void timer(long mill){
        //计时器，结束后启动登录界面
        Observable.timer(mill,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                        DebugLog.d(" onSubscribe =========>>");
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        DebugLog.d(" onNext =========>>" + aLong);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        DebugLog.d(" onError =========>>");
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressBar.setVisibility(View.GONE);
                        startActivity(LoginActivity.class);
                        DebugLog.d(" onComplete ========>> ");
                    }
                });
    }

    /**
     * Does nothing when no timer was started or the timer is already disposed, so onDestroy and
     * onError can both call it.
     */
    public void cancel(){
        if(mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }
    /**
     * Finishes the splash after starting the target, so the splash is not left on the back stack.
     */
    private void startActivity(Class clazz){
        startActivity(new Intent(this,clazz));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        cancel();
    }

    public boolean isShowTVWorkWithAlexaApp(){
        String country = ObbetiaTVUtils.getCurrentCountry();
        DebugLog.i("getCurrentCountry: " + country);
        if(!isSupportRegion(country)){
            return false;
        }
        return true;
    }

    /**
     * Linear scan of supportRegions; for example "deu" becomes "DEU", matches the fourth entry and
     * returns true.
     */
    private boolean isSupportRegion(String region){
        boolean ret = false;
        region = region.toUpperCase();
        for(int i=0; i<supportRegions.length;i++){
            if(region.equals(supportRegions[i])){
                ret = true;
                break;
            }
        }
        return ret;
    }

    private void testCode() {
    }

}
