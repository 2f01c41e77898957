/*
 * Holds one image entry: two pairs of image strings, img and img_big plus imageUrl and
 * uploadImageUrl, and two booleans, isAdd and isCanDelete, all set and read directly. No field is
 * derived from another, so keeping them consistent is up to the caller.
 */
package com.mimefen.wmj.bean.tm;

public class V2ImageBean {

    private String img;
    private String img_big;
    private String imageUrl;
    /**
     * Both booleans start false. Their setters drop the "is" prefix, as setAdd and setCanDelete,
     * so JavaBeans-style tools see properties named add and canDelete.
     */
    private boolean isAdd;
    private boolean isCanDelete;
    private String uploadImageUrl;


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }


    public String getUploadImageUrl() {
        return uploadImageUrl;
    }

    public void setUploadImageUrl(String uploadImageUrl) {
        this.uploadImageUrl = uploadImageUrl;
    }

    public String getImg() {
        return img;
    }

    public String getImg_big() {
        return img_big;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_big(String img_big) {
        this.img_big = img_big;
    }


}
