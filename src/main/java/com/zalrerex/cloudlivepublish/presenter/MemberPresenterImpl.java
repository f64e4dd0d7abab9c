/*
 * Keeps the room's member count and member list current and pushes changes to two optional
 * listeners on the UI thread. Initial values arrive as sticky RxBus events under totalKey and
 * robotsKey; each is handled once and then removed. After that, socket callbacks for total, join,
 * leave and reset update the state held in BaseMemberPresenter. The reported total is the real
 * member count plus the robot count. A listener registered late is brought up to date immediately
 * if the total is above zero.
 */
package com.zalrerex.cloudlivepublish.presenter;

import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.interfaces.IMember;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.MemberInfoBean;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.cloudlivepublish.rxbus.RxBus;
import com.zalrerex.common.utils.HandlerUtils;
import com.zalrerex.liblog.ZalreRexLogger;

import org.json.JSONObject;

/**
 * Function:成员presenter实现类
 */
public class MemberPresenterImpl extends BaseMemberPresenter implements IMember.MemberPresenter {
    /**
     * Sticky RxBus keys: totalKey carries an Integer member total, and robotsKey carries a
     * JSONObject robot configuration.
     */
    public static String totalKey = "member_total";
    public static String robotsKey = "member_robots";
    IMember.UpdateMemberListener updateMemberListener;
    IMember.MemberListener memberListener;


