/*
 * Int request codes from 97 to 100, each distinct, held as implicit public static final interface
 * fields.
 */
package com.mimefen.common.constants;

public interface PermissionConstants {

    //权限请求码
    int REQUEST_READ_EXTERNAL_STORAGE = 98;
    int REQUEST_WRITE_EXTERNAL_STORAGE = 99;
    int REQUEST_TAKE_CAMERA = 100;
    int READ_PHONE_STATE = 97;

}
