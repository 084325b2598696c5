/*
 * Declares an abstract BaseWidget contract for a fuzzy guidance subview that also holds one
 * FuzzyGuideBaseView reference. The constructor passes a priority, along with the context,
 * container and subview, to the four-argument superclass constructor. Apart from that reference
 * and its two final accessors, every member is abstract and left to subclasses.
 */
package com.baidu.navisdk.module.newguide.abs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.pronavi.ui.guidepanel.fuzzy.FuzzyGuideBaseView;
import com.baidu.navisdk.ui.routeguide.subview.RGSubview;
import com.baidu.navisdk.ui.routeguide.widget.BaseWidget;

/**
 * Description: 导航自定义UI的抽象接口
 */
public abstract class GuideFuzzySubviewBase extends BaseWidget {
	//当前绑定的FuzzyGuideBaseView对象
	private FuzzyGuideBaseView fuzzyInfo;

	public GuideFuzzySubviewBase(Context context, ViewGroup container,
								 RGSubview subview, int priority) {
		super(context, container, subview, priority);
	}
	
	/**
	 * Final, so subclasses share this single storage slot instead of overriding it. This class
	 * never assigns the field itself, so it stays null until a subclass calls this method.
	 */
	protected final void setFuzzyInfo(FuzzyGuideBaseView fuzzyInfo) {
		this.fuzzyInfo = fuzzyInfo;
	}
	
	/**
	 * Returns the last stored reference unchanged, which is null if setFuzzyInfo has not been
	 * called yet.
	 */
	protected final FuzzyGuideBaseView getFuzzyInfo(){
		return fuzzyInfo;
	}
	
	public abstract void reset();
	
	public abstract boolean isReady();
	
	public abstract void show();
	
	public abstract View getView();

	public abstract void pause();

	public abstract void resume();

	public abstract void setProgress(int progress);
	
	public abstract void clear();
	
	public abstract void setColor(int color);

	public abstract void setIcon(Drawable drawable);
	
	public  abstract void refresh();
	
	public abstract void setMargin(int marginRight);
	
	public abstract void showIconWithText(Drawable drawable, String text, int align);
	
	public abstract void setAlignment(int align);
	
	public abstract void setSelected(boolean isSelected);
	
	public abstract void setVisible(boolean isVisible);
	
	public abstract void setPadding(int align);
	
	public abstract void setEnabled(boolean isEnable);
}
