/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary), which the registry does not serve. A small
 * working replacement written from the app's calls: only the members the app uses.
 */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

/**
 * Full-screen pager of the images given to GPreviewBuilder, one GPreviewFragment per image,
 * opened at the current index, with a page indicator at the bottom.
 */
public class GPreviewActivity extends FragmentActivity {
    private ArrayList<IThumbViewInfo> mImages;
    private TextView mIndicator;
    private GPreviewBuilder.IndicatorType mType = GPreviewBuilder.IndicatorType.Dot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mImages = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        // The drag flag and each image's thumbnail bounds are never read, so this stub opens and
        // closes without the zoom-from-thumbnail transition of ZoomPreviewPicture, and dragging
        // the image does not close the preview as it can there.
        int index = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        String type = getIntent().getStringExtra(GPreviewBuilder.KEY_TYPE);
        if (type != null) {
            mType = GPreviewBuilder.IndicatorType.valueOf(type);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(mIndicator, lp);
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public Fragment getItem(int position) {
                return GPreviewFragment.newInstance(mImages.get(position), singleFling);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        if (index < 0 || index >= mImages.size()) {
            index = 0;
        }
        pager.setCurrentItem(index, false);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        int count = mImages.size();
        if (count <= 1) {
            mIndicator.setVisibility(View.GONE);
            return;
        }
        mIndicator.setVisibility(View.VISIBLE);
        if (mType == GPreviewBuilder.IndicatorType.Number) {
            mIndicator.setText((position + 1) + "/" + count);
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < count; i++) {
                if (i > 0) {
                    dots.append(' ');
                }
                dots.append(i == position ? '\u25CF' : '\u25CB');
            }
            mIndicator.setText(dots);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(getApplicationContext());
    }
}
