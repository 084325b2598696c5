/*
 * Lets the user pick a bill period and returns it to the calling screen as a result with the
 * extras "selectedStatus", "startDate" and "endDate". Two pickers share one frame: a year-month
 * picker for month mode and a year-month-day picker for region mode, where taps on the start and
 * end rows choose which date the wheel writes into. The "type" extra, read in initViews, decides
 * the range limits and the starting mode in initData, and changeDateSelect swaps between the
 * modes. confirmDate checks the chosen texts and, in region mode, the span between the dates
 * before it finishes.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.lib_common.app.utils.DateFormatUtils;
import com.quavotia.lib_common_dialog.CommonDialog;
import com.quavotia.lib_common_dialog.IDialog;
import com.quavotia.taxidriver.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 账单指定日期状态
 */
public class ChoiseBillDateActivity extends BaseActivity {
    @BindView(R.id.tv_choise_bill_date_change)
    TextView tvChoiseBillDateChange;
    @BindView(R.id.tv_choise_bill_date_startdate)
    TextView tvChoiseBillDateStartdate;
    @BindView(R.id.tv_choise_bill_date_enddate)
    TextView tvChoiseBillDateEnddate;
    @BindView(R.id.ll_choise_bill_date_startdate)
    LinearLayout llChoiseBillDateStartdate;
    @BindView(R.id.ll_choise_bill_date_enddate)
    LinearLayout llChoiseBillDateEnddate;
    /**
     * Separator text that changeDateSelect shows only in region mode, together with the end date
     * row.
     */
    @BindView(R.id.v_choise_bill_date_date)
    TextView vChoiseBillDateDate;
    @BindView(R.id.ll_choise_bill_date_forever)
    LinearLayout llChoiseBillDateForever;
    @BindView(R.id.rb_choise_bill_date_forever)
    RadioButton rbChoiseBillDateForever;
    @BindView(R.id.iv_choise_bill_date_clear)
    ImageView ivChoiseBillDateClear;
    /**
     * Container both pickers are attached to through setDecorView.
     */
    @BindView(R.id.fm_choise_billdate_date)
    FrameLayout fmChoiseBilldateDate;
    @BindView(R.id.v_choise_bill_date_startdate)
    View vChoiseBillDateStartdate;
    @BindView(R.id.v_choise_bill_date_enddate)
    View vChoiseBillDateEnddate;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle_left)
    TextView tvBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    /**
     * "All" button, shown only when the caller passes EXIST_ALL as true.
     */
    @BindView(R.id.tv_choise_all)
    TextView tvChoiseAll;
    /**
     * Both pickers are built in initViews; changeDateSelect dismisses one before showing the
     * other, so at most one sits in the shared frame.
     */
    private TimePickerView pvMonth;
    private TimePickerView pvRegion;
    /**
     * Current month and day strings, captured once in initMonthPicker and reused by
     * changeStartDate on every mode switch.
     */
    private String month, day;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    /**
     * 按月
     */
    public static final int TYPE_MONTH = 12;
    /**
     * 按日
     */
    public static final int TYPE_DAY = 120;
    /**
     * 默认
     */
    public static final int TYPE_ALL = 11;

    /**
     * initData has no branch for this value, so it gets the same default handling as TYPE_ALL.
     */
    public static final int TYPE_REGIN = 13;
    /**
     * 查询身份证是否过期
     */
    public static final int TYPE_ID_CARD = 14;

    /**
     * Current mode, sent back as "selectedStatus". STATUS_SELECT_ALL is only ever sent by the
     * "all" button, never stored here.
     */
    public static final int STATUS_MONTH = 1;

    public static final int STATUS_REGION = 2;

    public static final int STATUS_SELECT_ALL = 3;

    private int selectedStatus = STATUS_MONTH;

    /**
     * Target of the region picker's change listener: DATE_START writes the start fields, DATE_END
     * writes the end fields.
     */
    private final int DATE_START = 201;

    private final int DATE_END = 202;

    private int selectDate = DATE_START;

    private int type;
    /**
     * Start and end strings sent back as results. mStartDate holds a month string in month mode
     * and a day string in region mode; mEndDate may also be "长期" or "".
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Numeric day values compared in confirmDate. They stay 0 for ID-card picks because that type
     * skips the range check.
     */
    private int mStartDateInt = 0;
    private int mEndDateInt = 0;
    private long mEndDateLong = 0;
    private long mStartDateLong = 0;

    /**
     * Result code for every result this screen sets. The title's left button finishes without
     * setting a result.
     */
    public static final int CHOISE_DATE_RESULT_CODE = 110;

    private boolean mExist_all;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no "type" extra the screen behaves as TYPE_ALL.
        type = getIntent().getIntExtra("type", TYPE_ALL);
        mExist_all = getIntent().getBooleanExtra("EXIST_ALL", false);
        // The defaults must be set here, before initRegionPicker runs below, because that method
        // reads them once as the lower bound of the day picker's range.
        if (type == TYPE_DAY) {
            Calendar calendar = DateFormatUtils.addOneDay(-31);
            yearDefault = calendar.get(Calendar.YEAR);
            monthDefault = calendar.get(Calendar.MONTH);
            dateDefault = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // initMonthPicker must run before the first changeDateSelect call, because it fills month
        // and day and creates pvMonth, which changeDateSelect dismisses or shows.
        initMyTitle();
        initMonthPicker();
        initRegionPicker();
        initWidgets();
    }

    private void initWidgets() {
        /*
         * 增加 “全部” 查询方式
         * */
        if (mExist_all) {
            // Returns STATUS_SELECT_ALL along with whatever start and end strings are current,
            // without any of the checks in confirmDate.
            tvChoiseAll.setVisibility(View.VISIBLE);
            tvChoiseAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedStatus", STATUS_SELECT_ALL);
                    intent.putExtra("startDate", mStartDate);
                    intent.putExtra("endDate", mEndDate);
                    setResult(CHOISE_DATE_RESULT_CODE, intent);
                    finish();
                }
            });
        }
    }

    /**
     * The left title text acts as cancel and the right one as confirm, as handled in
     * onViewClicked.
     */
    private void initMyTitle() {
        ivBasetitleLeft.setVisibility(View.GONE);
        tvBasetitleLeft.setVisibility(View.VISIBLE);
        tvBasetitleLeft.setText(getResources().getString(R.string.bill_choise_date6));
        tvBasetitleRight.setText(getResources().getString(R.string.bill_choise_date7));
        tvBasetitle.setText(getResources().getString(R.string.bill_choise_date8));
    }

    @Override
    protected void initData() {
        // selectedStatus starts as STATUS_MONTH, so changeDateSelect flips the screen into region
        // mode and shows the day picker; the month toggle is hidden so the user cannot leave it.
        if (type == TYPE_DAY) {
            tvChoiseBillDateChange.setVisibility(View.INVISIBLE);
            llChoiseBillDateForever.setVisibility(View.GONE);
            Calendar calendar = DateFormatUtils.addOneDay(-31);
            yearDefault = calendar.get(Calendar.YEAR);
            monthDefault = calendar.get(Calendar.MONTH);
            dateDefault = calendar.get(Calendar.DAY_OF_MONTH);
            changeDateSelect();

        } else if (type == TYPE_MONTH) {
            tvChoiseBillDateChange.setVisibility(View.INVISIBLE);
            llChoiseBillDateForever.setVisibility(View.GONE);
            pvMonth.show(false);
        } else if (type == TYPE_ID_CARD) {
            // Forced to STATUS_MONTH so that the following changeDateSelect always lands in region
            // mode.
            selectedStatus = STATUS_MONTH;
            tvChoiseBillDateChange.setVisibility(View.INVISIBLE);
            changeDateSelect();
        } else {
            llChoiseBillDateForever.setVisibility(View.GONE);
            tvChoiseBillDateChange.setVisibility(View.VISIBLE);
            pvMonth.show(false);
        }

        // The start row begins as the active row, which matches selectDate's initial DATE_START.
        tvChoiseBillDateStartdate.setTextColor(getResources().getColor(R.color.color_1ABE48));
        vChoiseBillDateStartdate.setBackgroundColor(getResources().getColor(R.color.color_1ABE48));
    }

    /**
     * Calendar months are zero-based, so these defaults mean 1 January 2010. TYPE_DAY replaces
     * them with the fields of the Calendar returned by DateFormatUtils.addOneDay(-31).
     */
    int yearDefault = 2010;
    int monthDefault = 0;
    int dateDefault = 1;

    /**
     * Builds the year-month-day picker for region mode. Each wheel change writes the string, int
     * and long of either the start or the end date, depending on selectDate, and updates the
     * matching row's text.
     */
    private void initRegionPicker() {
        // true:显示  false:不显示
        final boolean[] type = {true, true, true, false, false, false};

        //控制时间范围
        Calendar nowCalendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();

        // Calendar.set(year, month, day) keeps the time of day from getInstance. ID cards allow
        // years from 1940 up to 1 January 2080; other types end at the current moment.
        startDate.set(this.type == TYPE_ID_CARD ? 1940 : yearDefault, monthDefault, dateDefault);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2080, 0, 1);
        pvRegion = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((Button) v).setText(DateFormatUtils.getDay(date));
            }
        }).setLayoutRes(R.layout.layout_choise_billdate_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
            }
        }).setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(nowCalendar)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        if (selectDate == DATE_START) {
                            mStartDate = DateFormatUtils.getDay(date);
                            // For ID cards the ints (and the end long) are zeroed, since
                            // confirmDate never range-checks that type.
                            mStartDateInt = ChoiseBillDateActivity.this.type != TYPE_ID_CARD ? DateFormatUtils.getDayInt(date) : 0;
                            tvChoiseBillDateStartdate.setText(mStartDate);
                            mStartDateLong = date.getTime();
                        } else {
                            mEndDate = DateFormatUtils.getDay(date);
                            mEndDateInt = ChoiseBillDateActivity.this.type != TYPE_ID_CARD ? DateFormatUtils.getDayInt(date) : 0;
                            mEndDateLong = ChoiseBillDateActivity.this.type == TYPE_ID_CARD ? 0 : date.getTime();
                            tvChoiseBillDateEnddate.setText(mEndDate);
                        }
                    }
                })
                .isAlphaGradient(false)
                .isDialog(false)
                .setRangDate(startDate, this.type == TYPE_ID_CARD ? endDate : nowCalendar)
                .setDecorView(fmChoiseBilldateDate)
                .setOutSideColor(0x00000000)
                .setOutSideCancelable(false).build().setKeyBackCancelable(false);
    }

    /**
     * Builds the year-month picker for month mode, with a range from 1 January 2010 to now, and
     * seeds the start row with the current month.
     */
    private void initMonthPicker() {
        // true:显示  false:不显示
        final boolean[] type = {true, true, false, false, false, false};

        //控制时间范围
        Calendar nowCalendar = Calendar.getInstance();
        Date date = nowCalendar.getTime();
        month = DateFormatUtils.getMonth(date);
        day = DateFormatUtils.getDay(date);
        mStartDateInt = DateFormatUtils.getDayInt(date);
        // selectedStatus is still STATUS_MONTH at this point, so the start row shows the month
        // string.
        changeStartDate();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 11, 28);
        pvMonth = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((Button) v).setText(DateFormatUtils.getDay(date));
            }
        }).setLayoutRes(R.layout.layout_choise_billdate_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
            }
        }).setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(nowCalendar)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Month mode never reaches the span check in confirmDate, so only the
                        // string is updated here.
                        mStartDate = DateFormatUtils.getMonth(date);
                        tvChoiseBillDateStartdate.setText(mStartDate);
                    }
                })
                .isAlphaGradient(false)
                .isDialog(false)
                .setRangDate(startDate, nowCalendar)
                .setDecorView(fmChoiseBilldateDate)
                .setOutSideColor(0x00000000)
                .setOutSideCancelable(false).build().setKeyBackCancelable(false);
    }

    /**
     * Resets the start row and mStartDate to the values captured in initMonthPicker: the month
     * string in month mode, or the day string and today's int in region mode.
     */
    private void changeStartDate() {
        if (selectedStatus == STATUS_MONTH) {
            tvChoiseBillDateStartdate.setText(month);
            mStartDate = month;
        } else {
            tvChoiseBillDateStartdate.setText(day);
            mStartDate = day;
            mStartDateInt = DateFormatUtils.getDayInt(new Date());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choise_bill_date;
    }

    @OnClick({R.id.tv_basetitle_left, R.id.tv_basetitle_right, R.id.iv_choise_bill_date_clear, R.id.ll_choise_bill_date_startdate
            , R.id.tv_choise_bill_date_change, R.id.ll_choise_bill_date_forever, R.id.ll_choise_bill_date_enddate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basetitle_left:
                finish();
                break;
            case R.id.tv_basetitle_right://确定
                confirmDate();
                break;
            // Only the row texts change, back to the placeholders. The stored strings stay as they
            // are, but confirmDate compares the start text with these placeholders and refuses to
            // finish until a new date is picked.
            case R.id.iv_choise_bill_date_clear:
                if (selectedStatus == STATUS_MONTH) {
                    tvChoiseBillDateStartdate.setText(getResources().getString(R.string.bill_choise_date3));
                } else {
                    tvChoiseBillDateStartdate.setText(getResources().getString(R.string.bill_choise_date4));
                    tvChoiseBillDateEnddate.setText(getResources().getString(R.string.bill_choise_date5));
                }
                break;
            case R.id.ll_choise_bill_date_startdate://开始时间
                // The "forever" row is offered only while the end date is being edited for ID
                // cards.
                if (type == TYPE_ID_CARD) {
                    llChoiseBillDateForever.setVisibility(View.GONE);
                }
                selectDate = DATE_START;
                tvChoiseBillDateStartdate.setTextColor(getResources().getColor(R.color.color_1ABE48));
                vChoiseBillDateStartdate.setBackgroundColor(getResources().getColor(R.color.color_1ABE48));

                tvChoiseBillDateEnddate.setTextColor(getResources().getColor(R.color.color_1C2737));
                vChoiseBillDateEnddate.setBackgroundColor(getResources().getColor(R.color.color_1C2737));
                break;
            case R.id.ll_choise_bill_date_enddate://结束时间
                rbChoiseBillDateForever.setChecked(false);
                if (type == TYPE_ID_CARD) {
                    llChoiseBillDateForever.setVisibility(View.VISIBLE);
                }
                selectDate = DATE_END;
                tvChoiseBillDateStartdate.setTextColor(getResources().getColor(R.color.color_1C2737));
                vChoiseBillDateStartdate.setBackgroundColor(getResources().getColor(R.color.color_1C2737));

                tvChoiseBillDateEnddate.setTextColor(getResources().getColor(R.color.color_1ABE48));
                vChoiseBillDateEnddate.setBackgroundColor(getResources().getColor(R.color.color_1ABE48));
                break;
            case R.id.tv_choise_bill_date_change://切换时间选择
                changeDateSelect();
                break;
            case R.id.ll_choise_bill_date_forever://长期有效
                // The row consumes the click, so the radio button is toggled by hand. "长期" becomes
                // the end date, and unchecking it restores the placeholder text and an empty end
                // string.
                rbChoiseBillDateForever.setChecked(!rbChoiseBillDateForever.isChecked());
                if (rbChoiseBillDateForever.isChecked()) {
                    tvChoiseBillDateEnddate.setText("长期");
                    mEndDate = "长期";
                } else {
                    tvChoiseBillDateEnddate.setText(R.string.bill_choise_date5);
                    mEndDate = "";
                }
                break;
        }
    }

    /**
     * Validates the selection and returns it. A start row that still shows a placeholder only
     * produces a toast. In region mode (other than ID cards) an unpicked end date becomes equal to
     * the start, and a picked one must not come before the start or span more than six months.
     */
    private void confirmDate() {
        if (tvChoiseBillDateStartdate.getText().equals(getResources().getString(R.string.bill_choise_date3))
                || tvChoiseBillDateStartdate.getText().equals(getResources().getString(R.string.bill_choise_date4))) {
            if (tvChoiseBillDateStartdate.getText().equals(getResources().getString(R.string.bill_choise_date4))) {
                Toast.makeText(this, "请选择" + tvChoiseBillDateStartdate.getText(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, tvChoiseBillDateStartdate.getText(), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (selectedStatus == STATUS_REGION && type != TYPE_ID_CARD) {
                if (tvChoiseBillDateEnddate.getText().equals(getResources().getString(R.string.bill_choise_date5))) {
                    if (tvChoiseBillDateStartdate.getText().equals(getResources().getString(R.string.bill_choise_date4))) {
                        Toast.makeText(this, "请选择" + tvChoiseBillDateEnddate.getText(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Single-day range: the end date falls back to the start string.
                    mEndDate = mStartDate;
                } else {
                    // The ints are compared as numbers whose first four digits are the year and
                    // whose remaining digits are month times 100 plus day, so a span of 600
                    // corresponds to six months.
                    if (mEndDateInt < mStartDateInt) {
                        dateErrorDialog("结束日期需大于开始日期，请重新选择");
                        return;
                    } else {
                        if (mEndDateInt - mStartDateInt > 600) {
                            // Any change of year makes the difference at least 8870 (from Y1231 to
                            // Y+1 0101), so this branch is reached only within one year. For
                            // example, 20230101 to 20230702 gives 601, which is rejected.
                            if (mEndDateInt - mStartDateInt < 1200) {
                                dateErrorDialog("选择时间范围超过6个月，请缩小范围后重试");
                                return;
                            } else {//大于一年
                                // Across years, the month-day parts are recombined with 1200 per
                                // year. For example, 20231115 to 20240310 gives 310 + 1 × 1200 −
                                // 1115 = 395, which is accepted.
                                int all;
                                all = Integer.parseInt(String.valueOf(mEndDateInt).substring(4)) + (Integer.parseInt(String.valueOf(mEndDateInt).substring(0, 4))
                                        - Integer.parseInt(String.valueOf(mStartDateInt).substring(0, 4))) * 1200 - Integer.parseInt(String.valueOf(mStartDateInt).substring(4));
                                if (all > 600) {
                                    dateErrorDialog("选择时间范围超过6个月，请缩小范围后重试");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Month mode sends whatever mEndDate holds, which is "" unless it was set earlier in
            // region mode.
            Intent intent = new Intent();
            intent.putExtra("selectedStatus", selectedStatus);
            intent.putExtra("startDate", mStartDate);
            intent.putExtra("endDate", mEndDate);
            setResult(CHOISE_DATE_RESULT_CODE, intent);
            finish();
        }
    }

    /**
     * Modal notice with a single button that dismisses it, so the user stays on this screen to
     * pick again.
     */
    private void dateErrorDialog(String content) {
        new CommonDialog.Builder(this).setTitle("提示")
                .setContent(content)
                .setPositiveButton("确定", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Toggles between month and region modes. Each side sets the status, the toggle label and the
     * end-row visibility, then swaps the visible picker. The start row is then re-highlighted and
     * reset through changeStartDate.
     */
    private void changeDateSelect() {
        if (selectedStatus == STATUS_MONTH) {
            // Entering region mode always begins with the start date and puts the end placeholder
            // back, so confirmDate treats the end as unpicked until the wheel moves again.
            selectDate = DATE_START;
            tvChoiseBillDateEnddate.setTextColor(getResources().getColor(R.color.color2C364E));
            vChoiseBillDateEnddate.setBackgroundColor(getResources().getColor(R.color.color2C364E));

            selectedStatus = STATUS_REGION;
            tvChoiseBillDateChange.setText(R.string.bill_choise_date1);
            vChoiseBillDateDate.setVisibility(View.VISIBLE);
            llChoiseBillDateEnddate.setVisibility(View.VISIBLE);
            tvChoiseBillDateEnddate.setText(R.string.bill_choise_date5);
            // Both pickers use the same frame, so the other one is dismissed before this one is
            // shown.
            if (pvMonth.isShowing())
                pvMonth.dismiss();
            pvRegion.show(false);
        } else {
            selectedStatus = STATUS_MONTH;
            tvChoiseBillDateChange.setText(R.string.bill_choise_date2);
            vChoiseBillDateDate.setVisibility(View.GONE);
            llChoiseBillDateEnddate.setVisibility(View.GONE);
            if (pvRegion.isShowing())
                pvRegion.dismiss();
            pvMonth.show(false);
        }
        tvChoiseBillDateStartdate.setTextColor(getResources().getColor(R.color.color_1ABE48));
        vChoiseBillDateStartdate.setBackgroundColor(getResources().getColor(R.color.color_1ABE48));
        changeStartDate();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
