/*
 * Declares an abstract BaseWidget contract for a text guidance subview. The constructor only
 * forwards context, container and subview to the superclass, and every other member is left
 * abstract.
 */
package com.baidu.navisdk.module.newguide.abs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.subview.RGSubview;
import com.baidu.navisdk.ui.routeguide.widget.BaseWidget;

/**
 * Description: 导航自定义UI的抽象接口
 */
public abstract class GuideTextSubviewBase extends BaseWidget {


	public GuideTextSubviewBase(Context context, ViewGroup container,
								RGSubview subview) {
		super(context, container, subview);
	}

	public abstract void reset();
	
	public abstract boolean isReady();
	
	public abstract void show();
	
	/**
	 * This contract declares dismiss where the ext and expandable subview bases declare hide.
	 */
	public abstract void dismiss();

	public abstract void pause();

	public abstract void resume();

	public abstract void setProgress(int progress);
	
	public abstract void setColor(int color);
	
	public abstract void setTitle(String title);

	/**
	 * As in the ext base, the third argument is an int named color.
	 */
	public abstract void showIconWithText(Drawable drawable, String text, int color);
	
	public abstract void setVisible(boolean isVisible);
	
	public abstract void setEnabled(boolean isEnable);

	public abstract int getProgress();
	
}
