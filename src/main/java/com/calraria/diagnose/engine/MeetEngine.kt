/*
 * Creates the shared meeting instance and logs in with the given user id and signature. On a zero
 * result code it opens the meeting screen for the room, using the nickname and avatar read from
 * user storage; on any other code it only logs the message.
 */
package com.calraria.diagnose.engine

import android.app.Activity

import com.calraria.baselibrary.BaseApplication
import com.calraria.baselibrary.utils.L
import com.calraria.baselibrary.utils.MmkvUtils
import com.calraria.diagnose.meeting.model.TRTCMeeting
import com.calraria.diagnose.meeting.ui.MeetingMainActivity

class MeetEngine {


    var mTRTCMeeting: TRTCMeeting? = null

    fun createMeetAndInto(activity: Activity, userId:String,sign:String,roomId: String) {
        mTRTCMeeting = TRTCMeeting.sharedInstance(BaseApplication.getContext())
        login(userId, sign, object : OnMeetLoginListener {
            override fun onMeetLoginSuccess() {
                // roomId must be decimal integer text, otherwise toInt throws inside the login
                // callback.
                MeetingMainActivity.enterRoom(activity, roomId.toInt(),userId,MmkvUtils.readUserString("nickName"),MmkvUtils.readUserString("avatar"),true,true, 2,1)
            }

            override fun onMeetLoginFail() {
            }

        })
    }

    private fun login(userId: String,sign: String,onMeetLoginListener: OnMeetLoginListener) {
        // SDK app id placeholder
        mTRTCMeeting?.login(0, userId, sign
        ) {code, message ->
            if (code==0){
                onMeetLoginListener.onMeetLoginSuccess()
            }else{
                // Any nonzero code takes this branch; because a Kotlin lambda's this is the
                // enclosing instance, the tag is MeetEngine.
                L.i(this.javaClass.simpleName,message)
                onMeetLoginListener.onMeetLoginFail()
            }
        }
    }

    interface OnMeetLoginListener{
        fun onMeetLoginSuccess()
        fun onMeetLoginFail()
    }
}
