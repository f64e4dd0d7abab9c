/*
 * Sends live-room tool commands (announcements, notices, broadcasts, roll calls, lotteries, votes
 * and vote pictures) to the server through ApiService and reports each outcome to a Callback.
 * Every public method hands ApiService a fresh BaseObserver whose onError forwards the throwable's
 * message, and whose onNext reads the body as JSON, treats a missing or nonzero "code" as failure,
 * and otherwise passes a result to onSuccess. Every failure reaches the callback with code -1,
 * never the server's own code. Callers get the shared object from getInstance; its only state is
 * that instance, while the announcement and notice senders read the current course id from
 * DataRepository on each call.
 */
package com.zalrerex.cloudlivepublish.presenter;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.interfaces.Callback;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.VoteBean;

import java.io.File;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 直播间工具指令发送类
 */

public class LiveToolsCommendSendManager {

    /**
     * Holds the single shared manager; it is assigned only inside getInstance, on first use, and
     * is never reset or replaced afterwards.
     */
    private static LiveToolsCommendSendManager instance = null;

    /**
     * Returns the shared manager, building it on first use. The outer null check lets later calls
     * skip the lock once the instance exists; the inner check, made while holding the class lock,
     * stops two threads that both saw null from each building their own object.
     */
    public static LiveToolsCommendSendManager getInstance() {
        if (instance == null) {
            synchronized (LiveToolsCommendSendManager.class) {
                if (instance == null) {
                    instance = new LiveToolsCommendSendManager();
                }
            }
        }
        return instance;
    }

