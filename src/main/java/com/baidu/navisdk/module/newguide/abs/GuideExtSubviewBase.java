/*
 * Declares an abstract BaseWidget contract for a guidance subview. The constructor only forwards
 * its context, container and subview to the superclass. Every other member is abstract, so
 * subclasses supply all visibility, progress, styling and state behavior, along with any call
 * order between those methods.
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
public abstract class GuideExtSubviewBase extends BaseWidget {

	public GuideExtSubviewBase(Context context, ViewGroup container,
							   RGSubview subview) {
		super(context, container, subview);
	}

	public abstract int getState();
	
	public abstract void show();

	public abstract void hide();

	public abstract void pause();
	
	public abstract void resume();

	public abstract void setProgress(int progress);
	
	public abstract void clear();
	
	public abstract void reset();

	public abstract void setColor(int color);

	public abstract void setIcon(Drawable drawable);
	
	public  abstract void refresh();
	
	public abstract void setMargin(int marginRight);
	
	public abstract int getProgress();

	/**
	 * The third argument here is an int named color, whereas the fuzzy and expandable subview
	 * bases take an int named align in this position.
	 */
	public abstract void showIconWithText(Drawable drawable, String text,
			int color);
	
	public abstract void setTitle(String title);
	
	public abstract void update();
	
	public abstract void setAlignment(int align);
	
	public abstract void setSelected(boolean isSelected);
	
	public abstract void setVisible(boolean isVisible);
	
	public abstract void setPadding(int align);
	
	public abstract void setEnabled(boolean isEnable);
}
