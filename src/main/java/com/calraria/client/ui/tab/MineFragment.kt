/*
 * Builds the personal-center tab: a transparent title bar with a settings icon, an avatar and
 * nickname that follow login state, a four-column grid of order categories, and entry rows that
 * open screens by ARouter path. On activity creation it registers itself in
 * LoginNotificationEngine's shared map under its simple class name, then sets up the title, user
 * info, grid and click listeners. onDestroy removes that map entry. Login callbacks redraw the
 * header, and a login started from the settings icon carries a tag so the user can continue to the
 * settings page afterwards.
 */
package com.calraria.client.ui.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.engine.loginEngine.ILoginBackCall
import com.calraria.baselibrary.engine.loginEngine.LoginNotificationEngine
import com.calraria.baselibrary.engine.loginEngine.OneKeyLoginEngine
import com.calraria.baselibrary.entity.MineFunEntity
import com.calraria.baselibrary.entity.respond.RespUserInfoEntity
import com.calraria.baselibrary.view.GlideCircleWithBorder
import com.calraria.baselibrary.view.TitleView
import com.calraria.baselibrary.view.ViewStatus
import com.calraria.client.R
import com.calraria.client.adapter.MineOrderAdapter

class MineFragment : BaseFragment(), TitleView.OnTitleRightIconListener, MineOrderAdapter.OnOrderItemListener, ILoginBackCall, View.OnClickListener {
    companion object{
        /**
         * Passed to toLogin from the settings icon and matched in onLoginSuccess, so a successful
         * login started there goes on to the settings page.
         */
        const val LOGIN_MINE_SETTING = "setting"
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tab_mine_layout, null, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 登录状态通知
        LoginNotificationEngine.loginStateChangeMap[this::class.java.simpleName] = this
        requireView().findViewById<ViewStatus>(R.id.mViewStatus)
                .setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transparency))
        requireView().findViewById<TitleView>(R.id.mTitleView)
                .setBgColor(ContextCompat.getColor(requireContext(), R.color.transparency))
                .setBackIconColor(ContextCompat.getColor(requireContext(), R.color.transparency))
                .setTitle("个人中心")
                .hintBottomLine(true)
                .hiddenBackIcon(true)
                .setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffffff))
                .setRightIcon(R.drawable.mine_setting_icon)
                .setRightIconListener(this)
        // initUserInfo reads the login state each time it runs, which lets the logout and
        // user-info callbacks reuse it to redraw the header.
        initUserInfo()
        initServiceFun()
        initEvent()
    }

    private fun initEvent() {
        requireView().findViewById<ImageView>(R.id.mImgHeader).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.mImgBg).setOnClickListener(this)
        requireView().findViewById<View>(R.id.mViewMyDoctor).setOnClickListener(this)
        requireView().findViewById<View>(R.id.mViewPatientManager).setOnClickListener(this)
        requireView().findViewById<View>(R.id.mViewClientService).setOnClickListener(this)
    }

    private fun initServiceFun(){
        // The grid lays out four cells per row.
        requireView().findViewById<RecyclerView>(R.id.mRvOrder).layoutManager = GridLayoutManager(requireContext(), 4)
        requireView().findViewById<RecyclerView>(R.id.mRvOrder).adapter = MineOrderAdapter(requireContext(), this)
    }

    private fun initUserInfo(){
        Glide.with(this)
                .load(if (isLogin()) getUserAvatar() else "")
                .circleCrop()
                .transform(GlideCircleWithBorder(1, ContextCompat.getColor(requireContext(), R.color.color_ffffff)))
                .placeholder(R.drawable.placeholder_heard)
                .error(R.drawable.placeholder_heard)
                .into(requireView().findViewById<ImageView>(R.id.mImgHeader))
        requireView().findViewById<TextView>(R.id.mTvNickName).text = if (isLogin()) getUserName() else "未登录"
    }

    /**
     * 个人中心 - 右上角设置按钮
     */
    override fun rightIconClick() {
        // A logged-in user goes straight to settings; otherwise login starts with the setting tag,
        // and navigation resumes in onLoginSuccess.
        if (isLogin()){
            ARouter.getInstance().build("/user/setting").navigation()
        }else{
            OneKeyLoginEngine().init().toLogin(LOGIN_MINE_SETTING)
        }
    }

    /**
     * 服务分类
     */
    override fun onOrderItemClick(data: MineFunEntity) {
        // Grid positions 0, 1 and 2 open the order page at pageIndex 1, 2 and 3, while position 3
        // wraps to pageIndex 0. For example, tapping the fourth cell opens video_order with
        // pageIndex 0. Any other position does nothing.
        when (data.position) {
            0 -> ARouter.getInstance().build("/video/video_order").withInt("pageIndex", 1).navigation()
            1 -> ARouter.getInstance().build("/video/video_order").withInt("pageIndex", 2).navigation()
            2 -> ARouter.getInstance().build("/video/video_order").withInt("pageIndex", 3).navigation()
            3 -> ARouter.getInstance().build("/video/video_order").withInt("pageIndex", 0).navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginNotificationEngine.loginStateChangeMap.remove(this::class.java.simpleName)
    }

    override fun onQuitLogin() {
        // Redraws the header in its logged-out form, with the placeholder avatar and the
        // not-logged-in label.
        initUserInfo()
    }

    override fun onLoginSuccess(enter: String) {
        // Only the setting tag leads to further navigation; logins from the avatar or background
        // pass no tag, so nothing happens here for them.
        when (enter) {
            LOGIN_MINE_SETTING ->{
                ARouter.getInstance().build("/user/setting").navigation()
            }
        }
    }

    override fun onLoginUserInfo(enter: String, userInfo: RespUserInfoEntity.UserInfo) {
        // Refreshes the avatar and nickname once the user info arrives after login.
        initUserInfo()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.mImgHeader -> {
                // Tapping the avatar only starts login; a logged-in user's tap does nothing.
                if (!isLogin()){
                    OneKeyLoginEngine().init().toLogin()
                }
            }
            R.id.mImgBg -> {
                // The background starts login when logged out, and opens account settings when
                // logged in.
                if (!isLogin()){
                    OneKeyLoginEngine().init().toLogin()
                }else{
                    ARouter.getInstance().build("/user/account_set").navigation()
                }
            }
            R.id.mViewClientService -> {
                ARouter.getInstance().build("/user/feedBack").navigation()
            }
            R.id.mViewMyDoctor -> {
                ARouter.getInstance().build("/user/my_doctor").navigation()
            }
            R.id.mViewPatientManager -> {
                // Opens the patient screen with the PATIENT_IDENTITY extra set to PatientManager.
                ARouter.getInstance().build("/medical/patient_manager")
                    .withString("PATIENT_IDENTITY", "PatientManager")
                    .navigation()
            }
        }
    }


}
