/*
 * Handles callbacks from the Meizu push SDK by extending MzPushMessageReceiver. A registration
 * result passes its code and message to L.i and hands the returned push id to
 * MmkvUtils.insertConfig. A notification click passes its title, custom content and content to
 * L.i. Every other callback has an empty body.
 */
package com.calraria.push.broadcastReceiver;

import android.content.Context;

import com.calraria.baselibrary.utils.L;
import com.calraria.baselibrary.utils.MmkvUtils;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class FlymeMessageReceiver  extends MzPushMessageReceiver {
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
            L.i("FLYME_PUSH："+registerStatus.code+"\t"+registerStatus.message);
            // The push id goes under the key flamePushId, spelled as shown here, so any reader
            // must use the same string. registerStatus must be non-null, since its fields are read
            // without a check.
            String pushId = registerStatus.getPushId();
            MmkvUtils.insertConfig("flamePushId",pushId);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        // The content and the self-defined string are read first so both can be joined with the
        // title, separated by tabs.
        String content = mzPushMessage.getContent();
        String selfDefineContentString = mzPushMessage.getSelfDefineContentString();
        L.i("MEIZU_PUSH："+mzPushMessage.getTitle()+"\t"+selfDefineContentString+"\t"+content);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

}
