/*
 * A highway service-area panel row showing an exit or entrance label, an exit code, an exit name
 * followed by a direction label, and an optional subscript icon. The constructor stores the parent
 * view and position, then binds the child views and tints the label and code with a top or bottom
 * color chosen by position. updateData rewrites the label, name and code only when isDataChanged
 * reports a change. For position 0 it then toggles the icon and re-fits the name whenever the
 * icon's visibility flips.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.newguide.NewGuideManager;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.util.ViewUtils;
import com.baidu.navisdk.util.common.StringUtils;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * 导航-沿途俯视服务区-出服务区
 */
public class ServiceAreaExitView extends HighwayPanelView {

	/**
	 * Position 0 selects the top color and is the only position that can show the subscript icon;
	 * any other value uses the bottom color and keeps the icon hidden.
	 */
	private int position = 0;

	private TextView exitOrEnterView;
	private TextView exitCodeView;
	private TextView exitPanelNameView;
	private TextView directionLabelView;
	private View subscriptIconView;
	/**
	 * Supplies the horizontal padding subtracted from the name's width; if null, getNameMaxWidth
	 * returns 0.
	 */
	private View parentView;

	/**
	 * 构造方法
     */
	public ServiceAreaExitView(View parentView, int style, Context context, int position) {
		super(context, style);
		this.parentView = parentView;
		this.position = position;
		// initViews reads position to pick the color, so position is assigned before it runs.
		initViews();
	}

	/**
	 * 获取导航面板宽度
     */
	private int getPanelWidth() {
		int panelWidth = 0;
		// In landscape with the new guide enabled, the shadow is subtracted twice, once for each
		// side. Otherwise HighwayUtils decides, passing false in portrait and the orientation's
		// landscape flag in landscape.
		if (!isPortrait()
				&& NewGuideManager.getInstance().isNewGuideEnabled()) {
			panelWidth = JarUtils.getResources().getDimensionPixelSize(
					R.dimen.nsdk_rg_land_left_panel_width_new)
					- JarUtils.getResources().getDimensionPixelSize(
					R.dimen.nsdk_rg_guide_panel_shadow_left) * 2;
		} else {
			panelWidth = HighwayUtils.getPanelWidth(isPortrait() ? false
					: RouteGuideUtils.isLandscape(RouteGuideUtils.getInstance().orientation));
		}
		return panelWidth;
	}

	private void initViews(){
		exitOrEnterView = (TextView) rootView.findViewById(R.id.bnavi_rg_hw_service_panel_exit_or_enter);
		exitCodeView = (TextView) rootView.findViewById(R.id.bnavi_rg_hw_service_panel_exit_code);
		exitPanelNameView = (TextView) rootView.findViewById(R.id.bnavi_hw_exit_panel_name);
		directionLabelView = (TextView) rootView.findViewById(R.id.bnavi_hw_exit_panel_direction_label);
		subscriptIconView = rootView.findViewById(R.id.bnavi_rg_hw_service_panel_subscript_icon);

		int color = 0;
		if (position == 0) {
			color = JarUtils.getResources().getColor(
					R.color.nsdk_rg_hw_service_exit_code_top);
		} else {
			color = JarUtils.getResources().getColor(
					R.color.nsdk_rg_hw_service_exit_code_bottom);
		}

		exitOrEnterView.setTextColor(color);
		exitCodeView.setTextColor(color);
	}

	public void setExitCode(String code) {
		if (exitCodeView != null) {
			if(!StringUtils.isEmpty(code)) {
				exitCodeView.setText(code);
				exitCodeView.setVisibility(View.VISIBLE);
			} else {
				// An empty or null code hides the view instead of showing blank text.
				exitCodeView.setVisibility(View.GONE);
			}
		}
	}

	public void setExitOrEnter(String name) {
		if (exitOrEnterView != null) {
			exitOrEnterView.setText(name);
		}
	}

	@Override
	protected void onViewInflated(View contentView) {

	}

	@Override
	public String getViewName() {
		return "BNServiceAreaExitView";
	}

	protected ViewGroup.LayoutParams createLayoutParams() {
		return null;
	}

	@Override
	public int getPanelHeight() {
		return JarUtils.getResources().getDimensionPixelOffset(
				R.dimen.nsdk_rg_single_type_service_area_panel_height);
	}

