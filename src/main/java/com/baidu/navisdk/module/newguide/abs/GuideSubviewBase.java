/*
 * Declares an abstract BaseWidget contract for an expandable guidance subview. The constructor
 * only forwards context, container and subview to the superclass. Apart from the isShowing flag,
 * every member is abstract, including setSubview, which receives a GuideSubview.
 */
package com.baidu.navisdk.module.newguide.abs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.baidu.navisdk.module.newguide.subviews.guides.subview.GuideSubview;
import com.baidu.navisdk.ui.routeguide.subview.RGSubview;
import com.baidu.navisdk.ui.routeguide.widget.BaseWidget;

public abstract class GuideSubviewBase extends BaseWidget {

	/**
	 * A public, non-final flag that starts at false. This class gives it no accessor, so it is
	 * read and changed directly on the instance.
	 */
	public boolean isShowing = false;
	public GuideSubviewBase(Context context, ViewGroup container, RGSubview subview) {
		super(context, container, subview);
	}
	
	public abstract void setExpanded(boolean isExpand);
	
	public abstract int getState();
	
	public abstract boolean isReady();
	
	public abstract void show();

	public abstract void hide();

	public abstract void pause();
	
	public abstract void resume();
	
	public abstract void setSubview(GuideSubview mSubview);

	public abstract void setProgress(int progress);
	
	public abstract void clear();
	
	public abstract void reset();

	public abstract void setColor(int color);

	public abstract void setIcon(Drawable drawable);
	
	public abstract void setMargin(int marginRight);
	

	public abstract void showIconWithText(Drawable drawable, String text,
			int align);
	
	public abstract void setAlignment(int align);
	
	public abstract void setVisible(boolean isVisible);
	
	public abstract void setPadding(int align);
	
	public abstract void setEnabled(boolean isEnable);
}
