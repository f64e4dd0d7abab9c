package com.calraria.baselibrary.entity.respond;

import java.util.List;

public class RespUpLoadImageEntity extends BaseError {

    /**
     * URLs of the uploaded pictures, in upload order.
     */
    private List<String> image;

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