    /**
     * 发送公告
     * @param announcementId
     * @param callback
     */
    public void sendToolsAnnouncement(String announcementId, Callback callback) {
        // The course id is read again on every call, so the announcement goes to whichever course
        // the repository holds at that moment; if getLiveCourse returns null, this line throws
        // before any request is made and the callback is never called.
        String courseId = DataRepository.getLiveCourse().courseId;
        ApiService.sendAnnouncement(announcementId, courseId, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                // The base observer's handling runs before the null-callback check, so it still
                // happens when the caller passed no callback.
                super.onError(e);
                if (callback == null) return;
                // The message is forwarded as is here and may be null; most later methods prefix
                // it with an empty string instead.
                callback.onFail(-1, e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                // A null callback means fire-and-forget: the request still runs but the response
                // body is never read or parsed.
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        // The body is read once into a string; a body that is not JSON makes the
                        // constructor throw, and the catch below turns that into onFail with the
                        // exception's message.
                        JSONObject jo = new JSONObject(responseBody.string());
                        // A missing "code" defaults to -1, so a body without it counts as failure;
                        // only exactly 0 is success, e.g. {"code":1,"msg":"x"} fails and
                        // {"code":0} succeeds.
                        int code = jo.optInt("code", -1);
                        if (code != 0) {
                            // This sender ignores the server's msg and reports a fixed failure
                            // text, unlike the other senders, which pass msg on.
                            callback.onFail(-1, "请求失败");
                            return;
                        }
                        // Success carries a fixed text rather than anything from the response; the
                        // caller learns only that the server answered with code 0.
                        callback.onSuccess("发布成功");
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    // Reached for read or parse errors, and also for anything thrown by
                    // callback.onSuccess above, in which case the callback gets onFail right after
                    // its own onSuccess.
                    e.printStackTrace();
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 发送通知
     * @param title
     * @param content
     * @param sendType
     * @param callback
     */
    public void sendToolsNotice(String title, String content, final int sendType, final Callback callback) {
        // Same per-call course lookup as the announcement sender; a null course makes this line
        // throw before the request is sent.
        String courseId = DataRepository.getLiveCourse().courseId;
        // sendType is passed through unchanged; this class puts no range or value check on it.
        ApiService.sendNotice(title, content, sendType, courseId, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        // optString gives an empty string when "msg" is absent, so a failure
                        // without msg reaches onFail with an empty message rather than null.
                        String msg = jo.optString("msg");
                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // As with announcements, success carries the fixed text, so callers cannot
                        // read server data from a notice reply.
                        callback.onSuccess("发布成功");
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 发送广播
     * @param type
     * @param mid
     * @param callback
     */
    public void sendBroadCast(int type, String mid, final Callback callback) {
        // Uses the fixed action "send" with the caller's type; sendInteractionBroadCast calls the
        // same ApiService method with action "interaction" and type fixed at 1. No course id is
        // attached here.
        ApiService.sendBroadCast("send", type, mid, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                // Forwards the raw message, which may be null for exceptions created without one.
                callback.onFail(-1, e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // A zero code is all that is checked; any "data" in the reply is
                        // discarded.
                        callback.onSuccess("发布成功");
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 发送交互广播
     * @param mid
     * @param callback
     */
    public void sendInteractionBroadCast(String mid, final Callback callback) {
        // The interaction variant fixes both action and type, so callers supply only mid and the
        // callback.
        ApiService.sendBroadCast("interaction", 1, mid, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                // Prefixing with an empty string turns a null message into the text "null", so
                // onFail never receives a null string here; e.g. a throwable with no message
                // yields "null".
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        callback.onSuccess("发布成功");
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Same null-to-"null" conversion as in onError, so both failure paths give the
                    // callback a non-null message.
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }

    /**
     * 开始点名
     * @param use_type
     */
    public void startRoll(int use_type, Callback callback) {
        // The roll call starts with the given use_type passed through unchanged; the result the
        // callback gets is the server's "data" field as text.
        ApiService.startRoll(use_type, new BaseObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        // optString turns a JSON object or array into its JSON text and a missing
                        // field into an empty string, so the callback must parse this string
                        // itself.
                        String data = jo.optString("data");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // There is no empty-array check here: a reply of {"code":0,"data":[]} is
                        // delivered as success with the string "[]", unlike the list queries
                        // further down.
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }

            // onError is declared after onNext here; the order of the overrides has no effect on
            // behaviour.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }
        });
    }

    /**
     * 结束点名
     * @param rid
     */
    public void endRoll(final int rid, Callback callback) {
        // Ends the roll call identified by rid; the reply's "data" text goes to onSuccess with no
        // further checks.
        ApiService.endRoll(rid, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        String data = jo.optString("data");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // Like startRoll, an empty string or "[]" is still success; callers must
                        // handle both.
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }

    /**
     * 查看点名详情
     * @param rid
     * @param page
     * @param len
     * @param degisnate
     * @param roleType
     */
    public void checkRollDetail(int rid, int page, int len, int degisnate, int roleType, final Callback callback) {
        // All five ints are passed through as given; nothing here checks page or len, so zero or
        // negative values reach the server unchanged.
        ApiService.checkRollDetail(rid, page, len, degisnate, roleType, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        String data = jo.optString("data");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // An empty JSON array, e.g. {"code":0,"data":[]}, gives data "[]" and is
                        // reported as failure with the "暂无数据" text; an empty object "{}" or a
                        // missing data field (an empty string) still counts as success.
                        if (data.equals("[]")) {
                            callback.onFail(-1, "暂无数据");
                            return;
                        }
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取抽奖列表
     * @param page
     * @param len
     * @param callback
     */
    public void getLotteryList(String page, String len, final Callback callback) {
        // page and len are strings here, unlike the int paging of checkRollDetail, and are passed
        // on without parsing or validation.
        ApiService.getLotteryList(page, len, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        String data = jo.optString("data");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // An empty lottery list reaches the callback through onFail, not as an
                        // empty success, so the failure branch must also cover the no-data case.
                        if (data.equals("[]")) {
                            callback.onFail(-1, "暂无数据");
                            return;
                        }
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }

    /**
     * 开始抽奖
     * @param callback
     */
    public void startLottery(final Callback callback) {
        // Takes no arguments; which lottery is started is decided outside this class.
        ApiService.startLottery(new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        String data = jo.optString("data");
                        // A nonzero code forwards the server's msg; otherwise "data" is delivered
                        // even when it is empty or "[]".
                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }

    /**
     * 停止抽奖
     * @param id
     * @param sid
     * @param lid
     * @param prize_id
     * @param callback
     */
    public void stopLottery(String id, int sid, int lid, int prize_id, final Callback callback) {
        // The four identifiers are passed to ApiService in this order without checks; sid, lid and
        // prize_id are ints while id is a string.
        ApiService.stopLottery(id, sid, lid, prize_id, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        String data = jo.optString("data");
                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // No empty-array check: the stop result is delivered as success whatever
                        // "data" holds.
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取问卷列表
     * @param callback
     */
    public void getVoteList(final Callback callback) {
        // Fetches the vote list; an empty list is turned into a failure below, as in the other
        // list queries.
        ApiService.getVoteList(new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        String data = jo.optString("data");
                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // e.g. {"code":0,"data":[]} becomes onFail(-1, "暂无数据"), while
                        // {"code":0,"data":[{...}]} passes the array's JSON text to onSuccess.
                        if (data.equals("[]")) {
                            callback.onFail(-1, "暂无数据");
                            return;
                        }
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }

    /**
     * 查看问卷详情
     * @param vid
     * @param callback
     */
    public void checkVoteDetail(String vid, final Callback callback) {
        // Only vid is sent; the whole reply, not just "data", is what the caller receives on
        // success.
        ApiService.checkVoteDetail(vid, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());

                        int code = jo.optInt("code", -1);
                        if (code != 0) {
                            // The failure text is fixed and ignores any "msg" from the server, so
                            // callers cannot tell different server errors apart.
                            callback.onFail(-1, "data is null");
                            return;
                        }
                        // Unlike every other method, success hands over the parsed JSONObject
                        // itself, including code and msg, so the callback receives an object
                        // rather than a string.
                        callback.onSuccess(jo);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }

    /**
     * 删除问卷
     * @param id
     * @param callback
     */
    public void deleteVote(String id, final Callback callback) {
        // Deletes the vote with this id and applies the same empty-array rule as the list queries
        // to the reply.
        ApiService.deleteVote(id, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        String data = jo.optString("data");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // A delete whose reply carries an empty array is reported as failure even
                        // though the server's code was 0.
                        if (data.equals("[]")) {
                            callback.onFail(-1, "暂无数据");
                            return;
                        }
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }

        });
    }

    /**
     * 结束问卷
     * @param id
     * @param vid
     * @param callback
     */
    public void endVote(int id, String vid, final Callback callback) {
        // id is an int and vid a string; both go to ApiService unchanged.
        ApiService.endVote(id, vid, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        String data = jo.optString("data");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // As with delete, a zero code with an empty "data" array ends in onFail,
                        // so callers must not treat that failure as the vote still running.
                        if (data.equals("[]")) {
                            callback.onFail(-1, "暂无数据");
                            return;
                        }
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }

        });
    }

    /**
     * 开始已保存的问卷
     * @param vid
     * @param callback
     */
    public void hasSaveThenStartVote(String vid, final Callback callback) {
        // Starts a vote that was saved earlier, identified only by vid.
        ApiService.hasSaveThenStartVote(vid, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        String data = jo.optString("data");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // The empty-array rule applies here too; any other "data", including an
                        // empty string, is passed on as success.
                        if (data.equals("[]")) {
                            callback.onFail(-1, "暂无数据");
                            return;
                        }
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }


    /**
     * 保存问卷
     * @param voteBean
     * @param callback
     */
    public void saveVote(VoteBean voteBean, final Callback callback) {
        // The whole VoteBean is handed to ApiService; this method neither reads nor checks its
        // fields.
        ApiService.saveVote(voteBean, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        // The new vote id is read from the top-level "vid" field, not from "data";
                        // if absent it becomes an empty string, which passes the check below and
                        // reaches onSuccess.
                        String vid = jo.optString("vid");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        if (vid.equals("[]")) {
                            callback.onFail(-1, "暂无数据");
                            return;
                        }
                        // On success the callback gets only the vid string, which callers can
                        // later pass to hasSaveThenStartVote or checkVoteDetail.
                        callback.onSuccess(vid);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }

    /**
     * 添加问卷
     * @param voteBean
     * @param callback
     */
    public void addVote(VoteBean voteBean, final Callback callback) {
        // Sends the VoteBean through a different ApiService call than saveVote but parses the
        // reply the same way.
        ApiService.addVote(voteBean, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        // As in saveVote, the id comes from top-level "vid"; a numeric vid such as
                        // 12 becomes the string "12".
                        String vid = jo.optString("vid");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        if (vid.equals("[]")) {
                            callback.onFail(-1, "暂无数据");
                            return;
                        }
                        callback.onSuccess(vid);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }


    /**
     * 上传问卷图片
     * @param file
     * @param callback
     */
    public void voteUploadPic(final File file, final Callback callback) {
        // The file is passed on as is; nothing here checks that it exists or is readable before
        // the upload starts.
        ApiService.voteUploadPic(file, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        // The upload result is taken from "data" as text, so an object reply
                        // reaches the callback as its JSON string.
                        String data = jo.optString("data");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        if (data.equals("[]")) {
                            callback.onFail(-1, "暂无数据");
                            return;
                        }
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取点名记录列表
     * @param callback
     */
    public void getRollRecordList(final Callback callback) {
        // Fetches the roll-call history with no paging arguments, unlike checkRollDetail.
        ApiService.getRollRecordList(new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback == null) return;
                callback.onFail(-1, "" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                if (callback == null) return;
                try {
                    if (responseBody != null) {
                        JSONObject jo = new JSONObject(responseBody.string());
                        int code = jo.optInt("code", -1);
                        String msg = jo.optString("msg");
                        String data = jo.optString("data");

                        if (code != 0) {
                            callback.onFail(-1, msg);
                            return;
                        }
                        // An empty history comes back as onFail with "暂无数据", so the same failure
                        // path carries both real errors and the no-records case.
                        if (data.equals("[]")) {
                            callback.onFail(-1, "暂无数据");
                            return;
                        }
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(-1, "response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFail(-1, "" + e.getMessage());
                }
            }
        });
    }
}
