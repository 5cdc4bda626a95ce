/*
 * A full-screen image viewer that reads a list of image URLs and a start index from the launching
 * Intent. It shows one ImageDetailFragment per URL in a ViewPager, with a text indicator built
 * from the current page number and the total. The pager and adapter must be set up before the
 * indicator is first written and before the listener jumps to the start page. The jump is made
 * after the page-change listener is added so that the indicator follows it.
 */
package com.business.wanglibao.view.common.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.ImmersionBarUtil;
import com.business.wanglibao.view.common.fragment.ImageDetailFragment;

import java.util.ArrayList;

/**
 * 名称：PagerImageActivity
 */
public class PagerImageActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.indicator)
    TextView tvIndicator;

    //当前显示第几张图
    private int position;

    /**
     * Built fresh from a URL each time a page is needed; FragmentStatePagerAdapter may destroy
     * off-screen fragments and keep only their saved state.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            // A missing data_key1 extra leaves fileList null. The pager is then empty and the
            // indicator is formatted with 1 and 0.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);
            return ImageDetailFragment.newInstance(url);
        }
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.black);
        //拿到buddle
        position = getIntent().getIntExtra("value_position",0);
        // The extra must be an ArrayList, or this cast throws. The element type is checked only
        // when getItem reads a URL.
        ArrayList<String> urls  = (ArrayList<String>) getIntent().getSerializableExtra("data_key1");
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The page number always starts at 1 here, whatever the start index. The page-change
        // listener corrects it when setCurrentItem moves to another page.
        String text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        tvIndicator.setText(text);
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // ViewPager pages count from 0, so the page number shown is i + 1. For example,
                // opening with value_position 2 on five images calls this with i = 2, and the
                // indicator is formatted with 3 and 5.
                String text = getString(R.string.viewpager_indicator, i + 1, viewPager.getAdapter().getCount());
                tvIndicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called after the listener is registered so the indicator is updated for the jump. A
        // start index of 0 changes nothing and leaves the initial 1 in place.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pager_image;
    }
}
