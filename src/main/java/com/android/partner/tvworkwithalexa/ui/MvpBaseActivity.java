/*
 * Serves as the base for the MVP activities and fixes the creation order, presenter lifecycle,
 * network observer registration and shared helpers. onCreate sets the layout from
 * getLayoutContent, keeps the screen on, binds ButterKnife and calls initView, and only then
 * creates and attaches the presenter, so getPresenter returns null inside initView. The view is
 * attached by casting this to V, so each subclass must implement its view interface. The activity
 * joins ActivityCollector on create and leaves it on destroy, when it also detaches the presenter;
 * it observes network changes from onResume until onStop.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.net.NetStateChangeObserver;
import com.android.partner.tvworkwithalexa.net.NetStateChangeReceiver;
import com.android.partner.tvworkwithalexa.net.NetworkType;
import com.android.partner.tvworkwithalexa.persenter.MvpBasePresenter;
import com.android.partner.tvworkwithalexa.utils.ActivityCollector;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.PermissionListener;
import com.android.partner.tvworkwithalexa.view.IMvpBaseView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public abstract class MvpBaseActivity<V extends IMvpBaseView, P extends MvpBasePresenter<V>> extends Activity implements View.OnFocusChangeListener, NetStateChangeObserver {

    private P presenter;

    private PermissionListener permissionListener;

    protected abstract void gotoNextPage();

    protected abstract P createPresenter();

    protected abstract int getLayoutContent();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutContent());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding must follow setContentView because the bindings search the decor view.
        ButterKnife.bind(this);  //Bind Butter knife

        initView();

        // The null guard keeps a presenter that already exists; if createPresenter returns null,
        // startup stops with an exception.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter == null) {
            throw new NullPointerException("presenter can not null !");
        }
        // The cast is unchecked because of erasure, so a subclass that does not implement V fails
        // only where the presenter uses the view.
        this.presenter.attachMvpView((V) this);

        ActivityCollector.addActivity(this, this.getClass()); //添加到管理类
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        NetStateChangeReceiver.registerObserver(this);   //注册网络广播接收器及监听
    }

    /**
     * Posts to the UI thread so callers on any thread can use it; toasts use LENGTH_LONG.
     */
    protected void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MvpBaseActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * A null bundle starts the target with no extras.
     */
    public void gotoActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after every finish, including the one from the back key, to play the left-slide
        // animations.
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Right D-pad calls the subclass's gotoNextPage and back calls finish; in both cases the
        // event still goes on to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                gotoNextPage();
                break;
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the text as UTF-8 to the app-private file named by FILE_NAME_CERT_PEM; MODE_PRIVATE
     * replaces any earlier content. An IOException is only printed.
     */
    public void saveCertpem(String result) {
        FileOutputStream fileOutputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        try {
            fileOutputStream = openFileOutput(Constans.FILE_NAME_CERT_PEM, Context.MODE_PRIVATE);
            outputStreamWriter = new OutputStreamWriter(fileOutputStream, "utf-8");
            outputStreamWriter.write(result);
            outputStreamWriter.flush();
            fileOutputStream.flush();
            outputStreamWriter.close();
            fileOutputStream.close();
            DebugLog.d("write FILE_NAME_CERT_PEM file finished ==========>>");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same steps as saveCertpem, but the target is the file named by FILE_NAME_CERT_PRI_KEY.
     */
    public void savePrivatePemKey(String result) {
        FileOutputStream fileOutputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        try {
            fileOutputStream = openFileOutput(Constans.FILE_NAME_CERT_PRI_KEY, Context.MODE_PRIVATE);
            outputStreamWriter = new OutputStreamWriter(fileOutputStream, "utf-8");
            outputStreamWriter.write(result);
            outputStreamWriter.flush();
            fileOutputStream.flush();
            outputStreamWriter.close();
            fileOutputStream.close();
            DebugLog.d("write FILE_NAME_CERT_PRI_KEY finished ==========>>");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 运行中申请权限统一处理
     * @param permissionArray
     * @param listener
     */
    public void requestRuntimePermission(String[] permissionArray, PermissionListener listener) {

        // The listener is kept in a field because the answer may arrive later in
        // onRequestPermissionsResult; each new request replaces it.
        this.permissionListener = listener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissionArray) {
            if (ContextCompat.checkSelfPermission(MvpBaseActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        // Example: asking for two permissions when one is already granted requests only the other,
        // under code 1. If all are granted, onGranted runs at once with no system prompt.
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(MvpBaseActivity.this, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            permissionListener.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; an empty result array, as when the request is
        // interrupted, calls neither listener method.
        if (requestCode == 1 && grantResults.length > 0) {
            List<String> deniedPermissionList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                String permission = permissions[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionList.add(permission);
                }
            }
            // onDenied receives only the permissions refused in this round, in request order.
            if (deniedPermissionList.isEmpty()) {
                permissionListener.onGranted();
            } else {
                permissionListener.onDenied(deniedPermissionList);
            }
        }
    }

    @Override
    public void onNetDisconnected() {
        DebugLog.i("onNetDisconnected ======>> ");
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        DebugLog.i("NetworkType: " + networkType.name());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the observer added in onResume, so network callbacks reach this activity only
        // from onResume until onStop.
        NetStateChangeReceiver.unregisterObserver(this);  //取消注册网络广播接收器及监听
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the activity leaves ActivityCollector.
        if (presenter != null) {
            this.presenter.detachMvpView();
        }
        ActivityCollector.removeActivity(this);
    }

}
