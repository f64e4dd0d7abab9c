/*
 * Stand-in for Banner 1.4.x (com.youth.banner); the registry serves only the 2.x API. A small
 * working replacement written from the app's calls: only the members the app uses.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images. Each page's view comes from the image loader, which also loads the image
 * into it. Taps are reported with the page position; with autoplay on, the pages advance every
 * delay milliseconds while the banner is attached and not being touched.
 */
public class Banner extends FrameLayout {
    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int mIndicatorGravity = BannerConfig.CENTER;
    private boolean mAutoPlay = true;
    private int mDelayTime = 2000;
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface mImageLoader;
    private final List<Object> mImages = new ArrayList<>();
    private final List<View> mPageViews = new ArrayList<>();
    private OnBannerListener mListener;
    private boolean mStarted;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mPageViews.size();
            if (count > 1) {
                // This stub wraps from the last page back to page 0 with an instant jump, since
                // smooth scrolling is off when next is 0. Banner 1.4.x instead keeps scrolling
                // forward through extra copies of the first and last pages, so its loop has no
                // visible jump back.
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to FrameLayout; none of Banner's own XML attributes are read in this
     * stub, so values such as delay time or auto play set in layout XML have no effect, unlike
     * Banner 1.4.x.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        lp.bottomMargin = dp(10);
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + transformer, e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) {
            mImages.addAll(imageUrls);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Builds the pages from the images set so far and starts autoplay. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        stopAutoPlay();
        mPageViews.clear();
        for (int i = 0; i < mImages.size(); i++) {
            View view;
            if (mImageLoader != null) {
                view = mImageLoader.createImageView(getContext());
            } else {
                view = new View(getContext());
            }
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(i), view);
            }
            mPageViews.add(view);
        }
        mViewPager.setAdapter(new BannerPagerAdapter(new ArrayList<>(mPageViews)));
        buildIndicator();
        updateIndicator(0);
        mStarted = true;
        startAutoPlay();
        return this;
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        int count = mPageViews.size();
        // Only the dot style is drawn in this stub, so the number and title indicator styles that
        // Banner 1.4.x supports show no indicator at all here.
        if (mBannerStyle != BannerConfig.CIRCLE_INDICATOR || count <= 1) {
            mIndicator.setVisibility(GONE);
            return;
        }
        mIndicator.setVisibility(VISIBLE);
        switch (mIndicatorGravity) {
            case BannerConfig.LEFT:
                mIndicator.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case BannerConfig.RIGHT:
                mIndicator.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            default:
                mIndicator.setGravity(Gravity.CENTER);
                break;
        }
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mIndicator.addView(dot, lp);
        }
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // Each dot is an oval drawn in code, white for the selected page and translucent white
            // for the rest, not the indicator drawables that Banner 1.4.x takes from its resources
            // and XML attributes.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private void startAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
        if (mAutoPlay && mStarted && mPageViews.size() > 1) {
            mHandler.postDelayed(mAutoPlayTask, mDelayTime);
        }
    }

    private void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private static class BannerPagerAdapter extends PagerAdapter {
        private final List<View> mViews;

        BannerPagerAdapter(List<View> views) {
            mViews = views;
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
