/*
 * Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk); the registry serves only an older API.
 * A small working replacement written from the app's calls: only the members the app uses.
 */
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.BasicPushStatus;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Turns push broadcasts into callbacks. An intent is routed by its "method" extra; an intent with
 * a "pushid" extra and no method is a registration result. Status intents may carry "code" and
 * "message" (the code defaults to "200"); notification intents carry "title", "content" and
 * "selfDefineContentString".
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_METHOD = "method";
    public static final String EXTRA_PUSH_ID = "pushid";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_SELF_DEFINE = "selfDefineContentString";

    public static final String METHOD_REGISTER_STATUS = "register_status";
    public static final String METHOD_UNREGISTER_STATUS = "unregister_status";
    public static final String METHOD_SUB_ALIAS_STATUS = "sub_alias_status";
    public static final String METHOD_SUB_TAGS_STATUS = "sub_tags_status";
    public static final String METHOD_PUSH_STATUS = "push_status";
    public static final String METHOD_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String METHOD_NOTIFICATION_CLICKED = "notification_clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String method = intent.getStringExtra(EXTRA_METHOD);
        if (method == null && intent.hasExtra(EXTRA_PUSH_ID)) {
            method = METHOD_REGISTER_STATUS;
        }
        if (method == null) {
            return;
        }
        String code = intent.getStringExtra(EXTRA_CODE);
        if (code == null) {
            code = BasicPushStatus.SUCCESS_CODE;
        }
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        switch (method) {
            case METHOD_REGISTER_STATUS:
                onRegisterStatus(context,
                        new RegisterStatus(code, message, intent.getStringExtra(EXTRA_PUSH_ID)));
                break;
            case METHOD_UNREGISTER_STATUS:
                onUnRegisterStatus(context, new UnRegisterStatus(code, message));
                break;
            case METHOD_SUB_ALIAS_STATUS:
                onSubAliasStatus(context, new SubAliasStatus(code, message));
                break;
            case METHOD_SUB_TAGS_STATUS:
                onSubTagsStatus(context, new SubTagsStatus(code, message));
                break;
            case METHOD_PUSH_STATUS:
                onPushStatus(context, new PushSwitchStatus(code, message));
                break;
            case METHOD_NOTIFICATION_ARRIVED:
                onNotificationArrived(context, message(intent));
                break;
            case METHOD_NOTIFICATION_CLICKED:
                onNotificationClicked(context, message(intent));
                break;
            default:
                break;
        }
    }

    private static MzPushMessage message(Intent intent) {
        return new MzPushMessage(intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_SELF_DEFINE));
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }
}
