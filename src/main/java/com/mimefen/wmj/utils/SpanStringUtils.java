/*
 * Turns message text into spannables for display: each bracketed emotion name that has a drawable
 * is drawn as a scaled bitmap, and some variants also color a reply prefix or mark a leading topic
 * as a touchable blue span. All four builders share the same regex scan, and matches with no
 * image, or whose bitmap fails to decode, stay as plain text. Span positions are raw character
 * offsets supplied by callers, so they must fall inside the final string.
 */
package com.mimefen.wmj.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.span.QMUIMarginImageSpan;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.mimefen.common.base.MyBaseApplication;
import com.mimefen.wmj.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanStringUtils {


    /**
     * Replaces every emotion key whose image is known with an image span sized from the view's
     * text size; e.g. a text size of 40.5 px is truncated to 40, and 40 times 13 over 10 gives a
     * 52-pixel square.
     */
    public static SpannableString getEmotionContent(Context context, final TextView tv, String source) {
        SpannableString spannableString = new SpannableString(source);
        Resources res = context.getResources();
        //正则表达式的匹配
        Pattern emotionPattern = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]");
        // The pattern matches one or more CJK ideographs or word characters in square brackets,
        // such as [smile] or [微笑], and the whole key including brackets is looked up.
        Matcher matcher = emotionPattern.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            int start = matcher.start();
            Integer imgRes = EmotionUtils.getImgByName(key);
            if (imgRes != null) {
                int size = (int) tv.getTextSize() * 13 / 10;
                //压缩表情图片
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                if (bitmap == null) {
                    continue;
                }

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                Log.i("f", bitmap.getByteCount() + "getEmotionContent: " + scaledBitmap.getByteCount());
                ImageSpan span = new ImageSpan(context, scaledBitmap);
                // The span covers exactly the key's characters, so the text stays in the string
                // while the bitmap is drawn in its place.
                spannableString.setSpan(span, start, start + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


    /**
     * @param str       显示的内容
     * @param replayEnd 回复部分着色的结束位置
     */
    public static SpannableString getEmotionContentWithReply(Context context, final TextView tv, String str, int replayEnd) {
        // Same emotion pass as getEmotionContent, then the characters from index 2 up to replayEnd
        // (exclusive) are colored; e.g. replayEnd 6 colors indices 2 to 5, and zero or less colors
        // nothing.
        SpannableString sb = new SpannableString(str);
        Resources res = context.getResources();
        //正则表达式的匹配
        Pattern emotionPattern = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]");
        Matcher matcher = emotionPattern.matcher(sb);
        while (matcher.find()) {
            String key = matcher.group();
            int start = matcher.start();
            Integer imgRes = EmotionUtils.getImgByName(key);
            if (imgRes != null) {
                int size = (int) tv.getTextSize() * 13 / 10;
                //压缩表情图片
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                if (bitmap == null) {
                    continue;
                }

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);

                ImageSpan span = new ImageSpan(context, scaledBitmap);
                sb.setSpan(span, start, start + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (replayEnd > 0) {//回复评论，带颜色
            // replayEnd must not exceed the string length, or setSpan throws.
            sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyBaseApplication.getInstance(), R.color.color_31A3FA)), 2, replayEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * 主体内容，展示［II 话题名称］加表情
     */
    public static SpannableString getEmotionContentWithTop(Context context, final QMUIQQFaceView tv, String str, int zero_qmui_span_blue, int width, int height, boolean isTop, final OnSpanClickListener spanClick, final int themeId, final String themeName) {
        // Emotion images here are scaled to the given width and to the view's text size plus 5 as
        // height; when zero_qmui_span_blue is positive, characters 0 through zero_qmui_span_blue
        // inclusive become a blue touchable span without underline that reports themeId and
        // themeName to spanClick.
        SpannableString sb = new SpannableString(str);
        Resources res = context.getResources();
        //正则表达式的匹配
        Pattern emotionPattern = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]");
        Matcher matcher = emotionPattern.matcher(sb);
        while (matcher.find()) {
            String key = matcher.group();
            int start = matcher.start();
            Integer imgRes = EmotionUtils.getImgByName(key);
            if (imgRes != null) {
                int size = tv.getTextSize();
                size += 5;
                //压缩表情图片
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                if (bitmap == null) continue;
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, size, true);
                ImageSpan span = new ImageSpan(context, scaledBitmap);
                sb.setSpan(span, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (zero_qmui_span_blue > 0) { //添加话题
            QMUITouchableSpan topicSpan = new QMUITouchableSpan(ContextCompat.getColor(MyBaseApplication.getInstance(), R.color.color_31A3FA),
                    ContextCompat.getColor(MyBaseApplication.getInstance(), R.color.color_31A3FA),
                    0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    // A null listener leaves the topic span visual only.
                    if (spanClick != null)
                        spanClick.clickSpan(themeId, themeName);
                }
            };
            topicSpan.setIsNeedUnderline(false);
            sb.setSpan(topicSpan, 0, zero_qmui_span_blue + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * @param tv 需要显示字符串的控件
     */
    public static SpannableStringBuilder getEmotionContentWithTop(Context context, final QMUIQQFaceView
            tv, Drawable drawable, String str, int zero_qmui_span_blue, int width, int height, boolean isTop) {
        // Builds into a SpannableStringBuilder so an optional marker image can come before str;
        // with isTop the 16-character tag [to_content_top] is appended first and covered by a
        // margin image span of the drawable at its intrinsic size.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (isTop) {
            String tag = "[to_content_top]";
            sb.append(tag);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            sb.setSpan(new QMUIMarginImageSpan(drawable, -100, 0, 0), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // The emotion scan runs over the whole builder, tag included, so match offsets already
        // account for the tag.
        sb.append(str);
        Resources res = context.getResources();
        //正则表达式的匹配
        Pattern emotionPattern = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]");
        Matcher matcher = emotionPattern.matcher(sb);
        while (matcher.find()) {
            String key = matcher.group();
            int start = matcher.start();
            Integer imgRes = EmotionUtils.getImgByName(key);
            if (imgRes != null) {
                int size = tv.getTextSize();
                size += 5;
                //压缩表情图片
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                if (bitmap == null) continue;
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, size, true);
                ImageSpan span = new ImageSpan(context, scaledBitmap);
                sb.setSpan(span, start, start + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        //添加话题
        if (zero_qmui_span_blue > 0) {
            // This topic span is underlined and its click only shows a toast.
            QMUITouchableSpan topicSpan = new QMUITouchableSpan(ContextCompat.getColor(MyBaseApplication.getInstance(), R.color.color_31A3FA),
                    ContextCompat.getColor(MyBaseApplication.getInstance(), R.color.color_31A3FA),
                    0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    Toast.makeText(widget.getContext(), "点击了话题", Toast.LENGTH_SHORT).show();
                }
            };
            topicSpan.setIsNeedUnderline(true);
            if (isTop) {
                // The offset 16 is the tag's length; e.g. zero_qmui_span_blue 4 covers builder
                // indices 16 to 20, the same characters as 0 to 4 of str.
                sb.setSpan(topicSpan, 16, zero_qmui_span_blue + 16 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sb.setSpan(topicSpan, 0, zero_qmui_span_blue + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    /**
     * Receives the theme id and name captured by the touchable topic span of the listener-taking
     * getEmotionContentWithTop.
     */
    public interface OnSpanClickListener {
        void clickSpan(int themeId, String themeName);
    }
}
