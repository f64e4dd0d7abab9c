package com.calraria.baselibrary.entity.live;

/**
 * One message of the live Q&A, parsed from the socket or built from a question record. type is
 * "say" (question), "kfsay" (question with staff answer), "push"/"unpush" (queue) or "notice"
 * (content is the marquee text). answer starts empty, so a question without a reply reads "".
 */
public class LiveReceiverDataEntity {

    private String type;
    private String id;
    private String user_name;
    private String avatar;
    private String question;
    private String answer = "";
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
