/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the package registry does
 * not serve. A small working replacement written from the app's calls: only the members the app uses.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * The mark under the selected title. It receives the titles' positions after each layout.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
