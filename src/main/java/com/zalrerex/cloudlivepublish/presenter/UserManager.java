/*
 * Keeps the login state of the app as a singleton. Each login variant runs a LoginModel, stores
 * the returned UserBean in DataRepository, persists it as JSON under "sp_userbean", and then calls
 * the caller's callback. isLogin loads three settings flags and, when DataRepository holds no
 * user, restores the user from those preferences. pendingModel tracks the running login so that
 * cancelLogin can cancel it, and each login path clears it on either outcome. logout clears both
 * the repository and the stored JSON.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrerex.cloudlivepublish.interfaces.ILogin;
import com.zalrerex.cloudlivepublish.model.BaseModel;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.LoginModel;
import com.zalrerex.cloudlivepublish.model.LogoutModel;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.utils.Utils;
import com.zalrerex.common.utils.SPUtils;

public class UserManager {
    private static UserManager instance;
    static String prefsName = "sp_userbean";
    static String userBeanKey = "userBean";
    /**
     * This is the most recently started login. A new login replaces it without cancelling the
     * earlier one.
     */
    BaseModel pendingModel;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private UserManager() {
    }

    public void cancelLogin() {
        if (pendingModel != null) {
            pendingModel.cancel();
            pendingModel = null;
        }
    }

    /**
     * Dropping instance makes the next getInstance build a fresh manager; any pending model is
     * released without being cancelled.
     */
    public void destroy() {
        pendingModel = null;
        instance = null;
    }

    /**
     * Reads three flags from "sp_huantuo", defaulting to true, false and true. A user counts as
     * logged in only if it has a non-null defaultAvatar, so a restored bean without one still
     * returns false.
     */
    public boolean isLogin(Context context) {
        Boolean defaultTrue = true;
        Utils.requireNonNull(context);
        DataRepository.isOpenDraw = (Boolean) SPUtils.get(context, "sp_huantuo", "sp_isOpenDraw", defaultTrue);
        DataRepository.isSkinBlur = (Boolean) SPUtils.get(context, "sp_huantuo", "sp_isOpenSkinBlur", Boolean.valueOf(false));
        DataRepository.isUploadAuto = (Boolean) SPUtils.get(context, "sp_huantuo", "sp_isUploadAuto", defaultTrue);

        UserBean user = getUserInfo();
        if (user == null) {
            SharedPreferences prefs = context.getSharedPreferences(prefsName,
                    Context.MODE_PRIVATE);
            // The empty default means nothing was saved, so no parse is attempted and the user
            // stays null.
            String json = prefs.getString(userBeanKey, "");
            if (!TextUtils.isEmpty(json)) {
                user = UserBean.objectFromData(json);
                DataRepository.setUser(user);
            }
        }

        return user != null && user.defaultAvatar != null;
    }

    public boolean hasPowerForRtc() {
        // Tests bit 0x200 of powerNum: for example, 0x201 gives true and 0x100 gives false. The
        // same kind of mask test with 0x8000 is used below.
        return getUserInfo() != null && ((getUserInfo().powerNum & 0x200) > 0);
    }

    public boolean hasPowerForLife() {
        return getUserInfo() != null && ((getUserInfo().powerNum & 0x8000) > 0);
    }


    public boolean hasCreateCoursePower() {
        return getUserInfo() != null && getUserInfo().createCoursePower == 1;
    }

    /**
     * Logs in with a single login code; the other two variants take a phone number with a
     * verification code.
     */
    public void login(final Context context, String loginCode, final ILogin.LoginCallback callback) {
        Utils.requireNonNull(context);
        LoginModel loginModel = new LoginModel();
        pendingModel = loginModel;
        loginModel.login(loginCode, new LoginModel.LoginCallback() {

            @Override
            public void loginSuccess(final UserBean userbean) {
                pendingModel = null;
                DataRepository.setUser(userbean);

                SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
                // The repository's user is serialized and written with commit, which writes
                // synchronously, so a later isLogin can restore it.
                editor.putString(userBeanKey, new Gson().toJson(DataRepository.getUser()));
                editor.commit();

                if (callback != null) {
                    callback.onLoginSuccess(userbean);
                }
            }

            @Override
            public void loginFail(int error, String msg) {
                pendingModel = null;
                if (callback != null) {
                    callback.onLoginFail(error, msg);
                }
            }
        });
    }

    public UserBean getUserInfo() {
        return DataRepository.getUser();
    }

    /**
     * 验证码登录
     */
    public void verCodeLogin(final Context context, String phoneNo, String verCode, final ILogin.LoginCallback callback) {
        LoginModel loginModel = new LoginModel();
        pendingModel = loginModel;
        loginModel.VerCodeLogin(context, phoneNo, verCode, new LoginModel.LoginCallback() {

            @Override
            public void loginSuccess(final UserBean userbean) {
                pendingModel = null;
                DataRepository.setUser(userbean);

                SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
                editor.putString(userBeanKey, new Gson().toJson(DataRepository.getUser()));
                editor.commit();

                if (callback != null) {
                    callback.onLoginSuccess(userbean);
                }
            }

            @Override
            public void loginFail(int error, String msg) {
                pendingModel = null;
                if (callback != null) {
                    callback.onLoginFail(error, msg);
                }
            }
        });
    }

    public void login(final Context context, String phoneNo, String verCode, final ILogin.LoginCallback callback) {
        LoginModel loginModel = new LoginModel();
        pendingModel = loginModel;
        loginModel.login(phoneNo, verCode, new LoginModel.LoginCallback() {
            @Override
            public void loginSuccess(final UserBean userbean) {
                pendingModel = null;
                DataRepository.setUser(userbean);

                SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
                editor.putString(userBeanKey, new Gson().toJson(DataRepository.getUser()));
                editor.commit();

                if (callback != null) {
                    callback.onLoginSuccess(userbean);
                }
            }

            @Override
            public void loginFail(int error, String msg) {
                pendingModel = null;
                if (callback != null) {
                    callback.onLoginFail(error, msg);
                }
            }
        });
    }

    /**
     * Sends a logout with no callback, stops the heartbeat, clears the repository, and erases the
     * stored JSON, so isLogin finds no saved user afterwards.
     */
    public void logout(Context context) {
        Utils.requireNonNull(context);
        new LogoutModel().logout(null);
        Utils.requireNonNull(context);
        CommonPresenterImpl.getInstance().stopSendHeartbeat();
        DataRepository.clear();

        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 退出时调用
     */
    public void appExit() {
        // Unlike logout, this leaves DataRepository and the saved JSON untouched, so the next
        // isLogin can restore the same user.
        new LogoutModel().logout(null);
        CommonPresenterImpl.getInstance().stopSendHeartbeat();

    }

}
