/*
 * Shows hours, minutes and seconds and counts up or down once a second. setTimes stores the start
 * value in seconds and posts message 0 to a main-looper Handler. Each handled message redraws the
 * digits from Time, steps Time by one and reposts itself after 1000 ms, until Time goes negative,
 * stop() is called or the view is detached. Colours come from setBgColor and setTextColor when
 * given; otherwise changeTextBackgroundColor picks the built-in running or ended style.
 */
package com.mimefen.wmj.ui.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimefen.common.utils.CommonUtil;
import com.mimefen.wmj.R;

import java.text.SimpleDateFormat;

public class TimerView extends LinearLayout {

	 private TextView timerHour;
	 private TextView timerMinute;
	 private TextView timerSecond;
	 private TextView timerHourPoint;
	 private TextView timerMinutePoint;

	 private TimerListener listener;
	 /**
	  * Current value in whole seconds. It counts down when countDown is true and up otherwise.
	  */
	 long Time;
	 private Context mContext;
	 private View view;

	 private boolean countDown=false;
	 private boolean isShowHour=true;//是否显示小时
	 private int textColor=-1;//字体颜色
	 private Drawable bgDrawable; //背景颜色


	 public TimerView(Context context) {
	 	super(context);
		initView(context);
	 }

	 public TimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	 }

	 public TimerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	 }

	 private void initView(Context context) {
		mContext=context;
		view = LayoutInflater.from(context).inflate(R.layout.timer_view, null);
		timerHour = view.findViewById(R.id.timer_hour);
		timerHourPoint = view.findViewById(R.id.timer_hour_point);
		timerMinutePoint = view.findViewById(R.id.timer_minute_point);
		timerMinute = view.findViewById(R.id.timer_minute);
		timerSecond = view.findViewById(R.id.timer_second);
		addView(view);
	 }
	 @Override
	 protected void onDetachedFromWindow() {
		 super.onDetachedFromWindow();
		 // Dropping the pending tick ends the self-reposting loop, so the handler stops updating a
		 // view that is no longer attached.
		 handler.removeMessages(0);
	 }
	 SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss");

	 private boolean run = true;//是否启动了
	 private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (run) {
					// A negative value shows zeros, switches to the ended style and notifies the
					// listener. No tick is reposted, so the loop ends here.
					if(Time<0){
						setTime("00", "00", "00");
						changeTextBackgroundColor(true);
						if (listener!=null) {
							listener.endOfCountdown();
						}
					}else {
						changeTextBackgroundColor(false);
						// The formatted string is split on colons. Three or more parts are read as
						// hours, minutes and seconds, and two parts as minutes and seconds.
						String times = CommonUtil.getTime((int) Time);
						String[] split = times.split(":");
						if(split.length>=3){
							if (isShowHour) {
								setTime(split[0],split[1],split[2]);
							}else {
								// When hours are hidden they are folded into minutes; for example,
								// 01:05:30 shows as 65 minutes and 30 seconds.
								int f = Integer.parseInt(split[0]);
								int fm = Integer.parseInt(split[1]);
								setTime("00",(f*60+fm)+"",split[2]);
							}
						}else if (split.length>=2){
							setTime("00",split[0],split[1]);
						}
						if (countDown) {
							Time--;
						}else {
							Time++;
						}
						// This delayed repost is what drives the next tick.
						handler.sendEmptyMessageDelayed(0, 1000);
					}
				} else {
					// After stop(), the next tick shows zeros and does not repost.
					setTime("00", "00", "00");
				}
				break;
			default:
				break;
			}
		}
	 };

	private void changeTextBackgroundColor(boolean end){
		// Once a custom background or text colour is set, those are applied whether or not the
		// timer has ended. A textColor of -1 means no colour was set.
		if(bgDrawable!=null||textColor!=-1){
			timerHour.setBackground(bgDrawable);
			timerMinute.setBackground(bgDrawable);
			timerSecond.setBackground(bgDrawable);
			timerHourPoint.setTextColor(textColor);
			timerMinutePoint.setTextColor(textColor);
		}else {
			if (!end){
				timerHour.setBackgroundResource(R.drawable.shape_00a30f_radiu2);
				timerMinute.setBackgroundResource(R.drawable.shape_00a30f_radiu2);
				timerSecond.setBackgroundResource(R.drawable.shape_00a30f_radiu2);
				timerHourPoint.setTextColor(getResources().getColor(R.color.color_00A30F));
				timerMinutePoint.setTextColor(getResources().getColor(R.color.color_00A30F));
			}else {
				timerHour.setBackgroundResource(R.drawable.shape_999999_radiu2);
				timerMinute.setBackgroundResource(R.drawable.shape_999999_radiu2);
				timerSecond.setBackgroundResource(R.drawable.shape_999999_radiu2);
				timerHourPoint.setTextColor(getResources().getColor(R.color.color_999999));
				timerMinutePoint.setTextColor(getResources().getColor(R.color.color_999999));
			}
		}
	}

	/**
	 * 设置时间
	 * @param time
	 */
	public void setTimes(long time,boolean isCountDown) {
		setTimes(time,isCountDown,true);
	}

	/**
	 * 设置时间
	 * @param time      时间
	 * @param isShowH   是否显示小时
	 */
	public void setTimes(long time, boolean isCountDown,boolean isShowH) {
		isShowHour=isShowH;
		countDown=isCountDown;
		// Milliseconds become whole seconds by truncation, so -500 gives 0 and starts the loop. In
		// countdown mode it shows zeros, steps to -1 and ends on the next tick.
		Time = time/1000;
		if (Time>=0) {
			// Removing any pending tick before posting keeps a single chain of ticks, so repeated
			// calls do not make the display run faster.
			handler.removeMessages(0);
			handler.sendEmptyMessage(0);
		}else {
			handler.removeMessages(0);
			setTime("00","00","00");
			changeTextBackgroundColor(true);
		}
	}
	public void stop() {
		run = false;
	}

	private void setTime(String h,String m, String s) {
		timerHour.setText(h);
		timerMinute.setText(m);
		timerSecond.setText(s);
		// The hour's separator is hidden along with the hour view, so no stray point is left.
		if (isShowHour){
			timerHour.setVisibility(VISIBLE);
			timerHourPoint.setVisibility(VISIBLE);
		}else {
			timerHour.setVisibility(GONE);
			timerHourPoint.setVisibility(GONE);
		}
	}

	/**
	 * 设置背景颜色,不设置使用默认颜色
	 */
	public void setBgColor(Drawable drawable) {
		bgDrawable=drawable;
		timerHour.setBackground(bgDrawable);
		timerMinute.setBackground(bgDrawable);
		timerSecond.setBackground(bgDrawable);
	}

	/**
	 * 设置字体颜色,不设置使用默认颜色
	 * @param color
	 */
	public void setTextColor(int color) {
		textColor=color;
		timerHour.setTextColor(textColor);
		timerMinute.setTextColor(textColor);
		timerSecond.setTextColor(textColor);
		timerHourPoint.setTextColor(textColor);
		timerMinutePoint.setTextColor(textColor);
	}

	/**
	 * 设置字体大小
	 * @param unit
	 * @param size
	 */
	public void setTextSize(int unit,float size) {
		timerHour.setTextSize(unit,size);
		timerMinute.setTextSize(unit,size);
		timerSecond.setTextSize(unit,size);
		timerHourPoint.setTextSize(unit,size);
		timerMinutePoint.setTextSize(unit,size);
	}


	public void setListener(TimerListener listener) {
		this.listener = listener;
	}

	public interface TimerListener{
		void endOfCountdown();
	}
}
