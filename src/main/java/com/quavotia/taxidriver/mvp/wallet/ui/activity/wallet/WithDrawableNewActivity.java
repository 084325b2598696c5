/*
 * Shows withdrawable orders split into three channel tabs, each backed by its own fragment, with a
 * shared select-all box and total bar. Per-channel balances arrive as a JSON extra and appear in
 * the tab titles. initTabViewPage builds the fragments in tab order and wires them to the pager.
 * Fragments report their selection state through a callback that writes into the shared bar, and
 * each page change reloads the bar from the newly shown fragment. Select-all and withdraw act only
 * on the current fragment, which is reached through WalletListener.
 */
package com.quavotia.taxidriver.mvp.wallet.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.quavotia.common.base.BaseVMFragment;
import com.quavotia.common.utils.LogCcUtils;
import com.quavotia.lib_common.app.base.BaseActivity;
import com.quavotia.taxidriver.App;
import com.quavotia.taxidriver.R;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletAmtBean;
import com.quavotia.taxidriver.mvp.wallet.bean.WalletIncomeOrderBean;
import com.quavotia.taxidriver.mvp.wallet.contract.WalletContract;
import com.quavotia.taxidriver.mvp.wallet.presenter.WalletPresenter;
import com.quavotia.taxidriver.mvp.wallet.ui.adapter.BaseFragmentPagerAdapter;
import com.quavotia.taxidriver.mvp.wallet.ui.fragment.PolyFragment;
import com.quavotia.taxidriver.mvp.wallet.ui.fragment.WalletListener;
import com.quavotia.taxidriver.mvp.wallet.ui.fragment.WhTaxiFragment;
import com.quavotia.taxidriver.utils.TaxiUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:可提现
 */
public class WithDrawableNewActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {

