/*
 * Chooses which local path of a picked media item to upload: the compressed path when it was
 * compressed, otherwise the cropped path when it was cut.
 */
package com.mimefen.wmj.utils;

import com.luck.picture.lib.entity.LocalMedia;
import com.mimefen.common.utils.CommonUtil;

public class PhotoUtils {

    /**
     * 返回要上传的资源的路径
     * 压缩路径>裁剪路径>原始路径
     */
    public static String getSelectResourceRealPath(LocalMedia media) {
        // Returned unchanged when no branch assigns a path, so callers can receive an empty
        // string.
        String resourcePath = "";
        if (media.isCompressed()) { //先获取是否进行了压缩,如果压缩,则压缩路径优先级最高
            resourcePath = media.getCompressPath();
        } else if (media.isCut()) { //否则表示是裁剪,裁剪路径次优
            resourcePath = media.getCutPath();
        } else if(CommonUtil.isEmpty("", false)) {
            resourcePath = media.getRealPath();
            if(CommonUtil.isEmpty(resourcePath, false)) {
                resourcePath = media.getOriginalPath();
            }
        }
        return resourcePath;
    }
}
