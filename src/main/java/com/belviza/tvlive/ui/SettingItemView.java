/*
 * A settings row whose value cycles through a string array with the arrow images or the D-pad left
 * and right keys, wrapping at both ends. Each step briefly shows the pressed arrow image and
 * reports the new value to an OnOptionChangedListener. setOption and setSwitchState replace the
 * name, option array and index without notifying the listener.
 */
package com.belviza.tvlive.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.scaleView.ScaleLinearLayout;

import java.util.Timer;

public class SettingItemView extends ScaleLinearLayout implements
		View.OnClickListener {
	Context context;
	private TextView nameView;
	private TextView optionView;
	private String[] options;
	/**
	 * Kept inside the options array by the wrap logic and by setOption's bounds check.
	 */
	private int selectedIndex;
	ImageView leftArrow;
	ImageView rightArrow;
	private OnOptionChangedListener optionChangedListener;
	private Timer timer;

	public SettingItemView(Context context) {
		this(context, null);
	}

	public SettingItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_setting_item, this, true);
		// Default options; setSwitchState maps on to index 0 and off to index 1 of whatever array
		// is current.
		options = context.getResources().getStringArray(R.array.switch_array);
		initViews();
		if (timer == null) {
			timer = new Timer();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the Timer created in the constructor when the row leaves the window.
		timer.cancel();
	}

	private void initViews() {
		setBackgroundResource(R.drawable.selector_bg_setting_item_focus);
		leftArrow = findViewById(R.id.iv_setting_left);
		leftArrow.setOnClickListener(this);
		rightArrow = findViewById(R.id.iv_setting_right);
		rightArrow.setOnClickListener(this);
		nameView = findViewById(R.id.tv_setting_name);
		optionView = findViewById(R.id.tv_setting_option);

	}

	private void selectPrevious() {
		leftArrow.setImageResource(R.drawable.bg_btn_left_press);
		// The pressed image is reset by a task posted 120 ms later.
		leftArrow.postDelayed(new ResetLeftArrowTask(this), 120);
		// Wraps: index 0 with 2 options goes to 1. With a single option the text is set again, but
		// no callback is made.
		if (selectedIndex - 1 < 0) {
			selectedIndex = options.length - 1;
		} else {
			selectedIndex = selectedIndex - 1;
		}
		optionView.setText(options[selectedIndex]);
		if (optionChangedListener != null && options.length > 1) {
			optionChangedListener.onOptionChanged(this, options[selectedIndex],
					selectedIndex);
		}
	}

	private void selectNext() {
		rightArrow.setImageResource(R.drawable.bg_btn_right_press);
		rightArrow.postDelayed(new ResetRightArrowTask(this), 120);
		// Wraps: index 1 with 2 options goes to 0.
		if (selectedIndex + 1 > options.length - 1) {
			selectedIndex = 0;
		} else {
			selectedIndex = selectedIndex + 1;
		}
		optionView.setText(options[selectedIndex]);
		if (optionChangedListener != null && options.length > 1) {
			optionChangedListener.onOptionChanged(this, options[selectedIndex],
					selectedIndex);
		}
	}

	public void setSwitchState(String name, boolean isOn) {
		if (isOn) {
			setOption(name, null, 0);
		} else {
			setOption(name, null, 1);
		}
	}

	public void setOption(String name, String options[], int selectedIndex) {
		// An empty name keeps the current label, and null options keep the current array.
		if (!TextUtils.isEmpty(name)) {
			nameView.setText(name);
		}
		if (options != null) {
			this.options = options;
		}
		// An index at or past the end, for example 3 with 3 options, leaves the text and
		// selectedIndex as they were, even if options was just replaced.
		if (this.options != null && this.options.length > selectedIndex) {
			String option = this.options[selectedIndex];
			optionView.setText(option);
			this.selectedIndex = selectedIndex;
		}

	}

	@Override
	public void onClick(View v) {
		if (v == leftArrow) {
			selectPrevious();
		} else if (v == rightArrow) {
			selectNext();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// LEFT and RIGHT are handled here and return false; other keys go to the parent's
		// handling.
		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			selectPrevious();
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			selectNext();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}

	private Handler resetHandler = new SettingHandler(this);

	public void setOnOptionChangedListener(
			OnOptionChangedListener optionChangedListener) {
		this.optionChangedListener = optionChangedListener;
	}
}
