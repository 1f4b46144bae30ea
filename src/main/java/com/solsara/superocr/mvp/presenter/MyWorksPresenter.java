/*
 * Builds the three-tab "my works" screen. The constructor creates the text-record, short-voice and
 * long-voice fragments once. setupTabs pairs them, in the same order, with three title strings,
 * gives them to a ViewPager, and builds a MagicIndicator navigator whose titles switch pages when
 * tapped. It then binds the indicator to the pager, so swipes and taps move both together.
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.solsara.superocr.R;
import com.solsara.superocr.contract.MyWorksContract;
import com.solsara.superocr.contract.TabView;
import com.solsara.superocr.mvp.ui.adapter.TabFragmentPagerAdapter;
import com.solsara.superocr.mvp.ui.fragment.LongFileListFragment;
import com.solsara.superocr.mvp.ui.fragment.MyVoiceFragment;
import com.solsara.superocr.mvp.ui.fragment.TextRecordFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

@ActivityScope
public class MyWorksPresenter extends BasePresenter<MyWorksContract, TabView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;//用于加载图片的管理类
    @Inject
    AppManager appManager;
    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * Page i shows fragments.get(i) under title i, so this list and the titles in setupTabs must
     * stay in the same order.
     */
    List<Fragment> fragments = new ArrayList<>();


    private TextRecordFragment textRecordFragment;
    private MyVoiceFragment myVoiceFragment;
    private LongFileListFragment longFileFragment;

    @Inject
    public MyWorksPresenter(MyWorksContract model, TabView rootView) {
        super(model, rootView);
        // Created in the constructor so every setupTabs call reuses the same fragment instances.
        textRecordFragment = TextRecordFragment.newInstance();
        myVoiceFragment = MyVoiceFragment.newInstance();
        longFileFragment = LongFileListFragment.newInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the presenter no longer holds the Application.
        this.application = null;
    }


    public void setupTabs() {
        List<String> titles = new ArrayList<>();
        titles.add(application.getString(R.string.text_record));
        titles.add(application.getString(R.string.short_voice));
        titles.add(application.getString(R.string.long_voice));

        fragments.add(textRecordFragment);
        fragments.add(myVoiceFragment);
        fragments.add(longFileFragment);
        pagerAdapter = new TabFragmentPagerAdapter(mRootView.getPagerFragmentManager(), fragments);
        mRootView.getViewPager().setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps the other two pages alive whichever one is shown,
        // e.g. on page 0, pages 1 and 2 are both retained.
        mRootView.getViewPager().setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(mRootView.getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows the titles list, three here, so the navigator draws exactly
                // one title per page.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextSize(30);
                // Grey is the normal title colour and the clip colour is the highlight drawn over
                // the selected title.
                clipPagerTitleView.setTextColor(Color.parseColor("#666666"));
                clipPagerTitleView.setClipColor(Color.parseColor("#6F36FF"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps the pager to the page with the same index.
                        mRootView.getViewPager().setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline's width follows the title's content width rather than the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#1E82FE"));
                return indicator;
            }
        });
        // Adjust mode spreads the three titles evenly across the navigator instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        mRootView.getMagicIndicator().setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so it tracks swipes.
        ViewPagerHelper.bind(mRootView.getMagicIndicator(), mRootView.getViewPager());
    }
}