    public MemberPresenterImpl() {
        ZalreRexLogger.i("init MemberPresenterImpl:" + this);
        // Each sticky handler stores its value, schedules a UI notification, then removes its own
        // sticky entry so the value is handled only once.
        RxBus.getDefault().subscribeSticky(this, totalKey, new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(final Integer total) {
                ZalreRexLogger.i("receive livedata membertotal data:" + total);
                // Written on the delivering thread before the UI post, so the runnable reads the
                // new total.
                realMemberTotal.set(total);
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final int totalNum = getMemberTotal();
                        if (memberListener != null) {
                            memberListener.onMemerTotal(totalNum);
                        }
                        if (updateMemberListener != null) {
                            updateMemberListener.onUpdateMemberNum(totalNum);
                        }
                    }
                });
                RxBus.getDefault().removeSticky(MemberPresenterImpl.this, totalKey);
            }
        });
        RxBus.getDefault().subscribeSticky(this, robotsKey, new RxBus.Callback<JSONObject>() {
            @Override
            public void onEvent(JSONObject config) {
                ZalreRexLogger.i("receive init robots data:" + config.toString());
                // Robot data affects both the count and the list, so this path also refreshes the
                // member list.
                setRobotData(config);
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final int totalNum = getMemberTotal();
                        if (memberListener != null) {
                            memberListener.onMemerTotal(totalNum);
                        }
                        if (updateMemberListener != null) {
                            updateMemberListener.onUpdateMemberList(memberList);
                            updateMemberListener.onUpdateMemberNum(totalNum);
                        }
                    }
                });
                RxBus.getDefault().removeSticky(MemberPresenterImpl.this, robotsKey);
            }
        });
    }

    @Override
    protected final void onMemberTotal(Object[] args) {
        // Socket total event; anything other than an Integer first argument is ignored.
        if (args == null || args.length <= 0 || !(args[0] instanceof Integer)) {
            return;
        }
        int total = (int) args[0];
        realMemberTotal.set(total);
        ZalreRexLogger.i("socket onMemberTotal data:" + total);
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears this presenter's sticky entries, because the socket total now takes
                // precedence over them.
                RxBus.getDefault().removeSticky(MemberPresenterImpl.this);
                final int totalNum = getMemberTotal();
                if (memberListener != null) {
                    memberListener.onMemerTotal(totalNum);
                }
                if (updateMemberListener != null) {
                    updateMemberListener.onUpdateMemberNum(totalNum);
                }
            }
        });
    }

    /**
     * Each argument is a JSON event whose args.member object describes one joining member. A
     * missing args object is skipped. A missing member object throws inside the try and is
     * likewise skipped.
     */
    @Override
    protected final void onMemberJoin(Object[] args) {
        if (args == null || args.length <= 0) {
            return;
        }

        boolean updateView = false;
        final UserBean userBean = DataRepository.getUser();//本人信息
        for (int i = 0; i < args.length; i++) {
            JSONObject jsonObject = (JSONObject) args[i];
            JSONObject argsJs = jsonObject.optJSONObject("args");
            if (argsJs == null) {
                continue;
            }
            try {
                final MemberInfoBean bean = MemberInfoBean.objectFromData(argsJs.optJSONObject("member").toString());
                if (bean == null) {
                    continue;
                }
                // With hideSpadmin set, members whose role is spadmin never enter the lists.
                if (hideSpadmin && TextUtils.equals(bean.role, "spadmin")) {
                    continue;
                }
                boolean isAlready = false;
                // Duplicates are detected by xid against memberList only, so a repeated join for
                // the same xid changes nothing.
                if (memberList != null && memberList.size() > 0) {//判断新来的人是否已经在列表中了
                    for (MemberInfoBean info : memberList) {
                        if (bean.xid == info.xid) {
                            isAlready = true;
                            break;
                        }
                    }
                }
                if (!isAlready) {
                    updateView = true;
                    // setupMember runs with the local user before the bean is added to both
                    // realMemberList and memberList.
                    setupMember(userBean, bean);

                    realMemberList.add(bean);
                    memberList.add(bean);

                    HandlerUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (memberListener == null)
                                return;
                            memberListener.onMemberJoin(bean);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Nothing is refreshed when every argument was skipped or already present.
        if (!updateView)
            return;
        // The real total is recounted from the list rather than taken from the server. For
        // example, 4 listed members and 20 robots show 24.
        realMemberTotal.set(realMemberList.size());
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (updateMemberListener != null) {
                    updateMemberListener.onUpdateMemberList(memberList);
                }
                final int totalNum = getMemberTotal();
                if (memberListener != null) {
                    memberListener.onMemerTotal(totalNum);
                }
                if (updateMemberListener != null) {
                    updateMemberListener.onUpdateMemberNum(totalNum);
                }
            }
        });
    }

    @Override
    protected final void onMemberLeave(Object[] args) {
        if (args == null || args.length <= 0) {
            return;
        }
        // Each argument's args object names the departing member by xid, and a bean is parsed from
        // that same object for the leave notification.
        for (int i = 0; i < args.length; i++) {
            JSONObject jsonObject = (JSONObject) args[i];
            JSONObject argsJs = jsonObject.optJSONObject("args");
            if (argsJs == null) {
                continue;
            }
            try {
                String uid = argsJs.optString("uid");//user id
                // optInt falls back to 0 when xid is missing, and that 0 is still passed to
                // removeMember.
                int xid = argsJs.optInt("xid");//用户在教室中的id

                removeMember(xid);

                final MemberInfoBean bean = MemberInfoBean.objectFromData(argsJs.toString());
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (memberListener == null)
                            return;
                        memberListener.onMemberLeave(bean);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Unlike join, the total and list are refreshed after every leave event, even if no member
        // was removed.
        realMemberTotal.set(realMemberList.size());
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final int totalNum = getMemberTotal();
                if (memberListener != null) {
                    memberListener.onMemerTotal(totalNum);
                }
                if (updateMemberListener != null) {
                    updateMemberListener.onUpdateMemberList(memberList);
                    updateMemberListener.onUpdateMemberNum(totalNum);
                }
            }
        });
    }

    @Override
    protected final void onMemberReset(Object[] args) {
        // The base class rebuilds the state first; this override only republishes the count and
        // the list.
        super.onMemberReset(args);
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final int totalNum = getMemberTotal();
                if (memberListener != null) {
                    memberListener.onMemerTotal(totalNum);
                }
                if (updateMemberListener != null) {
                    updateMemberListener.onUpdateMemberList(memberList);
                    updateMemberListener.onUpdateMemberNum(totalNum);
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Unregisters from RxBus before the base class tears down its state.
        RxBus.getDefault().removeSticky(this);
        RxBus.getDefault().unregister(this);
        super.destroy();
    }


    public int getMemberTotal() {
        // Sum of the real member count and the robot count; for example, 12 real members and 30
        // robots give 42.
        return realMemberTotal.get() + robotTotal.get();
    }

    public void setMemberListener(IMember.MemberListener memberListener) {
        this.memberListener = memberListener;
        // Runs on the caller's thread. A zero total is not replayed, so a new listener first hears
        // of it at the next change.
        if (this.memberListener != null) {
            int totalNum = getMemberTotal();
            if (totalNum > 0) {
                this.memberListener.onMemerTotal(totalNum);
            }
        }
    }

    @Override
    public void setUpdateMemberListener(IMember.UpdateMemberListener updateMemberListener) {
        this.updateMemberListener = updateMemberListener;
        // Replays the current number and then the list, in that order, on the calling thread, but
        // only when the total is above zero.
        if(this.updateMemberListener != null) {
            int totalNum = getMemberTotal();
            if (totalNum > 0) {
                this.updateMemberListener.onUpdateMemberNum(totalNum);
                this.updateMemberListener.onUpdateMemberList(memberList);
            }
        }
    }
}