	@Override
	public int getLayoutId() {
		return R.layout.nsdk_layout_hw_service_exit_view;
	}

	@Override
	public void updateData(ProNaviModel model) {
		// A null model only clears currentModel and leaves the shown texts and icon as they are.
		if(null == model) {
			currentModel = null;
			return;
		}

		if (isDataChanged(model)) {
			// Type 2 shows the entrance label and types 3 or 5 the exit label; any other type
			// keeps the previous label text.
			if (model.getPositionType() == 2) {
				setExitOrEnter("入口");
			} else if (model.getPositionType() == 3
					|| model.getPositionType() == 5) {
				setExitOrEnter("出口");
			}
			int width = getNameMaxWidth(model.hasSubscriptIcon());
			setExitPanelName(model.getExitName(), width);
			setExitCode(model.getExitCode());
		}

		if (position == 0) {
			// The name is re-fitted only when the icon's visibility actually changed, since the
			// icon takes width from the name.
			if (setSubscriptIconVisible(model.hasSubscriptIcon())) {
				int width = getNameMaxWidth(model.hasSubscriptIcon());
				setExitPanelName(model.getExitName(), width);
			}
		} else {
			setSubscriptIconVisible(false);
		}

		currentModel = model;
	}

	/**
	 * 设置方向文本
	 *
	 * @param isAppendMarginLeft false表示"方向" true表示" 方向"
     */
	private void setDirectionText(boolean isAppendMarginLeft) {
		if (directionLabelView != null) {
			String directionText = isAppendMarginLeft ? " 方向" : "方向";
			// Comparing first skips setText when the label already holds that text.
			if (!directionText.equals(directionLabelView.getText().toString())) {
				directionLabelView.setText(directionText);
			}
		}
	}

	/**
	 * 获取名称最大宽度
     */
	private int getNameMaxWidth(boolean isShowSubscriptView) {
		if (exitPanelNameView == null || parentView == null
				|| directionLabelView == null) {
			return 0;
		}

		int maxWidth = 0;
		int marginHorizontal = 0;

		marginHorizontal += parentView.getPaddingLeft();
		marginHorizontal += parentView.getPaddingRight();

		maxWidth = getPanelWidth();
		maxWidth -= marginHorizontal;
		// Subtracting the wider " 方向" form reserves room for the label with its leading space,
		// whichever form is later shown.
		maxWidth -= ViewUtils.measureTextWidth(directionLabelView, " 方向");

		if (isShowSubscriptView) {
			maxWidth -= JarUtils.getResources().getDimensionPixelOffset(
					R.dimen.nsdk_rg_hw_service_area_subscript_icon_size)
					+ JarUtils.getResources().getDimensionPixelOffset(
					R.dimen.nsdk_rg_hw_service_area_subscript_icon_margin_right);
		}

		// The limit is applied only from API 16 on, but maxWidth is returned either way. Example:
		// panel 600, padding 20+20, label 60, icon 30+10 gives 600-40-60-40 = 460.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			if (exitPanelNameView.getMaxWidth() != maxWidth) {
				exitPanelNameView.setMaxWidth(maxWidth);
			}
		}

		return maxWidth;
	}

	public void setExitPanelName(String modelName, int maxWidth) {
		if (exitPanelNameView != null) {
			// A name that fits within maxWidth gets " 方向" with a leading space, and a longer one
			// gets "方向". Example: name width 300, max 460, so the spaced form is used.
			boolean isAppendMarginLeft = ViewUtils.measureTextWidth(exitPanelNameView,
					modelName) <= maxWidth;

			setDirectionText(isAppendMarginLeft);
			exitPanelNameView.setText(modelName);
		}
	}

	/**
	 * 子图标是否可见
	 *
	 * @param iconVisible
	 *            true表示可见，false表示不可见
	 * @return 可见性是否发生变化
     */
	public boolean setSubscriptIconVisible(boolean iconVisible) {
		boolean isChange = false;
		int subscriptVisibility = iconVisible ? View.VISIBLE : View.GONE;

		// Returns true only when the view exists and its visibility differs; a null icon view
		// always yields false.
		if (subscriptIconView != null
				&& subscriptIconView.getVisibility() != subscriptVisibility) {
			subscriptIconView.setVisibility(subscriptVisibility);
			isChange = true;
		}

		return isChange;
	}

}
