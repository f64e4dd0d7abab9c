/*
 * Routes call audio through a Bluetooth headset's SCO link while one is connected. Registering the
 * connection receiver makes it listen for ACL connect and disconnect broadcasts, and starts SCO at
 * once if an A2DP, headset or health profile is already connected. Each broadcast keeps the
 * delivering context weakly and posts a message to the receiver's handler, which starts SCO after
 * a connect or stops it after a disconnect. Starting SCO registers a one-shot listener that turns
 * SCO audio on once the link reports connected. The static receiver and flag are shared state, so
 * unregistering does nothing until registration has run.
 */
package com.zalrerex.livestreaming.tools;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

public class BluetoothTools {
    private static String TAG = "com.zalrerex.livestreaming.tools.BluetoothTools";
    /**
     * Kept so unregistering can pass the same instance that was registered.
     */
    private static BlueToothConnectReceiver receiver = null;
    private static boolean isRegistered = false;

    /**
     * Returns false when the device has no Bluetooth adapter, otherwise whether the adapter is on.
     */
    public boolean getBluetoothStatus() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.isEnabled();
        } else {
            return false;
        }
    }

    public boolean isSupportBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isBluetoothConnected() {
        boolean flag = false;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return flag;
        }
        // The first profile found connected ends the loop; a disabled or absent adapter already
        // returned false above.
        int[] id = {BluetoothProfile.A2DP, BluetoothProfile.HEADSET, BluetoothProfile.HEALTH};
        for (int i : id) {
            int state = bluetoothAdapter.getProfileConnectionState(i);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 注册广播
     */
    public static void registerBlueToothConnectReceiver(Context context) {
        receiver = new BlueToothConnectReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.registerReceiver(receiver, filter);
        isRegistered = true;
        // Covers a headset connected before registration, whose earlier ACL broadcast this
        // receiver never sees.
        if (isBluetoothConnected()) {//当前是已连接蓝牙
            startBluetooth(context);
        }
    }

    public static void startBluetooth(Context context) {
        final AudioManager m_aAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        // Registered before startBluetoothSco so the state update is not missed; states other than
        // connected leave it registered.
        context.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    m_aAudioManager.setBluetoothScoOn(true);
                    context.unregisterReceiver(this);
                }
            }
        }, filter);
        // The request is asynchronous; its outcome arrives through the listener above.
        m_aAudioManager.startBluetoothSco();
    }

    public static void stopBluetooth(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
    }

    /**
     * 注销蓝牙广播接收者
     */
    public static void unRegisterBlueToothConnectReceiver(Context context) {
        // Makes repeated or premature calls harmless.
        if (isRegistered == false) return;
        isRegistered = false;
        try {
            context.unregisterReceiver(receiver);
        } finally {
            receiver = null;
        }
    }

    /**
     * 自定义蓝牙广播接收者
     *
     */
    static class BlueToothConnectReceiver extends BroadcastReceiver implements Handler.Callback {
        private WeakReference<Context> contextRef;
        /**
         * The handler posts to the looper of the thread that constructs the receiver and
         * dispatches to handleMessage below.
         */
        private Handler handler = new Handler(this);

        private BlueToothConnectReceiver() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            Context context = contextRef.get();
            // If the context was collected the message is dropped; returning true marks it handled
            // either way.
            if (context == null) return true;

            switch (msg.what) {
                case 1://开启蓝牙
                    startBluetooth(context);
                    break;

                case 2://关闭蓝牙
                    stopBluetooth(context);
                    break;
            }
            return true;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Replaces the stored context with the one from the latest broadcast, so the handler
            // acts on it.
            if (contextRef != null) {
                contextRef.clear();
            }
            contextRef = new WeakReference<>(context);

            switch (action) {
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    Log.i(TAG, "蓝牙已连接：" + device.getName());
                    // For example, a connect at time zero starts SCO about 2000 ms later.
                    handler.sendEmptyMessageDelayed(1, 2000);//延迟2s启动蓝牙功能
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    Log.i(TAG, "蓝牙已断开：" + device.getName());
                    // Sent without delay, so SCO stops as soon as the disconnect is handled.
                    handler.sendEmptyMessage(2);
                    break;
            }
        }
    }
}
