/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the package registry does
 * not serve. A small working replacement written from the app's calls: only the members the app uses.
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * What a MagicIndicator drives: page events and attach/detach.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