    private final String TAG = "jsc_WithDrawableNewActivity";

    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rb_select_all)
    CheckBox rbSelectAll;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private String mBankName;
    private String mBankNo;

    protected ArrayList<BaseVMFragment> mFragmentList = new ArrayList<>();
    private BaseFragmentPagerAdapter mAdapter;

    /**
     * Channel balances shown in tab titles; they are filled from the DATA extra. An unset value
     * gives a title like "(元)" for the first two and "(0元)" for the third.
     */
    private String whTaxiAmount = "";
    private String meiTuanAmount = "";
    private String PolyAmount = "0";

    /**
     * DATA is expected to be a JSON array of channel balance objects; it is parsed in
     * initTabViewPage.
     */
    public static void startActivity(Context context, String BankName, String BankNo, String DATA) {
        Intent intent = new Intent(context, WithDrawableNewActivity.class);
        intent.putExtra("DATA", DATA);
        intent.putExtra("BankName", BankName);
        intent.putExtra("BankNo", BankNo);
        context.startActivity(intent);
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_with_drawable_new;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("可提现");

        mBankName = getIntent().getStringExtra("BankName");
        mBankNo = getIntent().getStringExtra("BankNo");

        initTabViewPage();
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns only the first element of each pair; the list is rebuilt on every loop pass, so it
     * always has three entries.
     */
    protected ArrayList<String> setTabTitleList() {
        ArrayList<String> tabTitleList = new ArrayList<>();
        for (int i = 0; i < getTabTitlePair().size(); i++) {
            tabTitleList.add(getTabTitlePair().get(i).first);
        }
        return tabTitleList;
    }

    /**
     * The order of these pairs fixes the tab index of each channel: 0, 1 and 2. The fragment loop
     * and the page listener rely on that order.
     */
    private ArrayList<Pair<String, String>> getTabTitlePair() {
        ArrayList<Pair<String, String>> pairArrayList = new ArrayList<Pair<String, String>>();
        pairArrayList.add(new Pair<String, String>("小兰约车", String.format("(%s元)", whTaxiAmount)));
        pairArrayList.add(new Pair<String, String>("美团", String.format("(%s元)", meiTuanAmount)));
        pairArrayList.add(new Pair<String, String>("聚合渠道", String.format("(%s元)", PolyAmount)));
        return pairArrayList;
    }

    private void initTabViewPage() {
        String DATA = getIntent().getStringExtra("DATA");
        // Channel "1", "2" and "3" fill the three amounts, and any other code is ignored. If a
        // code repeats, the later entry wins.
        if (!TextUtils.isEmpty(DATA)) {
            Type type = new TypeToken<List<WalletAmtBean.BalanceChannelsDTO>>() {
            }.getType();
            List<WalletAmtBean.BalanceChannelsDTO> balanceChannelsDTO = App.getmGson().fromJson(DATA, type);
            for (int i = 0; i < balanceChannelsDTO.size(); i++) {
                if (balanceChannelsDTO.get(i).getChannel().equals("1")) {
                    whTaxiAmount = balanceChannelsDTO.get(i).getAmount();
                }
                if (balanceChannelsDTO.get(i).getChannel().equals("2")) {
                    meiTuanAmount = balanceChannelsDTO.get(i).getAmount();
                }
                if (balanceChannelsDTO.get(i).getChannel().equals("3")) {
                    PolyAmount = balanceChannelsDTO.get(i).getAmount();
                }
            }
        }

        // Indexes 0 and 1 get a WhTaxiFragment built with their own index, and index 2 gets a
        // PolyFragment. Each callback writes straight into the shared box and total, whichever tab
        // is showing.
        for (int i = 0; i < setTabTitleList().size(); i++) {
            if (i == 0 || i == 1) {
                WhTaxiFragment whTaxiFragment = WhTaxiFragment.newInstance(i, WhTaxiFragment.ORDER_WITHDRAW_FLAG);
                whTaxiFragment.setOnCheckData((isAllChecked, totalPrice) -> {
                    rbSelectAll.setChecked(isAllChecked);
                    tvTotal.setText("¥" + totalPrice);
                });
                mFragmentList.add(whTaxiFragment);
            } else if (i == 2) {
                PolyFragment polyFragment = PolyFragment.newInstance(i, WhTaxiFragment.ORDER_WITHDRAW_FLAG);
                polyFragment.setOnCheckData((isAllChecked, totalPrice) -> {
                    rbSelectAll.setChecked(isAllChecked);
                    tvTotal.setText("¥" + totalPrice);
                });
                mFragmentList.add(polyFragment);
            }
        }

        // Titles and fragments are passed in the same order, so each tab label matches its page.
        mAdapter = new BaseFragmentPagerAdapter<BaseVMFragment>
                (getSupportFragmentManager(), setTabTitleList(), mFragmentList);

        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabIndicatorFullWidth(false);
        // Replaces each default tab with a custom view built from that tab's name and amount pair.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(TaxiUtil.get().getTabView(this, getTabTitlePair().get(i)));
            }
        }

        // Only restyles the tab text for the selected and unselected states; the content switch is
        // handled by the page listener below.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null != tab) TaxiUtil.get().changeTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null != tab) TaxiUtil.get().changeTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogCcUtils.i(TAG, "选中索引：" + position);
                // The casts depend on the fragment order built above. The taxi fragments expose
                // their total through getMTotalAmount1, and the aggregate fragment through
                // getMTotalAmount.
                if (position == 0 || position == 1) {
                    rbSelectAll.setChecked(((WhTaxiFragment) mAdapter.getItem(position)).getMSelectAll());
                    String totalPrice = ((WhTaxiFragment) mAdapter.getItem(position)).getMTotalAmount1();
                    LogCcUtils.i(TAG, position + "-总价：" + totalPrice);
                    tvTotal.setText("¥" + totalPrice);
                } else if (position == 2) {
                    rbSelectAll.setChecked(((PolyFragment) mAdapter.getItem(position)).getMSelectAll());
                    LogCcUtils.i(TAG, position + "-总价：" + ((PolyFragment) mAdapter.getItem(position)).getMTotalAmount());
                    tvTotal.setText("¥" + ((PolyFragment) mAdapter.getItem(position)).getMTotalAmount());
                }
            }
        });

        // Opens on the second tab only when the first balance is exactly "0.00" and the second is
        // not. For example, "0.00" and "12.50" gives tab 1, while an unset first amount "" stays
        // on tab 0.
        int i = 0;
        if (whTaxiAmount.equals("0.00") && !meiTuanAmount.equals("0.00")) {
            i = 1;
        }
        // Styles the starting tab directly, so it is highlighted even when the selection listener
        // does not run for it.
        TaxiUtil.get().changeTabTextView(tabLayout.getTabAt(i), true);
        viewPager.setCurrentItem(i);
    }


    /**
     * Picks the checked items, in order, from the list held by the fragment currently on screen.
     */
    private List<WalletIncomeOrderBean.ResultDTO> selectListData() {
        List<WalletIncomeOrderBean.ResultDTO> mSelectList = new ArrayList<>();
        List<WalletIncomeOrderBean.ResultDTO> mData = getCurrentFragment().walletIncomeOrderBean();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                mSelectList.add(mData.get(i));
            }
        }
        return mSelectList;
    }

    /**
     * The adapter's current fragment must implement WalletListener, or this cast throws.
     */
    private WalletListener getCurrentFragment(){
        return (WalletListener) mAdapter.getCurrentFragment();
    }

    @OnClick({R.id.back, R.id.ll_check_select_all, R.id.tv_applyForWithdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_check_select_all:
                // Only the visible fragment receives the new select-all state; the other tabs keep
                // their own selection.
                rbSelectAll.setChecked(!rbSelectAll.isChecked());
                getCurrentFragment().clickSelectAll(rbSelectAll.isChecked());
                break;
            case R.id.tv_applyForWithdrawal:
                // pageType is 1 when the current fragment's page type equals PAGE_WH_TAXI_FLAG,
                // and 2 otherwise.
                int pageType = getCurrentFragment().getMPageType() == WhTaxiFragment.PAGE_WH_TAXI_FLAG ? 1 : 2;
                // The check is an exact string comparison with "0.00", so the confirm screen opens
                // for any other total string from the fragment.
                if (!getCurrentFragment().getMTotalAmount().equals("0.00")) {
                    WithDrawConfirmActivity.startActivity(this, pageType, rbSelectAll.isChecked() ? 1 : 0, mBankName, mBankNo,
                            selectListData());
                } else {
                    Toast.makeText(this, "请选择提现内容", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
