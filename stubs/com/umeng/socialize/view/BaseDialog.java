// Stand-in for UMeng share's BaseDialog: only the element type of a list in the app; no member is used.
package com.umeng.socialize.view;

public class BaseDialog {
}
