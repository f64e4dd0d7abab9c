package com.calraria.baselibrary.entity.respond.im;

import java.util.List;

/**
 * Patient card sent in a chat message whose content is this object as JSON.
 */
public class ImPatientInfo {

    private String name;
    /**
     * 1 is male; any other value shows as female.
     */
    private int sex;
    private String age;
    private String detail;
    /**
     * Picture URLs; never null in a well-formed message.
     */
    private List<String> imgs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
